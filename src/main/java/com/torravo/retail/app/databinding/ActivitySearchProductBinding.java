/*
 * Declares the typed view handles for the product search screen and the static entry points that
 * inflate or bind that layout. Each public field is final and is set once by the constructor from
 * views a subclass has already located. The inflate overloads without a component parameter fetch
 * the default component from DataBindingUtil and delegate to the deprecated overloads. Those
 * overloads inflate R.layout.activity_search_product through ViewDataBinding.inflateInternal, and
 * bind does the same for a view that is already inflated.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.BottomsheetSortingProductsBinding;
import com.torravo.retail.app.databinding.HeaderProductSearchBinding;
import com.torravo.retail.app.view.customview.RBBoldTextView;
import com.torravo.retail.app.view.customview.RBMediumTextView;

/**
 * Binding for R.layout.activity_search_product: search and product lists, the list/sort/filter bar,
 * the empty states, the included search header and the sorting bottom sheet.
 */
public abstract class ActivitySearchProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageviewViewType;

  @NonNull
  public final LinearLayout layoutFilter;

  /**
   * Holds the included search header's own binding rather than a plain view, so the header's views
   * are reached through this object.
   */
  @NonNull
  public final HeaderProductSearchBinding layoutHeader;

  @NonNull
  public final LinearLayout layoutListView;

  @NonNull
  public final LinearLayout layoutNoDataFound;

  @NonNull
  public final LinearLayout layoutNoProducts;

  @NonNull
  public final LinearLayout layoutProductSetting;

  @NonNull
  public final LinearLayout layoutSorting;

  /**
   * Like layoutHeader, this is a nested binding for the included sorting sheet, not a view; the
   * subclass runs its bindings when it executes its own.
   */
  @NonNull
  public final BottomsheetSortingProductsBinding layoutSortingBottomSheet;

  @NonNull
  public final RecyclerView recycleviewProduct;

  @NonNull
  public final RecyclerView recycleviewSearch;

  @NonNull
  public final RBMediumTextView textviewNumberOfProduct;

  @NonNull
  public final RBBoldTextView textviewWeAreSorry;

  /**
   * Views arrive in this parameter order, and the subclass must pass each one in its matching
   * position; two RecyclerViews and several LinearLayouts share types, so a swapped pair would
   * still compile but bind the wrong views.
   */
  protected ActivitySearchProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageviewViewType, LinearLayout layoutFilter,
      HeaderProductSearchBinding layoutHeader, LinearLayout layoutListView,
      LinearLayout layoutNoDataFound, LinearLayout layoutNoProducts,
      LinearLayout layoutProductSetting, LinearLayout layoutSorting,
      BottomsheetSortingProductsBinding layoutSortingBottomSheet, RecyclerView recycleviewProduct,
      RecyclerView recycleviewSearch, RBMediumTextView textviewNumberOfProduct,
      RBBoldTextView textviewWeAreSorry) {
    // _localFieldCount tells the base class how many observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewViewType = imageviewViewType;
    this.layoutFilter = layoutFilter;
    this.layoutHeader = layoutHeader;
    this.layoutListView = layoutListView;
    this.layoutNoDataFound = layoutNoDataFound;
    this.layoutNoProducts = layoutNoProducts;
    this.layoutProductSetting = layoutProductSetting;
    this.layoutSorting = layoutSorting;
    this.layoutSortingBottomSheet = layoutSortingBottomSheet;
    this.recycleviewProduct = recycleviewProduct;
    this.recycleviewSearch = recycleviewSearch;
    this.textviewNumberOfProduct = textviewNumberOfProduct;
    this.textviewWeAreSorry = textviewWeAreSorry;
  }

  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchProductBinding>inflateInternal(inflater, R.layout.activity_search_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated tree has no parent and takes no layout
    // parameters from one.
    return ViewDataBinding.<ActivitySearchProductBinding>inflateInternal(inflater, R.layout.activity_search_product, null, false, component);
  }

  public static ActivitySearchProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree inflated from activity_search_product; the cast assumes the view
    // came from that layout.
    return (ActivitySearchProductBinding)bind(component, view, R.layout.activity_search_product);
  }
}
