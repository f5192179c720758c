/*
 * Abstract typed holder for the products screen. Its 29 public final fields expose the category,
 * filter, sorting and price views, the product and filter lists, the empty-result views and a
 * progress bar, plus two included layouts held as bindings. The protected constructor assigns
 * every field once, taking its arguments in the same order the fields are declared, and a subclass
 * supplies the views it found. The static inflate and bind overloads all route to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_products, so every instance they
 * return is for that layout.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.view.customview.RBBoldTextView;
import com.torravo.retail.app.view.customview.RBMediumTextView;

public abstract class ActivityProductsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityProducts;

  @NonNull
  public final LinearLayout bubbleLayout;

  @NonNull
  public final LinearLayout bubbleLayout1;

  @NonNull
  public final RBBoldTextView categoryTitle;

  @NonNull
  public final CardView cvFilterBlocks;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final FrameLayout fmLayoutFilter;

  @NonNull
  public final LinearLayout fxBackground;

  @NonNull
  public final RecyclerView fxFilters;

  @NonNull
  public final LinearLayout fxFiltersPrice;

  @NonNull
  public final RBMediumTextView fxFiltersTitle;

  @NonNull
  public final LinearLayout fxFiltersView;

  @NonNull
  public final ImageView imageviewViewType;

  @NonNull
  public final LinearLayout layoutFilter;

  /**
   * This is the binding of the included header layout. Views inside that include are reached
   * through this object, not as fields here.
   */
  @NonNull
  public final HeaderProductBinding layoutHeader;

  @NonNull
  public final LinearLayout layoutListView;

  @NonNull
  public final LinearLayout layoutNoProducts;

  @NonNull
  public final LinearLayout layoutSorting;

  /**
   * This is the binding of the included sorting bottom sheet layout, reached the same way as
   * layoutHeader.
   */
  @NonNull
  public final BottomsheetSortingProductsBinding layoutSortingBottomSheet;

  @NonNull
  public final EditText priceEdit1;

  @NonNull
  public final EditText priceEdit2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycleviewProduct;

  @NonNull
  public final LinearLayout rootLayoutFilter;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final RecyclerView rvSubcategory;

  @NonNull
  public final RBMediumTextView textviewNumberOfProduct;

  @NonNull
  public final RBBoldTextView textviewWeAreSorry;

  /**
   * Declared as a CardView, so code using it gets card methods, not TextView ones.
   */
  @NonNull
  public final CardView textviewbacktotop;

  /**
   * Parameters follow the field declaration order, not each view's position in the mapped array,
   * so a subclass must pass every view in that same order. For example, bubbleLayout comes before
   * bubbleLayout1 here even though ActivityProductsBindingImpl takes it from slot 26 and
   * bubbleLayout1 from slot 24.
   */
  protected ActivityProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityProducts, LinearLayout bubbleLayout, LinearLayout bubbleLayout1,
      RBBoldTextView categoryTitle, CardView cvFilterBlocks, Button doneButton,
      FrameLayout fmLayoutFilter, LinearLayout fxBackground, RecyclerView fxFilters,
      LinearLayout fxFiltersPrice, RBMediumTextView fxFiltersTitle, LinearLayout fxFiltersView,
      ImageView imageviewViewType, LinearLayout layoutFilter, HeaderProductBinding layoutHeader,
      LinearLayout layoutListView, LinearLayout layoutNoProducts, LinearLayout layoutSorting,
      BottomsheetSortingProductsBinding layoutSortingBottomSheet, EditText priceEdit1,
      EditText priceEdit2, ProgressBar progressBar, RecyclerView recycleviewProduct,
      LinearLayout rootLayoutFilter, RecyclerView rvFilters, RecyclerView rvSubcategory,
      RBMediumTextView textviewNumberOfProduct, RBBoldTextView textviewWeAreSorry,
      CardView textviewbacktotop) {
    // _localFieldCount sizes the parent's table of observed fields. ActivityProductsBindingImpl
    // passes 2, one per included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityProducts = activityProducts;
    this.bubbleLayout = bubbleLayout;
    this.bubbleLayout1 = bubbleLayout1;
    this.categoryTitle = categoryTitle;
    this.cvFilterBlocks = cvFilterBlocks;
    this.doneButton = doneButton;
    this.fmLayoutFilter = fmLayoutFilter;
    this.fxBackground = fxBackground;
    this.fxFilters = fxFilters;
    this.fxFiltersPrice = fxFiltersPrice;
    this.fxFiltersTitle = fxFiltersTitle;
    this.fxFiltersView = fxFiltersView;
    this.imageviewViewType = imageviewViewType;
    this.layoutFilter = layoutFilter;
    this.layoutHeader = layoutHeader;
    this.layoutListView = layoutListView;
    this.layoutNoProducts = layoutNoProducts;
    this.layoutSorting = layoutSorting;
    this.layoutSortingBottomSheet = layoutSortingBottomSheet;
    this.priceEdit1 = priceEdit1;
    this.priceEdit2 = priceEdit2;
    this.progressBar = progressBar;
    this.recycleviewProduct = recycleviewProduct;
    this.rootLayoutFilter = rootLayoutFilter;
    this.rvFilters = rvFilters;
    this.rvSubcategory = rvSubcategory;
    this.textviewNumberOfProduct = textviewNumberOfProduct;
    this.textviewWeAreSorry = textviewWeAreSorry;
    this.textviewbacktotop = textviewbacktotop;
  }

  @NonNull
  public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_products under root and attaches it only if attachToRoot is true.
    // The component is passed through to the library unchanged.
    return ViewDataBinding.<ActivityProductsBinding>inflateInternal(inflater, R.layout.activity_products, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the inflated tree is returned detached. For example,
    // inflate(inflater) arrives here with the default component.
    return ViewDataBinding.<ActivityProductsBinding>inflateInternal(inflater, R.layout.activity_products, null, false, component);
  }

  public static ActivityProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout rather than inflating a new one, and casts
    // the result to this type.
    return (ActivityProductsBinding)bind(component, view, R.layout.activity_products);
  }
}
