/*
 * Exposes typed handles for the recently viewed products screen: the product grid, an empty-state
 * text and two nested bindings. It also provides the static helpers that inflate or bind
 * activity_view_all_recently_viewed_product. Fields are final and are filled once by the
 * constructor. The helpers without a component look up the default component and pass through to
 * the deprecated ones, which call ViewDataBinding.inflateInternal or bind.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.BottomsheetSortingProductsBinding;
import com.torravo.retail.app.databinding.HeaderProductBinding;
import com.torravo.retail.app.view.customview.RBBoldTextView;

/**
 * Binding for R.layout.activity_view_all_recently_viewed_product: the product grid, its empty text,
 * the included product header and the sorting bottom sheet.
 */
public abstract class ActivityViewAllRecentlyViewedProductBinding extends ViewDataBinding {
  /**
   * A nested binding for the included header, not a view; the header's views are reached through
   * it.
   */
  @NonNull
  public final HeaderProductBinding layoutHeader;

  @NonNull
  public final BottomsheetSortingProductsBinding layoutSortingBottomSheet;

  @NonNull
  public final RecyclerView recycleviewProduct;

  @NonNull
  public final RBBoldTextView textviewWeAreSorry;

  /**
   * The subclass supplies these already located bindings and views in this order.
   */
  protected ActivityViewAllRecentlyViewedProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderProductBinding layoutHeader,
      BottomsheetSortingProductsBinding layoutSortingBottomSheet, RecyclerView recycleviewProduct,
      RBBoldTextView textviewWeAreSorry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.layoutSortingBottomSheet = layoutSortingBottomSheet;
    this.recycleviewProduct = recycleviewProduct;
    this.textviewWeAreSorry = textviewWeAreSorry;
  }

  @NonNull
  public static ActivityViewAllRecentlyViewedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root; attachToRoot decides whether the result is added to root or only takes
    // layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewAllRecentlyViewedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewAllRecentlyViewedProductBinding>inflateInternal(inflater, R.layout.activity_view_all_recently_viewed_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewAllRecentlyViewedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewAllRecentlyViewedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached tree.
    return ViewDataBinding.<ActivityViewAllRecentlyViewedProductBinding>inflateInternal(inflater, R.layout.activity_view_all_recently_viewed_product, null, false, component);
  }

  public static ActivityViewAllRecentlyViewedProductBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of an
    // activity_view_all_recently_viewed_product tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewAllRecentlyViewedProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityViewAllRecentlyViewedProductBinding)bind(component, view, R.layout.activity_view_all_recently_viewed_product);
  }
}
