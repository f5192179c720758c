/*
 * Holds typed references to the return-order screen's views, including a nested binding for its
 * product header. Static methods inflate the activity_return_order layout or attach to a view
 * already inflated from it. The constructor takes every view as a parameter and stores it in a
 * final field, so the references are fixed once built. All inflate overloads end in
 * ViewDataBinding.inflateInternal with the same layout id, with or without a parent.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.view.customview.RBBoldTextView;
import com.torravo.retail.app.view.customview.RBRegularEditText;
import com.torravo.retail.app.view.customview.RBRegularTextView;
import com.torravo.retail.app.view.customview.RBSemiBoldButton;

public abstract class ActivityReturnOrderBinding extends ViewDataBinding {

  @NonNull
  public final RBRegularEditText edittextEmailAddress;

  @NonNull
  public final RBRegularEditText edittextMessage;

  /**
   * Nested binding for the included header rather than a plain view, so the header's views are
   * reached through it.
   */
  @NonNull
  public final HeaderProductBinding layoutHeader;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * List of the order's items; nothing in this class sets an adapter or layout manager, so the
   * caller must.
   */
  @NonNull
  public final RecyclerView recycleviewItemsInOrder;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RBRegularTextView textViewShippingInfo;

  @NonNull
  public final RBRegularTextView textviewCustomerEmail;

  @NonNull
  public final RBRegularTextView textviewCustomerName;

  @NonNull
  public final RBRegularTextView textviewOrderId;

  @NonNull
  public final RBBoldTextView textviewOrderIdForReturn;

  /**
   * Typed as RBSemiBoldButton despite the textview prefix; any click handling is set by the
   * caller.
   */
  @NonNull
  public final RBSemiBoldButton textviewSubmit;

  @NonNull
  public final RBRegularTextView textviewSupplierName;

  /**
   * Parameters arrive in the same order as the fields and are assigned one to one;
   * _localFieldCount goes to ViewDataBinding to size its observed-field table.
   */
  protected ActivityReturnOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RBRegularEditText edittextEmailAddress, RBRegularEditText edittextMessage,
      HeaderProductBinding layoutHeader, LinearLayout layoutMain, ProgressBar progressbar,
      RecyclerView recycleviewItemsInOrder, NestedScrollView scrollView,
      RBRegularTextView textViewShippingInfo, RBRegularTextView textviewCustomerEmail,
      RBRegularTextView textviewCustomerName, RBRegularTextView textviewOrderId,
      RBBoldTextView textviewOrderIdForReturn, RBSemiBoldButton textviewSubmit,
      RBRegularTextView textviewSupplierName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edittextEmailAddress = edittextEmailAddress;
    this.edittextMessage = edittextMessage;
    this.layoutHeader = layoutHeader;
    this.layoutMain = layoutMain;
    this.progressbar = progressbar;
    this.recycleviewItemsInOrder = recycleviewItemsInOrder;
    this.scrollView = scrollView;
    this.textViewShippingInfo = textViewShippingInfo;
    this.textviewCustomerEmail = textviewCustomerEmail;
    this.textviewCustomerName = textviewCustomerName;
    this.textviewOrderId = textviewOrderId;
    this.textviewOrderIdForReturn = textviewOrderIdForReturn;
    this.textviewSubmit = textviewSubmit;
    this.textviewSupplierName = textviewSupplierName;
  }

  @NonNull
  public static ActivityReturnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app's default binding component, which may be null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReturnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReturnOrderBinding>inflateInternal(inflater, R.layout.activity_return_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReturnOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReturnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root stands alone until the caller adds it to a
    // container.
    return ViewDataBinding.<ActivityReturnOrderBinding>inflateInternal(inflater, R.layout.activity_return_order, null, false, component);
  }

  public static ActivityReturnOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReturnOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, so the view must come from
    // activity_return_order for the cast to hold.
    return (ActivityReturnOrderBinding)bind(component, view, R.layout.activity_return_order);
  }
}
