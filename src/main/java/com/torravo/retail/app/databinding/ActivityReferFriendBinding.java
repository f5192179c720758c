/*
 * Declares typed references to the refer-a-friend layout's views and the static methods that
 * inflate that layout or attach to a view already built from it. The constructor stores each view
 * once in a final field. Every inflate and bind path ends in ViewDataBinding with the
 * activity_refer_friend layout id.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;
import com.torravo.retail.app.view.customview.RBBoldTextView;
import com.torravo.retail.app.view.customview.RBMediumTextView;

public abstract class ActivityReferFriendBinding extends ViewDataBinding {

  /**
   * Binding of the included header layout rather than a plain view, so the header's own views are
   * reached through it.
   */
  @NonNull
  public final HeaderProductBinding layoutHeader;

  @NonNull
  public final ConstraintLayout subLayout1;

  @NonNull
  public final RBMediumTextView textView4;

  @NonNull
  public final RBMediumTextView textView5;

  @NonNull
  public final RBBoldTextView tvReferralCode1;

  /**
   * _localFieldCount goes straight to ViewDataBinding, where it sizes the table of observed
   * fields.
   */
  protected ActivityReferFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderProductBinding layoutHeader, ConstraintLayout subLayout1, RBMediumTextView textView4,
      RBMediumTextView textView5, RBBoldTextView tvReferralCode1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.subLayout1 = subLayout1;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvReferralCode1 = tvReferralCode1;
  }

  @NonNull
  public static ActivityReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app's default binding component, which may be null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReferFriendBinding>inflateInternal(inflater, R.layout.activity_refer_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReferFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root stands alone until the caller
    // places it.
    return ViewDataBinding.<ActivityReferFriendBinding>inflateInternal(inflater, R.layout.activity_refer_friend, null, false, component);
  }

  public static ActivityReferFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReferFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding is built, so the view must come from
    // activity_refer_friend for the cast to hold.
    return (ActivityReferFriendBinding)bind(component, view, R.layout.activity_refer_friend);
  }
}
