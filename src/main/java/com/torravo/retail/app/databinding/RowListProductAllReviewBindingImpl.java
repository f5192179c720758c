/*
 * Binds a Model_CustomerReview to a review row by copying its title, average rating, customer
 * name, date and details into five text views. setReview, or setVariable with id 21, stores the
 * review, sets dirty bit 0x1, notifies observers of id 21 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the instance lock,
 * reads the review once and writes all five texts whenever either bit is set. Every value is a
 * String passed straight to its view, with no formatting done here.
 */
package com.torravo.retail.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowListProductAllReviewBindingImpl extends RowListProductAllReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RowListProductAllReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are filled: 0 is the root LinearLayout, and 1 to 5 map to the title, rating,
        // customer name, reviewer-and-date line and description, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowListProductAllReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[3]
            , (com.torravo.retail.app.view.customview.RBLightTextView) bindings[5]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[2]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[4]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textviewCustomerName.setTag(null);
        this.textviewDescription.setTag(null);
        this.textviewRaiting.setTag(null);
        this.textviewReviewByAndDate.setTag(null);
        this.textviewtitle.setTag(null);
        // The binding is registered on the root view after the tags are cleared, and the full
        // invalidate that follows schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending bit is replaced with 0x2; the 0x3 mask in executeBindings treats it
                // the same as a new review.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 21 is handled; other ids return false so the caller can tell the variable does
        // not belong to this row.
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
        // The field is assigned before the dirty bit is set, so the next pass reads this review.
        this.mReview = Review;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means a setReview during the pass sets a new
            // bit and causes another pass rather than being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String ReviewDate = null;
        java.lang.String ReviewTitle = null;
        java.lang.String ReviewAvgRating = null;
        java.lang.String ReviewCustomerName = null;
        // The review is read once, so the whole pass uses one review even if setReview runs
        // meanwhile.
        com.torravo.retail.app.service.model.Model_CustomerReview Review = mReview;
        java.lang.String ReviewDetails = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null review leaves all five strings null, so the text of each view is cleared.
                if (Review != null) {
                    // read Review.date
                    ReviewDate = Review.getDate();
                    // read Review.title
                    ReviewTitle = Review.getTitle();
                    // read Review.avgRating
                    ReviewAvgRating = Review.getAvgRating();
                    // read Review.customerName
                    ReviewCustomerName = Review.getCustomerName();
                    // read Review.details
                    ReviewDetails = Review.getDetails();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewCustomerName, ReviewCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewDescription, ReviewDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewRaiting, ReviewAvgRating);
            // The reviewer-and-date view receives only the date string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewReviewByAndDate, ReviewDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewtitle, ReviewTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Review
        flag 1 (0x2L): null
    flag mapping end*/
}
