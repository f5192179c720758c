/*
 * Declares the typed binding for row_list_my_review. It exposes the product image, customer rating
 * bar, description, reviewer-and-date, title and product-name views as public final fields, and
 * holds a bindable Model_CustomerReview in mReview. The static inflate and bind helpers pass
 * row_list_my_review to inflateInternal or ViewDataBinding.bind and cast the result. setReview is
 * abstract, so writing mReview and scheduling the rebind belong to the subclass.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hedgehog.ratingbar.RatingBar;
import com.torravo.retail.app.service.model.Model_CustomerReview;
import com.torravo.retail.app.view.customview.RBMediumTextView;
import com.torravo.retail.app.view.customview.RBRegularTextView;

public abstract class RowListMyReviewBinding extends ViewDataBinding {
    public final ImageView imageviewProduct;
    /**
     * Typed as the RatingBar from the com.hedgehog.ratingbar library, not the platform widget.
     */
    public final RatingBar ratingBarCustomerRaiting;
    public final RBRegularTextView textviewDescription;
    public final RBRegularTextView textviewReviewByAndDate;
    public final RBMediumTextView textviewTitle;
    public final RBRegularTextView textviewproductName;
    @Bindable
    protected Model_CustomerReview mReview;

    /**
     * Stores the views in the order given; the caller decides which inflated view goes to which
     * field.
     */
    protected RowListMyReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageviewProduct
        , RatingBar ratingBarCustomerRaiting
        , RBRegularTextView textviewDescription
        , RBRegularTextView textviewReviewByAndDate
        , RBMediumTextView textviewTitle
        , RBRegularTextView textviewproductName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageviewProduct = imageviewProduct;
        this.ratingBarCustomerRaiting = ratingBarCustomerRaiting;
        this.textviewDescription = textviewDescription;
        this.textviewReviewByAndDate = textviewReviewByAndDate;
        this.textviewTitle = textviewTitle;
        this.textviewproductName = textviewproductName;
    }
    public abstract void setReview(Model_CustomerReview Review);

    public Model_CustomerReview getReview() {
        return mReview;
    }

    public static RowListMyReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument inflate using the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowListMyReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, the inflated view is returned without being added to root.
        return (RowListMyReviewBinding) ViewDataBinding.inflateInternal(inflater, com.torravo.retail.app.R.layout.row_list_my_review, root, attachToRoot, bindingComponent);
    }
    public static RowListMyReviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowListMyReviewBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Uses no parent and no attachment, so the caller must place the returned root view.
        return (RowListMyReviewBinding) ViewDataBinding.inflateInternal(inflater, com.torravo.retail.app.R.layout.row_list_my_review, null, false, bindingComponent);
    }
    public static RowListMyReviewBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowListMyReviewBinding bind(View view, Object bindingComponent) {
        // The view must come from row_list_my_review for the cast to hold.
        return (RowListMyReviewBinding) bind(bindingComponent, view, com.torravo.retail.app.R.layout.row_list_my_review);
    }
}
