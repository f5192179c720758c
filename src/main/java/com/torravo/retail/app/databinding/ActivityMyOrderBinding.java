/*
 * Gives typed access to the order screen's header binding, main and empty-state containers, order
 * list and count text. It builds instances either by inflating R.layout.activity_my_order or by
 * binding a view already inflated from it. Overloads without a component use DataBindingUtil's
 * default and delegate to the deprecated forms, which call the ViewDataBinding helpers.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.HeaderProductBinding;
import com.torravo.retail.app.view.customview.RBMediumTextView;

/**
 * Binding for R.layout.activity_my_order: the order list, its count and empty state, and the
 * included product header.
 */
public abstract class ActivityMyOrderBinding extends ViewDataBinding {
  /**
   * A nested binding, so the header's widgets are reached through its own fields.
   */
  @NonNull
  public final HeaderProductBinding layoutHeader;

  /**
   * layoutMain and layoutNoProducts are separate containers; showing or hiding either is left to
   * the caller, as no code here touches their visibility.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutNoProducts;

  @NonNull
  public final RecyclerView recycleviewMyOrder;

  @NonNull
  public final RBMediumTextView textviewNumberOfProduct;

  /**
   * Stores the views the subclass located; _localFieldCount is the number of observed fields the
   * base class tracks, 1 in the implementation.
   */
  protected ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderProductBinding layoutHeader, LinearLayout layoutMain, LinearLayout layoutNoProducts,
      RecyclerView recycleviewMyOrder, RBMediumTextView textviewNumberOfProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.layoutMain = layoutMain;
    this.layoutNoProducts = layoutNoProducts;
    this.recycleviewMyOrder = recycleviewMyOrder;
    this.textviewNumberOfProduct = textviewNumberOfProduct;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with root as parent and attaches only when attachToRoot is true; with a null root,
    // no parent layout params are applied.
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a window or
    // container itself.
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, null, false, component);
  }

  public static ActivityMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from R.layout.activity_my_order.
    return (ActivityMyOrderBinding)bind(component, view, R.layout.activity_my_order);
  }
}
