/*
 * Holds typed references to the return-details screen's views, including a nested binding for its
 * product header. Static methods inflate the activity_return_order_details layout or attach to a
 * view already built from it. The constructor stores each view passed in, in parameter order, in a
 * final field that is never reassigned. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind ends in ViewDataBinding's bind
 * with the same id.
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
import com.torravo.retail.app.view.customview.RBBoldTextView;
import com.torravo.retail.app.view.customview.RBRegularEditText;
import com.torravo.retail.app.view.customview.RBRegularTextView;
import com.torravo.retail.app.view.customview.RBSemiBoldButton;

public abstract class ActivityReturnOrderDetailsBinding extends ViewDataBinding {

  @NonNull
  public final RBRegularEditText edittextReview;

  /**
   * Nested binding for the included header rather than a plain view, so the header's views are
   * reached through it.
   */
  @NonNull
  public final HeaderProductBinding layoutHeader;

  @NonNull
  public final LinearLayout layoutMain;

  /**
   * One of two separate lists, the other being recycleviewMessages; nothing here sets an adapter
   * on either, so each needs its own from the caller.
   */
  @NonNull
  public final RecyclerView recycleviewAllReturnItems;

  @NonNull
  public final RecyclerView recycleviewMessages;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RBRegularTextView textviewOrderId;

  @NonNull
  public final RBRegularTextView textviewRMAId;

  @NonNull
  public final RBRegularTextView textviewRMARequestedDate;

  @NonNull
  public final RBBoldTextView textviewRMAincrementId;

  @NonNull
  public final RBRegularTextView textviewShippingAddress;

  @NonNull
  public final RBRegularTextView textviewStatus;

  /**
   * Typed as RBSemiBoldButton despite the textview prefix; any click handling is set by the
   * caller.
   */
  @NonNull
  public final RBSemiBoldButton textviewSubmitComments;

  @NonNull
  public final RBRegularTextView textviewSupplierName;

  /**
   * Each argument is assigned one to one to the field of the same name; _localFieldCount goes to
   * ViewDataBinding, where it sizes the observed-field table.
   */
  protected ActivityReturnOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RBRegularEditText edittextReview, HeaderProductBinding layoutHeader,
      LinearLayout layoutMain, RecyclerView recycleviewAllReturnItems,
      RecyclerView recycleviewMessages, NestedScrollView scrollView,
      RBRegularTextView textviewOrderId, RBRegularTextView textviewRMAId,
      RBRegularTextView textviewRMARequestedDate, RBBoldTextView textviewRMAincrementId,
      RBRegularTextView textviewShippingAddress, RBRegularTextView textviewStatus,
      RBSemiBoldButton textviewSubmitComments, RBRegularTextView textviewSupplierName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edittextReview = edittextReview;
    this.layoutHeader = layoutHeader;
    this.layoutMain = layoutMain;
    this.recycleviewAllReturnItems = recycleviewAllReturnItems;
    this.recycleviewMessages = recycleviewMessages;
    this.scrollView = scrollView;
    this.textviewOrderId = textviewOrderId;
    this.textviewRMAId = textviewRMAId;
    this.textviewRMARequestedDate = textviewRMARequestedDate;
    this.textviewRMAincrementId = textviewRMAincrementId;
    this.textviewShippingAddress = textviewShippingAddress;
    this.textviewStatus = textviewStatus;
    this.textviewSubmitComments = textviewSubmitComments;
    this.textviewSupplierName = textviewSupplierName;
  }

  @NonNull
  public static ActivityReturnOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app's default binding component, which may be null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReturnOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReturnOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_return_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReturnOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReturnOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<ActivityReturnOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_return_order_details, null, false, component);
  }

  public static ActivityReturnOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReturnOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is built, so the view must come from
    // activity_return_order_details for the cast to hold.
    return (ActivityReturnOrderDetailsBinding)bind(component, view, R.layout.activity_return_order_details);
  }
}
