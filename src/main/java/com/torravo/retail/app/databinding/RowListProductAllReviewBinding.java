/*
 * Holds the five text views of the row_list_product_all_review layout (title, rating, customer
 * name, reviewer-and-date line and description) plus the Model_CustomerReview they display.
 * inflate creates the layout and its binding through ViewDataBinding.inflateInternal, and bind
 * attaches to a view already inflated from that layout. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). setReview is abstract, leaving storage of the review and
 * the view updates to a subclass, and getReview returns whatever that subclass last stored.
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

public abstract class RowListProductAllReviewBinding extends ViewDataBinding {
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
    /**
     * The field is protected so a subclass's setReview can assign it; getReview reads it back and
     * returns null before any review is set.
     */
    @Bindable
    protected Model_CustomerReview mReview;

    /**
     * localFieldCount is forwarded to ViewDataBinding unchanged, and the view arguments are stored
     * as given in the final fields.
     */
    protected RowListProductAllReviewBinding(Object _bindingComponent, View _root, int localFieldCount, RBBoldTextView textviewCustomerName, RBLightTextView textviewDescription, RBBoldTextView textviewRaiting, RBRegularTextView textviewReviewByAndDate, RBBoldTextView textviewtitle) {
        super(_bindingComponent, _root, localFieldCount);
        this.textviewCustomerName = textviewCustomerName;
        this.textviewDescription = textviewDescription;
        this.textviewRaiting = textviewRaiting;
        this.textviewReviewByAndDate = textviewReviewByAndDate;
        this.textviewtitle = textviewtitle;
    }
    public abstract void setReview(@Nullable Model_CustomerReview review);
    @Nullable
    public Model_CustomerReview getReview() {
        return mReview;
    }
    @NonNull
    public static RowListProductAllReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both paths
        // inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowListProductAllReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for
        // row_list_product_all_review is of another type.
        return (RowListProductAllReviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_list_product_all_review, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowListProductAllReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowListProductAllReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated with no parent and is not attached, so the caller adds it to a
        // parent later.
        return (RowListProductAllReviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_list_product_all_review, null, false, bindingComponent);
    }
    public static RowListProductAllReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowListProductAllReviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view that already holds this layout instead of inflating a new
        // one.
        return (RowListProductAllReviewBinding)bind(bindingComponent, view, R.layout.row_list_product_all_review);
    }
}
