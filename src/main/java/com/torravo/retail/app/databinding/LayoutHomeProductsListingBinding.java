/*
 * Exposes the title text, the view-all text and the RecyclerView of the
 * layout_home_products_listing layout as public final fields. Static factories inflate the layout
 * or bind an existing view of it. Overloads without a component pass DataBindingUtil's default
 * component to their deprecated twins, which call ViewDataBinding's helpers with
 * R.layout.layout_home_products_listing. The subclass supplies the views through the constructor.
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
import com.torravo.retail.app.view.customview.RBBoldTextView;
import com.torravo.retail.app.view.customview.RBMediumTextView;

/**
 * Binding for R.layout.layout_home_products_listing: a titled horizontal product row.
 */
public abstract class LayoutHomeProductsListingBinding extends ViewDataBinding {
  /**
   * The list of this section; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recycleviewHomeProducts;

  @NonNull
  public final RBBoldTextView texrviewHomeProductsTitle;

  @NonNull
  public final RBMediumTextView textviewHomeViewAll;

  /**
   * Parameters arrive in the order list, title, view-all, and the subclass must follow that order;
   * each field is set once.
   */
  protected LayoutHomeProductsListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleviewHomeProducts,
      RBBoldTextView texrviewHomeProductsTitle, RBMediumTextView textviewHomeViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleviewHomeProducts = recycleviewHomeProducts;
    this.texrviewHomeProductsTitle = texrviewHomeProductsTitle;
    this.textviewHomeViewAll = textviewHomeViewAll;
  }

  @NonNull
  public static LayoutHomeProductsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeProductsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeProductsListingBinding>inflateInternal(inflater, R.layout.layout_home_products_listing, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeProductsListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeProductsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's layout_* attributes are ignored until the view is
    // added to a parent.
    return ViewDataBinding.<LayoutHomeProductsListingBinding>inflateInternal(inflater, R.layout.layout_home_products_listing, null, false, component);
  }

  public static LayoutHomeProductsListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeProductsListingBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeProductsListingBinding)bind(component, view, R.layout.layout_home_products_listing);
  }
}
