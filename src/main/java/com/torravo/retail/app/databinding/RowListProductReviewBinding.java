/*
 * Declares the five text-view fields and the bindable customer-review model for the product-review
 * row, plus static factories that inflate or attach row_list_product_review and cast the result to
 * this type. The constructor only stores the view references. setReview is abstract, so the
 * subclass decides how a new review reaches the views. Callers obtain an instance from inflate or
 * bind and then call setReview.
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
import com.torravo.retail.app.service.model.Model_CustomerReview;
import com.torravo.retail.app.view.customview.RBBoldTextView;
import com.torravo.retail.app.view.customview.RBLightTextView;
import com.torravo.retail.app.view.customview.RBRegularTextView;

public abstract class RowListProductReviewBinding extends ViewDataBinding {

    /**
     * Each text view is final and assigned once in the constructor, and the annotation promises
     * callers that it is not null.
     */
    @NonNull
    public final RBBoldTextView textviewCustomerName;

    @NonNull
    public final RBLightTextView textviewDescription;

    @NonNull
    public final RBBoldTextView textviewRaiting;

    @NonNull
    public final RBRegularTextView textviewReviewByAndDate;

    @NonNull
    public final RBBoldTextView textviewtitle;

    @Bindable
    protected Model_CustomerReview mReview;

    protected RowListProductReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          RBBoldTextView textviewCustomerName, RBLightTextView textviewDescription,
                                          RBBoldTextView textviewRaiting, RBRegularTextView textviewReviewByAndDate,
                                          RBBoldTextView textviewtitle) {
        // _localFieldCount is forwarded unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.textviewCustomerName = textviewCustomerName;
        this.textviewDescription = textviewDescription;
        this.textviewRaiting = textviewRaiting;
        this.textviewReviewByAndDate = textviewReviewByAndDate;
        this.textviewtitle = textviewtitle;
    }

    public abstract void setReview(@Nullable Model_CustomerReview Review);

    @Nullable
    public Model_CustomerReview getReview() {
        return mReview;
    }

    @NonNull
    public static RowListProductReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowListProductReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot follow LayoutInflater: with attachToRoot false, root only supplies
        // layout parameters.
        return (RowListProductReviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_list_product_review, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowListProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowListProductReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the row gets no container layout parameters until it is
        // added.
        return (RowListProductReviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_list_product_review, null, false, bindingComponent);
    }

    @NonNull
    public static RowListProductReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowListProductReviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; the cast assumes that view came from
        // row_list_product_review.
        return (RowListProductReviewBinding) bind(bindingComponent, view, R.layout.row_list_product_review);
    }
}
