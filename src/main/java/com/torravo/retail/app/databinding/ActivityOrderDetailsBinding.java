/*
 * Holds typed references to every view of the activity_order_details layout: linear containers,
 * custom bold and regular text views, a progress bar, a scroll view, the item list and the
 * included header binding. The protected constructor stores each one in a final field. The static
 * factories reach it through ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_order_details. The overloads without a component look up DataBindingUtil's
 * default component and call the deprecated overloads that take one, so both routes produce the
 * same binding.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.HeaderProductBinding;
import com.torravo.retail.app.view.customview.RBBoldTextView;
import com.torravo.retail.app.view.customview.RBRegularTextView;

/**
 * Binding for R.layout.activity_order_details: the order summary, items, addresses, payment and
 * totals views and the included product header.
 */
public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityOrderDetails;

  @NonNull
  public final LinearLayout commentSection;

  @NonNull
  public final LinearLayout layoutDiscountAmount;

  /**
   * The only field that is a binding and not a View; the header's views are reached through its
   * own fields.
   */
  @NonNull
  public final HeaderProductBinding layoutHeader;

  @NonNull
  public final LinearLayout layoutOrderDetails;

  @NonNull
  public final LinearLayout layoutOrderSummaryDetails;

  @NonNull
  public final LinearLayout layoutShippingamount;

  @NonNull
  public final LinearLayout layoutStoreCredit;

  @NonNull
  public final LinearLayout layoutTaxAmount;

  @NonNull
  public final LinearLayout layoutpaymentDetails;

  /**
   * llCancelReason, commentSection and the other layout fields are LinearLayouts, so one
   * setVisibility call on a container hides all of its children together.
   */
  @NonNull
  public final LinearLayout llCancelReason;

  /**
   * Exposed as a ProgressBar, so callers can change its visibility or progress directly.
   */
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recycleviewOrderItems;

  /**
   * Exposed as a NestedScrollView, so callers can scroll it, for example with scrollTo or
   * smoothScrollTo.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RBRegularTextView textViewComment;

  @NonNull
  public final RBRegularTextView textViewDiscount;

  @NonNull
  public final RBRegularTextView textViewDiscountLbl;

  /**
   * RBBoldTextView and RBRegularTextView are distinct app classes. A field's declared type must
   * match the view class in the layout, or the cast that supplies it fails.
   */
  @NonNull
  public final RBBoldTextView textViewOrdernumber;

  @NonNull
  public final RBRegularTextView textViewShipping;

  @NonNull
  public final RBRegularTextView textViewShippinglbl;

  @NonNull
  public final RBRegularTextView textViewStoreCredit;

  @NonNull
  public final RBRegularTextView textViewStoreCreditLbl;

  @NonNull
  public final RBRegularTextView textViewSubTotal;

  @NonNull
  public final RBRegularTextView textViewSubTotallbl;

  @NonNull
  public final RBRegularTextView textViewTax;

  @NonNull
  public final RBRegularTextView textViewTaxlbl;

  @NonNull
  public final RBBoldTextView textviewCancelReason;

  @NonNull
  public final RBBoldTextView textviewInvoice;

  @NonNull
  public final RBBoldTextView textviewItemOrdered;

  @NonNull
  public final RBRegularTextView textviewOrderDate;

  @NonNull
  public final RBBoldTextView textviewOrdertotal;

  @NonNull
  public final RBBoldTextView textviewOrdertotallbl;

  @NonNull
  public final RBRegularTextView textviewPaymentMethod;

  @NonNull
  public final RBBoldTextView textviewShipment;

  @NonNull
  public final RBRegularTextView textviewShippingAddress;

  @NonNull
  public final RBBoldTextView textviewShippingAddressFullname;

  @NonNull
  public final RBRegularTextView textviewshippingMethod;

  @NonNull
  public final RBBoldTextView tvOrderConfirmationCode;

  /**
   * Typed only as View, so only generic View methods such as setVisibility apply without a cast;
   * viewinvoice below is the same.
   */
  @NonNull
  public final View viewShipment;

  @NonNull
  public final View viewinvoice;

  /**
   * Parameters are stored one to one in the fields of the same name. Many share a type, so
   * swapping two RBRegularTextView arguments still compiles but binds the wrong views.
   */
  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityOrderDetails, LinearLayout commentSection,
      LinearLayout layoutDiscountAmount, HeaderProductBinding layoutHeader,
      LinearLayout layoutOrderDetails, LinearLayout layoutOrderSummaryDetails,
      LinearLayout layoutShippingamount, LinearLayout layoutStoreCredit,
      LinearLayout layoutTaxAmount, LinearLayout layoutpaymentDetails, LinearLayout llCancelReason,
      ProgressBar progressbar, RecyclerView recycleviewOrderItems, NestedScrollView scrollView,
      RBRegularTextView textViewComment, RBRegularTextView textViewDiscount,
      RBRegularTextView textViewDiscountLbl, RBBoldTextView textViewOrdernumber,
      RBRegularTextView textViewShipping, RBRegularTextView textViewShippinglbl,
      RBRegularTextView textViewStoreCredit, RBRegularTextView textViewStoreCreditLbl,
      RBRegularTextView textViewSubTotal, RBRegularTextView textViewSubTotallbl,
      RBRegularTextView textViewTax, RBRegularTextView textViewTaxlbl,
      RBBoldTextView textviewCancelReason, RBBoldTextView textviewInvoice,
      RBBoldTextView textviewItemOrdered, RBRegularTextView textviewOrderDate,
      RBBoldTextView textviewOrdertotal, RBBoldTextView textviewOrdertotallbl,
      RBRegularTextView textviewPaymentMethod, RBBoldTextView textviewShipment,
      RBRegularTextView textviewShippingAddress, RBBoldTextView textviewShippingAddressFullname,
      RBRegularTextView textviewshippingMethod, RBBoldTextView tvOrderConfirmationCode,
      View viewShipment, View viewinvoice) {
    // The base class keeps the component, root and local field count, and the fields are assigned
    // only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityOrderDetails = activityOrderDetails;
    this.commentSection = commentSection;
    this.layoutDiscountAmount = layoutDiscountAmount;
    this.layoutHeader = layoutHeader;
    this.layoutOrderDetails = layoutOrderDetails;
    this.layoutOrderSummaryDetails = layoutOrderSummaryDetails;
    this.layoutShippingamount = layoutShippingamount;
    this.layoutStoreCredit = layoutStoreCredit;
    this.layoutTaxAmount = layoutTaxAmount;
    this.layoutpaymentDetails = layoutpaymentDetails;
    this.llCancelReason = llCancelReason;
    this.progressbar = progressbar;
    this.recycleviewOrderItems = recycleviewOrderItems;
    this.scrollView = scrollView;
    this.textViewComment = textViewComment;
    this.textViewDiscount = textViewDiscount;
    this.textViewDiscountLbl = textViewDiscountLbl;
    this.textViewOrdernumber = textViewOrdernumber;
    this.textViewShipping = textViewShipping;
    this.textViewShippinglbl = textViewShippinglbl;
    this.textViewStoreCredit = textViewStoreCredit;
    this.textViewStoreCreditLbl = textViewStoreCreditLbl;
    this.textViewSubTotal = textViewSubTotal;
    this.textViewSubTotallbl = textViewSubTotallbl;
    this.textViewTax = textViewTax;
    this.textViewTaxlbl = textViewTaxlbl;
    this.textviewCancelReason = textviewCancelReason;
    this.textviewInvoice = textviewInvoice;
    this.textviewItemOrdered = textviewItemOrdered;
    this.textviewOrderDate = textviewOrderDate;
    this.textviewOrdertotal = textviewOrdertotal;
    this.textviewOrdertotallbl = textviewOrdertotallbl;
    this.textviewPaymentMethod = textviewPaymentMethod;
    this.textviewShipment = textviewShipment;
    this.textviewShippingAddress = textviewShippingAddress;
    this.textviewShippingAddressFullname = textviewShippingAddressFullname;
    this.textviewshippingMethod = textviewshippingMethod;
    this.tvOrderConfirmationCode = tvOrderConfirmationCode;
    this.viewShipment = viewShipment;
    this.viewinvoice = viewinvoice;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With false, root is used only for layout
    // parameters, and a null root gives neither.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated form takes the component explicitly; the other overloads forward here with
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving placement of the root view to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same call as the four-argument form, with root null and attachToRoot false.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }

  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_order_details instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type for the caller.
    return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
  }
}
