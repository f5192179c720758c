/*
 * Gives access to the single RecyclerView of the layout_home_recently_viewd_products_listing
 * layout. Static factories inflate that layout or bind a view already inflated from it. Overloads
 * without a component use DataBindingUtil's default component and forward to the deprecated ones,
 * which call ViewDataBinding's helpers with that layout id.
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

/**
 * Binding for R.layout.layout_home_recently_viewd_products_listing: the horizontal recently viewed
 * row.
 */
public abstract class LayoutHomeRecentlyViewdProductsListingBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recycleviewRecentlyViewedProducts;

  /**
   * The subclass passes the list it found; _localFieldCount is forwarded unchanged.
   */
  protected LayoutHomeRecentlyViewdProductsListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleviewRecentlyViewedProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleviewRecentlyViewedProducts = recycleviewRecentlyViewedProducts;
  }

  @NonNull
  public static LayoutHomeRecentlyViewdProductsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeRecentlyViewdProductsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeRecentlyViewdProductsListingBinding>inflateInternal(inflater, R.layout.layout_home_recently_viewd_products_listing, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeRecentlyViewdProductsListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeRecentlyViewdProductsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root's layout_* attributes are ignored until the
    // caller adds it somewhere.
    return ViewDataBinding.<LayoutHomeRecentlyViewdProductsListingBinding>inflateInternal(inflater, R.layout.layout_home_recently_viewd_products_listing, null, false, component);
  }

  public static LayoutHomeRecentlyViewdProductsListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeRecentlyViewdProductsListingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating; the result is cast to this type.
    return (LayoutHomeRecentlyViewdProductsListingBinding)bind(component, view, R.layout.layout_home_recently_viewd_products_listing);
  }
}
