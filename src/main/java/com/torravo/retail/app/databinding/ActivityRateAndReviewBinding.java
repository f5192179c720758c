/*
 * Holds typed references to the views of the rate-and-review layout and one bindable string, and
 * offers static ways to create itself. The inflate overloads build the tree from
 * R.layout.activity_rate_and_review through ViewDataBinding.inflateInternal. The bind overloads
 * wrap a tree that is already inflated. Both paths yield a concrete subclass that supplies
 * setItems. The view fields are set once in the constructor, and getItems reads back whatever
 * setItems last stored.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.view.customview.RBRegularEditText;
import com.torravo.retail.app.view.customview.RBRegularTextView;
import com.torravo.retail.app.view.customview.RBSemiBoldButton;

public abstract class ActivityRateAndReviewBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout activityRateandReview;
    @NonNull
    public final RBSemiBoldButton buttonSubmitReview;
    @NonNull
    public final RBRegularEditText edittextNickName;
    @NonNull
    public final RBRegularEditText edittextReview;
    @NonNull
    public final RBRegularEditText edittextSummary;
    /**
     * A binding object for the included header layout rather than a plain view, so the header's
     * own views are reached through it.
     */
    @NonNull
    public final HeaderProductBinding layoutHeader;
    @NonNull
    public final RecyclerView recycleviewProductRaiting;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RBRegularTextView txtProductName;
    @Bindable
    protected String mItems;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks. Several
     * parameters share a type, so a subclass must pass views in exactly this order; swapping two
     * RBRegularEditText arguments would still compile but would put the wrong view in each field.
     */
    protected ActivityRateAndReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout activityRateandReview, RBSemiBoldButton buttonSubmitReview,
            RBRegularEditText edittextNickName, RBRegularEditText edittextReview,
            RBRegularEditText edittextSummary, HeaderProductBinding layoutHeader,
            RecyclerView recycleviewProductRaiting, NestedScrollView scrollView,
            RBRegularTextView txtProductName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityRateandReview = activityRateandReview;
        this.buttonSubmitReview = buttonSubmitReview;
        this.edittextNickName = edittextNickName;
        this.edittextReview = edittextReview;
        this.edittextSummary = edittextSummary;
        this.layoutHeader = layoutHeader;
        this.recycleviewProductRaiting = recycleviewProductRaiting;
        this.scrollView = scrollView;
        this.txtProductName = txtProductName;
    }

    /**
     * The subclass implements this; it stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setItems(@Nullable String Items);

    @Nullable
    public String getItems() {
        return mItems;
    }

    @NonNull
    public static ActivityRateAndReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRateAndReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Following LayoutInflater rules, when attachToRoot is true the inflated tree is added to
        // root.
        return ViewDataBinding.<ActivityRateAndReviewBinding>inflateInternal(inflater, R.layout.activity_rate_and_review, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRateAndReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRateAndReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attach inflate the tree without a parent, so no container layout
        // params are applied to its root view.
        return ViewDataBinding.<ActivityRateAndReviewBinding>inflateInternal(inflater, R.layout.activity_rate_and_review, null, false, component);
    }
    public static ActivityRateAndReviewBinding bind(@NonNull View view) {
        // Wraps a view tree that is already inflated instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRateAndReviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a tree inflated from activity_rate_and_review.
        return (ActivityRateAndReviewBinding)bind(component, view, R.layout.activity_rate_and_review);
    }
}
