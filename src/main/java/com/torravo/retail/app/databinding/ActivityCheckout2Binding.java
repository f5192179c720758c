/*
 * Declares typed view handles and two bindable values for the checkout layout
 * R.layout.activity_checkout2, plus static entry points that inflate or bind that layout. The
 * constructor receives every view already looked up by a subclass and keeps each in a final field,
 * so callers reach views through fields instead of id lookups. Item and CurrentBalance have
 * abstract setters: the subclass stores the value, marks it dirty and asks for a rebind, while the
 * getters here only read the protected fields. Every inflate and bind overload ends in
 * ViewDataBinding with the same layout id.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Model_Address;
import com.torravo.retail.app.view.customview.RBBoldTextView;
import com.torravo.retail.app.view.customview.RBMediumTextView;
import com.torravo.retail.app.view.customview.RBRegularEditText;
import com.torravo.retail.app.view.customview.RBRegularTextView;
import com.torravo.retail.app.view.customview.RBSemiBoldButton;

public abstract class ActivityCheckout2Binding extends ViewDataBinding {
  @NonNull
  public final RBSemiBoldButton buttonPlaceOrder;

  @NonNull
  public final LinearLayout cardViewStoreCredit;

  @NonNull
  public final CardView cardviewPriceDetails;

  @NonNull
  public final RBRegularEditText edittextCouponCode;

  @NonNull
  public final RBRegularEditText edittextMessage;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutCouponCreditNote;

  @NonNull
  public final BottomNavigationView layoutFooter;

  /**
   * This is the binding object of the included header, not a plain view; the header's own views
   * are reached through it, and the subclass invalidates, rebinds and passes the lifecycle owner
   * to it together with this binding.
   */
  @NonNull
  public final HeaderProductBinding layoutHeader;

  @NonNull
  public final LinearLayout layoutOrderSummary;

  @NonNull
  public final LinearLayout layoutPaymentMethod;

  @NonNull
  public final LinearLayout layoutShippingAddNewAddress;

  @NonNull
  public final RecyclerView recycleviewPaymentMethod;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Switch switchDeliveryOption;

  @NonNull
  public final RBBoldTextView textView3;

  @NonNull
  public final RBRegularTextView textViewAddressLine;

  @NonNull
  public final RBBoldTextView textViewCartOrderTotal;

  @NonNull
  public final RBBoldTextView textViewCartOrderTotallbl;

  @NonNull
  public final RBBoldTextView textViewGrandTotalFooter;

  @NonNull
  public final RBMediumTextView textviewApply;

  @NonNull
  public final RBMediumTextView textviewApplyStoreCredit;

  @NonNull
  public final RBBoldTextView textviewDetailsReadMore;

  @NonNull
  public final RBBoldTextView textviewName;

  @NonNull
  public final RBRegularTextView textviewviewPriceDetails;

  @NonNull
  public final RBBoldTextView tvAddNewLocation;

  @NonNull
  public final RBRegularEditText txtStoreCredit;

  /**
   * Address shown in the name and address-line text views; a null item leaves both of those texts
   * null.
   */
  @Bindable
  protected Model_Address mItem;

  /**
   * Balance text placed into the current_balance string resource and shown in the balance label.
   */
  @Bindable
  protected String mCurrentBalance;

  /**
   * The int count tells ViewDataBinding how many observable local fields exist; the subclass
   * passes 1, for the header binding. Every view argument is marked non-null and is stored in a
   * final field, so it has to come from the inflated hierarchy already.
   */
  protected ActivityCheckout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RBSemiBoldButton buttonPlaceOrder, LinearLayout cardViewStoreCredit, CardView cardviewPriceDetails,
      RBRegularEditText edittextCouponCode, RBRegularEditText edittextMessage, LinearLayout layoutAddress,
      LinearLayout layoutCouponCreditNote, BottomNavigationView layoutFooter, HeaderProductBinding layoutHeader,
      LinearLayout layoutOrderSummary, LinearLayout layoutPaymentMethod,
      LinearLayout layoutShippingAddNewAddress, RecyclerView recycleviewPaymentMethod, NestedScrollView scrollView,
      Switch switchDeliveryOption, RBBoldTextView textView3, RBRegularTextView textViewAddressLine,
      RBBoldTextView textViewCartOrderTotal, RBBoldTextView textViewCartOrderTotallbl,
      RBBoldTextView textViewGrandTotalFooter, RBMediumTextView textviewApply,
      RBMediumTextView textviewApplyStoreCredit, RBBoldTextView textviewDetailsReadMore,
      RBBoldTextView textviewName, RBRegularTextView textviewviewPriceDetails,
      RBBoldTextView tvAddNewLocation, RBRegularEditText txtStoreCredit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPlaceOrder = buttonPlaceOrder;
    this.cardViewStoreCredit = cardViewStoreCredit;
    this.cardviewPriceDetails = cardviewPriceDetails;
    this.edittextCouponCode = edittextCouponCode;
    this.edittextMessage = edittextMessage;
    this.layoutAddress = layoutAddress;
    this.layoutCouponCreditNote = layoutCouponCreditNote;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutOrderSummary = layoutOrderSummary;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.layoutShippingAddNewAddress = layoutShippingAddNewAddress;
    this.recycleviewPaymentMethod = recycleviewPaymentMethod;
    this.scrollView = scrollView;
    this.switchDeliveryOption = switchDeliveryOption;
    this.textView3 = textView3;
    this.textViewAddressLine = textViewAddressLine;
    this.textViewCartOrderTotal = textViewCartOrderTotal;
    this.textViewCartOrderTotallbl = textViewCartOrderTotallbl;
    this.textViewGrandTotalFooter = textViewGrandTotalFooter;
    this.textviewApply = textviewApply;
    this.textviewApplyStoreCredit = textviewApplyStoreCredit;
    this.textviewDetailsReadMore = textviewDetailsReadMore;
    this.textviewName = textviewName;
    this.textviewviewPriceDetails = textviewviewPriceDetails;
    this.tvAddNewLocation = tvAddNewLocation;
    this.txtStoreCredit = txtStoreCredit;
  }

  /**
   * The subclass also sets a dirty bit and asks for a rebind here; assigning mItem directly would
   * change the getter's result without updating any view.
   */
  public abstract void setItem(@Nullable Model_Address Item);

  /**
   * Returns the last value given to setItem, or null before any call.
   */
  @Nullable
  public Model_Address getItem() {
    return mItem;
  }

  public abstract void setCurrentBalance(@Nullable String CurrentBalance);

  @Nullable
  public String getCurrentBalance() {
    return mCurrentBalance;
  }

  /**
   * Uses the default component registered with DataBindingUtil, if any, and forwards to the
   * four-argument overload.
   */
  @NonNull
  public static ActivityCheckout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_checkout2, attaching it to root only when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<ActivityCheckout2Binding>inflateInternal(inflater, R.layout.activity_checkout2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ActivityCheckout2Binding>inflateInternal(inflater, R.layout.activity_checkout2, null, false, component);
  }

  @NonNull
  public static ActivityCheckout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckout2Binding bind(@NonNull View view, @Nullable Object component) {
    // bind expects a view inflated from activity_checkout2; the cast assumes the binding found for
    // that layout is of this type.
    return (ActivityCheckout2Binding)bind(component, view, R.layout.activity_checkout2);
  }
}
