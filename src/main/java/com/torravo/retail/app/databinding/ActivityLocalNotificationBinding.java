/*
 * Holds typed references to the notification screen's header binding, list and empty-state text.
 * It creates instances either by inflating R.layout.activity_local_notification or by binding a
 * view that was already inflated from it. Overloads without a component pass DataBindingUtil's
 * default one on to the deprecated forms, which call ViewDataBinding.inflateInternal or bind.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.HeaderProductBinding;
import com.torravo.retail.app.view.customview.RBBoldTextView;

/**
 * Binding for R.layout.activity_local_notification: the notification list, its empty text and the
 * included product header.
 */
public abstract class ActivityLocalNotificationBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view; the header's widgets are reached through it.
   */
  @NonNull
  public final HeaderProductBinding layoutHeader;

  @NonNull
  public final RecyclerView recycleviewNotification;

  @NonNull
  public final RBBoldTextView textviewNoData;

  /**
   * Stores views the subclass has already found; _localFieldCount tells the base class how many
   * observed fields to track.
   */
  protected ActivityLocalNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderProductBinding layoutHeader, RecyclerView recycleviewNotification,
      RBBoldTextView textviewNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.recycleviewNotification = recycleviewNotification;
    this.textviewNoData = textviewNoData;
  }

  @NonNull
  public static ActivityLocalNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocalNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with root as parent and attaches only when attachToRoot is true; with a null root,
    // no parent layout params are applied to the inflated view.
    return ViewDataBinding.<ActivityLocalNotificationBinding>inflateInternal(inflater, R.layout.activity_local_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocalNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocalNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is left detached for the caller to
    // add.
    return ViewDataBinding.<ActivityLocalNotificationBinding>inflateInternal(inflater, R.layout.activity_local_notification, null, false, component);
  }

  public static ActivityLocalNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocalNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.activity_local_notification.
    return (ActivityLocalNotificationBinding)bind(component, view, R.layout.activity_local_notification);
  }
}
