/*
 * Typed handle on the row_list_messages_left layout: it exposes three text views, for the date,
 * the message and its sender, and holds the Model_Messages shown in the row. inflate and bind pass
 * this layout's resource id to the data binding base class. setItem, implemented by a subclass,
 * supplies the model.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Model_Messages;
import com.torravo.retail.app.view.customview.RBMediumTextView;
import com.torravo.retail.app.view.customview.RBRegularTextView;

public abstract class RowListMessagesLeftBinding extends ViewDataBinding {
  @NonNull
  public final RBRegularTextView textviewMesasgeDate;

  @NonNull
  public final RBRegularTextView textviewMessage;

  @NonNull
  public final RBMediumTextView textviewMessageby;

  /**
   * The current message, returned unchanged by getItem; RowListMessagesLeftBindingImpl stores it
   * in setItem and then fills all three text views from it.
   */
  @Bindable
  protected Model_Messages mItem;

  /**
   * Argument order must match the casts in RowListMessagesLeftBindingImpl's constructor.
   */
  protected RowListMessagesLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RBRegularTextView textviewMesasgeDate, RBRegularTextView textviewMessage,
      RBMediumTextView textviewMessageby) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textviewMesasgeDate = textviewMesasgeDate;
    this.textviewMessage = textviewMessage;
    this.textviewMessageby = textviewMessageby;
  }

  public abstract void setItem(@Nullable Model_Messages item);

  @Nullable
  public Model_Messages getItem() {
    return mItem;
  }

  @NonNull
  public static RowListMessagesLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the row is added to root or root only lends layout parameters.
   */
  @NonNull
  @Deprecated
  public static RowListMessagesLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowListMessagesLeftBinding>inflateInternal(inflater, R.layout.row_list_messages_left, root, attachToRoot, component);
  }

  @NonNull
  public static RowListMessagesLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed, so the caller attaches the returned root.
   */
  @NonNull
  @Deprecated
  public static RowListMessagesLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowListMessagesLeftBinding>inflateInternal(inflater, R.layout.row_list_messages_left, null, false, component);
  }

  public static RowListMessagesLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of a row_list_messages_left layout.
   */
  @Deprecated
  public static RowListMessagesLeftBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowListMessagesLeftBinding)bind(component, view, R.layout.row_list_messages_left);
  }
}
