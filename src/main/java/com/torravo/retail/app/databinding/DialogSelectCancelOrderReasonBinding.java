/*
 * Holds typed references to the seven views of the cancel-order-reason dialog: a close image, a
 * header text, a layout, a spinner, a comment edit field, and yes and no texts. The fields are
 * final and are set once by the protected constructor, which the Impl subclass calls with the
 * views it finds in R.layout.dialog_select_cancel_order_reason. Callers get an instance from the
 * static inflate methods for a new view tree or from bind for one already inflated. The overloads
 * without a component use DataBindingUtil's default component.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;
import com.torravo.retail.app.view.customview.RBBoldTextView;
import com.torravo.retail.app.view.customview.RBRegularEditText;
import com.torravo.retail.app.view.customview.RBRegularTextView;

public abstract class DialogSelectCancelOrderReasonBinding extends ViewDataBinding {
  @NonNull
  public final RBRegularEditText edittextComment;

  @NonNull
  public final ImageView imageviewclose;

  @NonNull
  public final LinearLayout layoutSelectQuery;

  @NonNull
  public final AppCompatSpinner spinnercancelreasonqery;

  @NonNull
  public final RBBoldTextView textViewNo;

  @NonNull
  public final RBBoldTextView textViewYes;

  @NonNull
  public final RBRegularTextView textviewordercancleHeader;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. The Impl reads each view from its own slot, so any reorder here must be matched there.
   * Because textViewNo and textViewYes share a type, swapping them would still compile.
   */
  protected DialogSelectCancelOrderReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RBRegularEditText edittextComment, ImageView imageviewclose,
      LinearLayout layoutSelectQuery, AppCompatSpinner spinnercancelreasonqery,
      RBBoldTextView textViewNo, RBBoldTextView textViewYes,
      RBRegularTextView textviewordercancleHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edittextComment = edittextComment;
    this.imageviewclose = imageviewclose;
    this.layoutSelectQuery = layoutSelectQuery;
    this.spinnercancelreasonqery = spinnercancelreasonqery;
    this.textViewNo = textViewNo;
    this.textViewYes = textViewYes;
    this.textviewordercancleHeader = textviewordercancleHeader;
  }

  @NonNull
  public static DialogSelectCancelOrderReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectCancelOrderReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params for the
    // dialog's root view.
    return ViewDataBinding.<DialogSelectCancelOrderReasonBinding>inflateInternal(inflater, R.layout.dialog_select_cancel_order_reason, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectCancelOrderReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the dialog's root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectCancelOrderReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload produces the same dialog layout.
    return ViewDataBinding.<DialogSelectCancelOrderReasonBinding>inflateInternal(inflater, R.layout.dialog_select_cancel_order_reason, null, false, component);
  }

  public static DialogSelectCancelOrderReasonBinding bind(@NonNull View view) {
    // Meant for a view inflated from dialog_select_cancel_order_reason.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectCancelOrderReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type relies on the view coming from that layout.
    return (DialogSelectCancelOrderReasonBinding)bind(component, view, R.layout.dialog_select_cancel_order_reason);
  }
}
