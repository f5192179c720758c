/*
 * Typed handle for the first checkout layout. It carries the place-order button, the header
 * include, two row containers, the address and shipping-method RecyclerViews and the scroll view,
 * each set once in the constructor. The factory methods that omit a component supply
 * DataBindingUtil's default and forward. The component-taking versions give
 * R.layout.activity_checkout1 to ViewDataBinding, which inflates or binds and returns the subclass
 * instance.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.HeaderProductBinding;
import com.torravo.retail.app.view.customview.RBSemiBoldButton;

/**
 * Binding for R.layout.activity_checkout1: address and shipping-method lists, the add-address row,
 * the continue button and the included product header.
 */
public abstract class ActivityCheckout1Binding extends ViewDataBinding {
  /**
   * Non-null for the binding's lifetime. The concrete class fills it from the last id-mapped slot.
   */
  @NonNull
  public final RBSemiBoldButton buttonPlaceOrder;

  /**
   * Header child binding. The concrete class observes it as local field 0 and forwards lifecycle
   * and invalidation to it.
   */
  @NonNull
  public final HeaderProductBinding layoutHeader;

  @NonNull
  public final LinearLayout layoutShippingAddNewAddress;

  @NonNull
  public final LinearLayout layoutShippingMethod;

  /**
   * A RecyclerView is exposed as-is. Its adapter and layout manager are set outside this binding,
   * since nothing here assigns them.
   */
  @NonNull
  public final RecyclerView recycleviewMyAddresses;

  @NonNull
  public final RecyclerView recycleviewShippingMethod;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The argument order is alphabetical by field name. A subclass must pass the views in exactly
   * this order, or the casts land on the wrong fields.
   */
  protected ActivityCheckout1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RBSemiBoldButton buttonPlaceOrder, HeaderProductBinding layoutHeader,
      LinearLayout layoutShippingAddNewAddress, LinearLayout layoutShippingMethod,
      RecyclerView recycleviewMyAddresses, RecyclerView recycleviewShippingMethod,
      NestedScrollView scrollView) {
    // The parent sets up its observed-field table from _localFieldCount before the view fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPlaceOrder = buttonPlaceOrder;
    this.layoutHeader = layoutHeader;
    this.layoutShippingAddNewAddress = layoutShippingAddNewAddress;
    this.layoutShippingMethod = layoutShippingMethod;
    this.recycleviewMyAddresses = recycleviewMyAddresses;
    this.recycleviewShippingMethod = recycleviewShippingMethod;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ActivityCheckout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component here lets callers ignore components completely.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot go straight to the inflater. If attachToRoot is true, the
    // view is added to root during inflation.
    return ViewDataBinding.<ActivityCheckout1Binding>inflateInternal(inflater, R.layout.activity_checkout1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the view starts detached and its root layout params come only from
    // the layout itself.
    return ViewDataBinding.<ActivityCheckout1Binding>inflateInternal(inflater, R.layout.activity_checkout1, null, false, component);
  }

  public static ActivityCheckout1Binding bind(@NonNull View view) {
    // This overload is not marked deprecated, so it is the usual way to wrap an already inflated
    // checkout view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckout1Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from activity_checkout1 for this type to fit.
    return (ActivityCheckout1Binding)bind(component, view, R.layout.activity_checkout1);
  }
}
