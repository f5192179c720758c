/*
 * Typed handle for the forgot-password layout. It holds the e-mail edit text, a logo header
 * include, a scroll view, the send-request button and the help text view as final fields, set once
 * by the protected constructor. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to their component-taking twins. Those give
 * R.layout.activity_forgot_password to ViewDataBinding and return the resulting subclass instance.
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
import com.torravo.retail.app.databinding.HeaderWithLogoBinding;
import com.torravo.retail.app.view.customview.RBRegularEditText;
import com.torravo.retail.app.view.customview.RBRegularTextView;
import com.torravo.retail.app.view.customview.RBSemiBoldButton;

/**
 * Binding for R.layout.activity_forgot_password: the e-mail field, the send and help actions and
 * the included logo header.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  /**
   * The edit text for the e-mail address. Its typed content is read from this view, because no
   * variable is bound to it.
   */
  @NonNull
  public final RBRegularEditText edittextEmail;

  /**
   * This header's type differs from the other screens' HeaderProductBinding, so code that expects
   * that type cannot take this field.
   */
  @NonNull
  public final HeaderWithLogoBinding layoutHeader;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Non-null, typed as RBSemiBoldButton. The concrete class fills it from id-mapped slot 4.
   */
  @NonNull
  public final RBSemiBoldButton texrviewSendRequest;

  @NonNull
  public final RBRegularTextView textviewneedhelp;

  /**
   * The view parameters are alphabetical by field name. The subclass has to cast its mapped slots
   * in this same order.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RBRegularEditText edittextEmail, HeaderWithLogoBinding layoutHeader,
      NestedScrollView scrollView, RBSemiBoldButton texrviewSendRequest,
      RBRegularTextView textviewneedhelp) {
    // _localFieldCount sets how many observed fields the parent tracks. The concrete class passes
    // 1, for the header.
    super(_bindingComponent, _root, _localFieldCount);
    this.edittextEmail = edittextEmail;
    this.layoutHeader = layoutHeader;
    this.scrollView = scrollView;
    this.texrviewSendRequest = texrviewSendRequest;
    this.textviewneedhelp = textviewneedhelp;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so plain callers never handle one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values go unchanged to the layout inflater through
    // ViewDataBinding.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A detached inflate: the root is null and attachToRoot is false. The caller attaches the
    // view.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    // This overload uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the result to this type.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
