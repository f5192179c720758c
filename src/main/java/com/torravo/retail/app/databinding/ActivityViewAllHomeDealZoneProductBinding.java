/*
 * Declares the typed view holder for the home deal-zone "view all" product layout: a container,
 * the included header binding, a product list and a product-count text view, held as public final
 * fields. The static inflate and bind methods route into the data binding library with the
 * activity_view_all_home_deal_zone_product layout id, and the overloads lacking a component
 * argument use DataBindingUtil's default component.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.view.customview.RBMediumTextView;

public abstract class ActivityViewAllHomeDealZoneProductBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RelativeLayout activityProducts;

  @NonNull
  public final HeaderProductBinding layoutHeader;

  @NonNull
  public final RecyclerView recycleviewProduct;

  @NonNull
  public final RBMediumTextView textviewNumberOfProduct;

  /**
   * Subclasses pass views already located in the inflated tree; _localFieldCount sizes the
   * library's table of observed fields.
   */
  protected ActivityViewAllHomeDealZoneProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityProducts, HeaderProductBinding layoutHeader,
      RecyclerView recycleviewProduct, RBMediumTextView textviewNumberOfProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityProducts = activityProducts;
    this.layoutHeader = layoutHeader;
    this.recycleviewProduct = recycleviewProduct;
    this.textviewNumberOfProduct = textviewNumberOfProduct;
  }

  @NonNull
  public static ActivityViewAllHomeDealZoneProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityViewAllHomeDealZoneProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null and attachToRoot false, the caller must place getRoot() into the view
    // hierarchy.
    return androidx.databinding.ViewDataBinding.<ActivityViewAllHomeDealZoneProductBinding>inflateInternal(inflater, com.torravo.retail.app.R.layout.activity_view_all_home_deal_zone_product, null, false, component);
  }

  @NonNull
  public static ActivityViewAllHomeDealZoneProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root gives layout parameters and attachToRoot chooses
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityViewAllHomeDealZoneProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityViewAllHomeDealZoneProductBinding>inflateInternal(inflater, com.torravo.retail.app.R.layout.activity_view_all_home_deal_zone_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewAllHomeDealZoneProductBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityViewAllHomeDealZoneProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (ActivityViewAllHomeDealZoneProductBinding)bind(component, view, com.torravo.retail.app.R.layout.activity_view_all_home_deal_zone_product);
  }
}
