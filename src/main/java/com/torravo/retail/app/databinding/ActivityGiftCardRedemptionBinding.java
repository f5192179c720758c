/*
 * Typed handle for the gift card layout. It exposes the redeem button, the code edit text and the
 * included product header as final fields assigned once by the protected constructor. Static
 * inflate and bind overloads that omit a component fill in DataBindingUtil's default. They then
 * forward to versions that give R.layout.activity_gift_card_redemption to ViewDataBinding, which
 * inflates or binds and returns the concrete instance.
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
import com.torravo.retail.app.databinding.HeaderProductBinding;
import com.torravo.retail.app.view.customview.RBRegularEditText;
import com.torravo.retail.app.view.customview.RBSemiBoldButton;

/**
 * Binding for R.layout.activity_gift_card_redemption: the code field, the redeem button and the
 * included product header.
 */
public abstract class ActivityGiftCardRedemptionBinding extends ViewDataBinding {
  /**
   * Non-null, typed as RBSemiBoldButton. The concrete class fills it from mapped slot 3.
   */
  @NonNull
  public final RBSemiBoldButton buttonGiftCard;

  /**
   * The edit text for the gift card code. Nothing binds a value into it, so its text is read
   * straight from the view.
   */
  @NonNull
  public final RBRegularEditText edittextGiftCard;

  /**
   * Header child binding. The concrete class watches it as local field 0.
   */
  @NonNull
  public final HeaderProductBinding layoutHeader;

  /**
   * The view arguments follow alphabetical field order: button, edit text, header. The subclass
   * must match this order.
   */
  protected ActivityGiftCardRedemptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RBSemiBoldButton buttonGiftCard, RBRegularEditText edittextGiftCard,
      HeaderProductBinding layoutHeader) {
    // The parent builds its observed-field table from _localFieldCount before these fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGiftCard = buttonGiftCard;
    this.edittextGiftCard = edittextGiftCard;
    this.layoutHeader = layoutHeader;
  }

  @NonNull
  public static ActivityGiftCardRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftCardRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftCardRedemptionBinding>inflateInternal(inflater, R.layout.activity_gift_card_redemption, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftCardRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftCardRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so attaching the returned root is left to the caller.
    return ViewDataBinding.<ActivityGiftCardRedemptionBinding>inflateInternal(inflater, R.layout.activity_gift_card_redemption, null, false, component);
  }

  public static ActivityGiftCardRedemptionBinding bind(@NonNull View view) {
    // The usual entry point for wrapping a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftCardRedemptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The id picks the binding type for the view, and the result is cast down to this class.
    return (ActivityGiftCardRedemptionBinding)bind(component, view, R.layout.activity_gift_card_redemption);
  }
}
