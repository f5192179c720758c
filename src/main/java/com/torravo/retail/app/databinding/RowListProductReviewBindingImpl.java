/*
 * Fills one review row, a LinearLayout root holding five text views, with a customer review's
 * date, title, average rating, customer name and details. setReview stores the review and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings then takes a snapshot of those
 * bits and copies the review's five strings into the views whenever either bit is set. The flag
 * word mDirtyFlags is the state shared between the setters and the binding pass, and it is only
 * read or written under the object's lock.
 */
package com.torravo.retail.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowListProductReviewBindingImpl extends RowListProductReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Collects the row's six views, the root plus five text views, into an array indexed 0 to 5
     * with no included layouts and no id table, then hands it to the private constructor.
     */
    public RowListProductReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowListProductReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observable fields, so onFieldChange never has a field to react to;
        // slots 3, 5, 2, 4 and 1 go to the customer-name, description, rating, review-by-and-date
        // and title views in the order the superclass takes them.
        super(bindingComponent, root, 0
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[3]
            , (com.torravo.retail.app.view.customview.RBLightTextView) bindings[5]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[2]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[4]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewCustomerName.setTag(null);
        this.textviewDescription.setTag(null);
        this.textviewRaiting.setTag(null);
        this.textviewReviewByAndDate.setTag(null);
        this.textviewtitle.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings runs even if setReview is never called,
        // writing nulls from the absent review into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll ran since the last executeBindings
            // zeroed the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 21, the same id setReview announces through notifyPropertyChanged, is accepted;
        // any other id returns false and leaves the review unchanged, and a value that is not a
        // Model_CustomerReview fails the cast.
        if (21 == variableId) {
            setReview((com.torravo.retail.app.service.model.Model_CustomerReview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReview(@Nullable com.torravo.retail.app.service.model.Model_CustomerReview Review) {
        this.mReview = Review;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so 0x2 becomes 0x3, and either bit
            // makes the next pass rebind all five texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is reported as
        // unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setReview made during this pass sets
            // a fresh bit that survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The review is read once into a local so all five strings come from the same object even
        // if setReview swaps it mid-pass.
        com.torravo.retail.app.service.model.Model_CustomerReview review = mReview;
        java.lang.String reviewDate = null;
        java.lang.String reviewTitle = null;
        java.lang.String reviewAvgRating = null;
        java.lang.String reviewCustomerName = null;
        java.lang.String reviewDetails = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no review every string stays null and null is written to all five views.
                if (review != null) {
                    // read review.date
                    reviewDate = review.getDate();
                    // read review.title
                    reviewTitle = review.getTitle();
                    // read review.avgRating
                    reviewAvgRating = review.getAvgRating();
                    // read review.customerName
                    reviewCustomerName = review.getCustomerName();
                    // read review.details
                    reviewDetails = review.getDetails();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewCustomerName, reviewCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewDescription, reviewDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewRaiting, reviewAvgRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewReviewByAndDate, reviewDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewtitle, reviewTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): review
        flag 1 (0x2L): null
    flag mapping end*/
}
