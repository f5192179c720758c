/*
 * Exposes the name text and two buttons of the add_to_cart_popup layout as public final fields.
 * Static factories either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component, and that twin calls ViewDataBinding's inflate or bind helper with
 * R.layout.add_to_cart_popup.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;
import com.torravo.retail.app.view.customview.RBBoldTextView;
import com.torravo.retail.app.view.customview.RBSemiBoldButton;

/**
 * Binding for R.layout.add_to_cart_popup: the product name and its two buttons.
 */
public abstract class AddToCartPopupBinding extends ViewDataBinding {
  @NonNull
  public final RBSemiBoldButton btLater;

  @NonNull
  public final RBSemiBoldButton btRateNow;

  @NonNull
  public final RBBoldTextView tvProductName;

  /**
   * A subclass that has already found the views sets the fields once here; _localFieldCount goes
   * to the parent unchanged.
   */
  protected AddToCartPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RBSemiBoldButton btLater, RBSemiBoldButton btRateNow, RBBoldTextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLater = btLater;
    this.btRateNow = btRateNow;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static AddToCartPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddToCartPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddToCartPopupBinding>inflateInternal(inflater, R.layout.add_to_cart_popup, root, attachToRoot, component);
  }

  @NonNull
  public static AddToCartPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddToCartPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false means the popup root's layout_* attributes are ignored
    // until the caller adds the view to a parent.
    return ViewDataBinding.<AddToCartPopupBinding>inflateInternal(inflater, R.layout.add_to_cart_popup, null, false, component);
  }

  public static AddToCartPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddToCartPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating; the result is cast to this type.
    return (AddToCartPopupBinding)bind(component, view, R.layout.add_to_cart_popup);
  }
}
