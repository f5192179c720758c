/*
 * Holds typed references to the views of the sign-up layout and offers static factories for
 * itself. The inflate overloads build the tree from R.layout.activity_rbsign_up through
 * ViewDataBinding.inflateInternal, and bind wraps a tree already inflated from that layout. Each
 * of the six overloads ends in one of those two library calls. The class stores view references
 * only, with no bindable variables. Filling the name, email and password fields and reacting to
 * them is left to the code that holds this binding.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public abstract class ActivityRbsignUpBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout activityRbsignUp;
    @NonNull
    public final RBRegularEditText edittextConfirmPassword;
    @NonNull
    public final RBRegularEditText edittextEmail;
    @NonNull
    public final RBRegularEditText edittextFirstName;
    @NonNull
    public final RBRegularEditText edittextLastName;
    @NonNull
    public final RBRegularEditText edittextPassword;
    @NonNull
    public final ImageView imageviewRemove;
    /**
     * A binding object for the header_with_logo include rather than a plain view, so the header's
     * views are reached through it.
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
     * The progress bar is exposed directly, so callers can change its visibility without searching
     * the tree.
     */
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * The confirm-password and password fields each get their own AppCompatImageView reference.
     */
    @NonNull
    public final AppCompatImageView signupShowHidePasswordImageviewConfirmPass;
    @NonNull
    public final AppCompatImageView signupShowHidePasswordImageviewPass;
    @NonNull
    public final RBRegularTextView textviewSignIn;
    @NonNull
    public final RBSemiBoldButton textviewSignUp;

    /**
     * Five parameters share the type RBRegularEditText, so the order in which a subclass passes
     * views must match this list exactly. Swapping two of them would still compile but would wire
     * the wrong fields. _localFieldCount tells the base class how many observed fields the
     * subclass tracks.
     */
    protected ActivityRbsignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout activityRbsignUp, RBRegularEditText edittextConfirmPassword,
            RBRegularEditText edittextEmail, RBRegularEditText edittextFirstName,
            RBRegularEditText edittextLastName, RBRegularEditText edittextPassword,
            ImageView imageviewRemove, HeaderWithLogoBinding layoutHeader,
            LinearLayout layoutSocialLogin, LinearLayout linearlayoutFacebook,
            LinearLayout linearlayoutGoogle, ProgressBar progressbar, NestedScrollView scrollView,
            AppCompatImageView signupShowHidePasswordImageviewConfirmPass,
            AppCompatImageView signupShowHidePasswordImageviewPass,
            RBRegularTextView textviewSignIn, RBSemiBoldButton textviewSignUp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityRbsignUp = activityRbsignUp;
        this.edittextConfirmPassword = edittextConfirmPassword;
        this.edittextEmail = edittextEmail;
        this.edittextFirstName = edittextFirstName;
        this.edittextLastName = edittextLastName;
        this.edittextPassword = edittextPassword;
        this.imageviewRemove = imageviewRemove;
        this.layoutHeader = layoutHeader;
        this.layoutSocialLogin = layoutSocialLogin;
        this.linearlayoutFacebook = linearlayoutFacebook;
        this.linearlayoutGoogle = linearlayoutGoogle;
        this.progressbar = progressbar;
        this.scrollView = scrollView;
        this.signupShowHidePasswordImageviewConfirmPass = signupShowHidePasswordImageviewConfirmPass;
        this.signupShowHidePasswordImageviewPass = signupShowHidePasswordImageviewPass;
        this.textviewSignIn = textviewSignIn;
        this.textviewSignUp = textviewSignUp;
    }

    @NonNull
    public static ActivityRbsignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default binding component, so callers need not supply
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRbsignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Following LayoutInflater rules, when attachToRoot is true the inflated tree is added to
        // root.
        return ViewDataBinding.<ActivityRbsignUpBinding>inflateInternal(inflater, R.layout.activity_rbsign_up, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRbsignUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the parentless overload, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRbsignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attach mean no container layout params are applied to the root
        // view.
        return ViewDataBinding.<ActivityRbsignUpBinding>inflateInternal(inflater, R.layout.activity_rbsign_up, null, false, component);
    }
    public static ActivityRbsignUpBinding bind(@NonNull View view) {
        // Wraps a tree that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRbsignUpBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a tree inflated from activity_rbsign_up.
        return (ActivityRbsignUpBinding)bind(component, view, R.layout.activity_rbsign_up);
    }
}
