/*
 * Holds typed references to the views of the login layout, including the binding of the
 * header_with_logo include, and offers static factories for itself. The inflate overloads build
 * the tree from R.layout.activity_rblogin through ViewDataBinding.inflateInternal, and bind wraps
 * a tree already inflated from that layout. No bindable variables are declared. The class only
 * exposes views for callers to wire up themselves, such as the email and password fields and the
 * social login rows.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;
import com.torravo.retail.app.view.customview.RBRegularEditText;
import com.torravo.retail.app.view.customview.RBRegularTextView;
import com.torravo.retail.app.view.customview.RBSemiBoldButton;

public abstract class ActivityRbloginBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout activityRblogin;
    @NonNull
    public final RBRegularEditText edittextEmail;
    @NonNull
    public final RBRegularEditText edittextPassword;
    @NonNull
    public final ImageView imageviewRemove;
    /**
     * A binding object rather than a view, so the header's own views are reached through it.
     */
    @NonNull
    public final HeaderWithLogoBinding layoutHeader;
    @NonNull
    public final LinearLayout layoutSocialLogin;
    @NonNull
    public final LinearLayout linearlayoutFacebook;
    @NonNull
    public final LinearLayout linearlayoutGoogle;
    /**
     * Typed as AppCompatImageView, which is narrower than the plain ImageView used for
     * imageviewRemove.
     */
    @NonNull
    public final AppCompatImageView loginShowHidePasswordImageviewPass;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RBRegularTextView textviewForgotPassword;
    /**
     * The sign-in control is an RBSemiBoldButton, while the sign-up and forgot-password controls
     * are RBRegularTextView.
     */
    @NonNull
    public final RBSemiBoldButton textviewSignIn;
    @NonNull
    public final RBRegularTextView textviewSignUp;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks. Each
     * view argument is stored once in a final field, so the references stay fixed for the life of
     * the binding. The order of arguments must match what the subclass passes.
     */
    protected ActivityRbloginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout activityRblogin, RBRegularEditText edittextEmail,
            RBRegularEditText edittextPassword, ImageView imageviewRemove,
            HeaderWithLogoBinding layoutHeader, LinearLayout layoutSocialLogin,
            LinearLayout linearlayoutFacebook, LinearLayout linearlayoutGoogle,
            AppCompatImageView loginShowHidePasswordImageviewPass, NestedScrollView scrollView,
            RBRegularTextView textviewForgotPassword, RBSemiBoldButton textviewSignIn,
            RBRegularTextView textviewSignUp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityRblogin = activityRblogin;
        this.edittextEmail = edittextEmail;
        this.edittextPassword = edittextPassword;
        this.imageviewRemove = imageviewRemove;
        this.layoutHeader = layoutHeader;
        this.layoutSocialLogin = layoutSocialLogin;
        this.linearlayoutFacebook = linearlayoutFacebook;
        this.linearlayoutGoogle = linearlayoutGoogle;
        this.loginShowHidePasswordImageviewPass = loginShowHidePasswordImageviewPass;
        this.scrollView = scrollView;
        this.textviewForgotPassword = textviewForgotPassword;
        this.textviewSignIn = textviewSignIn;
        this.textviewSignUp = textviewSignUp;
    }

    @NonNull
    public static ActivityRbloginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default binding component, so callers need no component
        // of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRbloginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Following LayoutInflater rules, when attachToRoot is true the inflated tree is added to
        // root.
        return ViewDataBinding.<ActivityRbloginBinding>inflateInternal(inflater, R.layout.activity_rblogin, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRbloginBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the overload with no parent, again using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRbloginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null root and false attach, so the root view gets no layout params from
        // a container.
        return ViewDataBinding.<ActivityRbloginBinding>inflateInternal(inflater, R.layout.activity_rblogin, null, false, component);
    }
    public static ActivityRbloginBinding bind(@NonNull View view) {
        // Wraps an already inflated tree rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRbloginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a tree inflated from activity_rblogin.
        return (ActivityRbloginBinding)bind(component, view, R.layout.activity_rblogin);
    }
}
