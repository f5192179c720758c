/*
 * Declares the binding for a notification row. It has six view fields: the mark button, the image,
 * a container layout, the date, the description and the title. It also has two bindable variables,
 * the notification data and a View. The inflate and bind factories all resolve to
 * row_notification, and the setters are left to the concrete binding.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.notification.Model_NotificationData;
import com.torravo.retail.app.view.customview.RBMediumTextView;
import com.torravo.retail.app.view.customview.RBRegularTextView;
import com.torravo.retail.app.view.customview.RBSemiBoldButton;

public abstract class RowNotificationBinding extends ViewDataBinding {
  @NonNull
  public final RBSemiBoldButton btNotificationMark;

  @NonNull
  public final ImageView imvNotification;

  /**
   * Exposed as a field even though the concrete binding finds it only by id and binds nothing to
   * it.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final RBMediumTextView tvDate;

  @NonNull
  public final RBRegularTextView tvDescription;

  @NonNull
  public final RBMediumTextView tvTitle;

  /**
   * Source of every text, visibility and image value the row shows.
   */
  @Bindable
  protected Model_NotificationData mItems;

  /**
   * Only stored. In the concrete binding, no expression reads it and setting it schedules no
   * rebind.
   */
  @Bindable
  protected View mView;

  /**
   * The field values come from the view slots the concrete constructor casts, and they must arrive
   * in this parameter order.
   */
  protected RowNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RBSemiBoldButton btNotificationMark, ImageView imvNotification, LinearLayout linearLayout1,
      RBMediumTextView tvDate, RBRegularTextView tvDescription, RBMediumTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNotificationMark = btNotificationMark;
    this.imvNotification = imvNotification;
    this.linearLayout1 = linearLayout1;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  public abstract void setItems(@Nullable Model_NotificationData items);

  @Nullable
  public Model_NotificationData getItems() {
    return mItems;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the overload that takes a component, passing the default component, which inflates
    // row_notification.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNotificationBinding>inflateInternal(inflater, R.layout.row_notification, root, attachToRoot, component);
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root gets no layout parameters from a container.
    return ViewDataBinding.<RowNotificationBinding>inflateInternal(inflater, R.layout.row_notification, null, false, component);
  }

  public static RowNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from row_notification instead of inflating a new one.
    return (RowNotificationBinding)bind(component, view, R.layout.row_notification);
  }
}
