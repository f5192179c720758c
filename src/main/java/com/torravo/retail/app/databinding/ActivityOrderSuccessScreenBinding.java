/*
 * Declares the typed view fields of the order-success screen and the static factories that create
 * them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_order_success_screen, and each bind overload casts the base bind result for a
 * view that is already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The fields are final and are set once by a subclass that
 * supplies the views it has located.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;
import com.torravo.retail.app.view.customview.RBBoldTextView;
import com.torravo.retail.app.view.customview.RBRegularButton;

/**
 * Abstract: a concrete subclass locates the views in the inflated layout and implements the
 * dirty-flag cycle.
 */
public abstract class ActivityOrderSuccessScreenBinding extends ViewDataBinding {
  @NonNull
  public final RBRegularButton buttonContinueShopping;

  @NonNull
  public final RBRegularButton buttonTrackOrder;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RBBoldTextView textviewOrdernumber;

  @NonNull
  public final RBBoldTextView textviewThanksYou;

  /**
   * The local field count tells ViewDataBinding how many observable fields the subclass tracks,
   * and the five views are stored as given.
   */
  protected ActivityOrderSuccessScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RBRegularButton buttonContinueShopping, RBRegularButton buttonTrackOrder,
      NestedScrollView scrollView, RBBoldTextView textviewOrdernumber,
      RBBoldTextView textviewThanksYou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinueShopping = buttonContinueShopping;
    this.buttonTrackOrder = buttonTrackOrder;
    this.scrollView = scrollView;
    this.textviewOrdernumber = textviewOrdernumber;
    this.textviewThanksYou = textviewThanksYou;
  }

  /**
   * When attachToRoot is true the new view is added to root; a null root means nothing is
   * attached.
   */
  @NonNull
  public static ActivityOrderSuccessScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderSuccessScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderSuccessScreenBinding>inflateInternal(inflater, R.layout.activity_order_success_screen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout params are applied.
   */
  @NonNull
  public static ActivityOrderSuccessScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderSuccessScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderSuccessScreenBinding>inflateInternal(inflater, R.layout.activity_order_success_screen, null, false, component);
  }

  /**
   * The cast assumes the view came from activity_order_success_screen.
   */
  public static ActivityOrderSuccessScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderSuccessScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOrderSuccessScreenBinding)bind(component, view, R.layout.activity_order_success_screen);
  }
}
