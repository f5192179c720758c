/*
 * Binds a Model_CustomerReview to a review card. It loads the review's product image through
 * CustomBindingAdapter.loadImage and writes the details, date, title and product name into four
 * text views. The rating bar is found by id but gets no value here. setReview and invalidateAll
 * only set bits in mDirtyFlags and request a rebind; executeBindings copies and clears those bits
 * under a lock, reads the model once and applies all five views together. Fields changed inside
 * the review object are not observed, so a refresh needs another setReview call.
 */
package com.torravo.retail.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;

public class RowListMyReviewBindingImpl extends RowListMyReviewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the rating bar is found by id, at slot 6; slots 1 to 5 hold the views found through
        // their binding tags.
        sViewsWithIds.put(R.id.ratingBarCustomerRaiting, 6);
    }
    private final androidx.cardview.widget.CardView mboundView0;

    public RowListMyReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 7 slots: the root CardView at 0, image 1, product name 2,
        // reviewer-and-date 3, title 4, description 5 and rating bar 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowListMyReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.hedgehog.ratingbar.RatingBar) bindings[6]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[5]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[3]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[4]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[2]
            );
        // Tags are cleared on the root and the five bound views; the rating bar is not among them.
        this.imageviewProduct.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewDescription.setTag(null);
        this.textviewReviewByAndDate.setTag(null);
        this.textviewTitle.setTag(null);
        this.textviewproductName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing pending bits with 0x2 still passes the 0x3 mask, so every bound view
                // is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while a setReview or invalidateAll call has run since the last binding
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 21 is the binding id of the "review" variable
        if (21 == variableId) {
            setReview((com.torravo.retail.app.service.model.Model_CustomerReview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReview(com.torravo.retail.app.service.model.Model_CustomerReview Review) {
        // The reference is stored outside the lock; only the flag bit is synchronized.
        this.mReview = Review;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 21 are notified here, but the UI update waits for executeBindings.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields, nothing inside the review is observed, so changes there never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing under the lock means a setReview during this pass sets a
            // fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String reviewProductName = null;
        java.lang.String reviewDate = null;
        java.lang.String reviewProductImage = null;
        java.lang.String reviewTitle = null;
        com.torravo.retail.app.service.model.Model_CustomerReview review = mReview;
        java.lang.String reviewDetails = null;

        // Runs when flag 0 (review set) or flag 1 (invalidated) is set. For example, flags of 0x1
        // give 0x1 & 0x3 = 0x1, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null review, every string stays null, so loadImage and all four setText
                // calls receive null.
                if (review != null) {
                    // read review.productName
                    reviewProductName = review.getProductName();
                    // read review.date
                    reviewDate = review.getDate();
                    // read review.productImage
                    reviewProductImage = review.getProductImage();
                    // read review.title
                    reviewTitle = review.getTitle();
                    // read review.details
                    reviewDetails = review.getDetails();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views are written in one pass, from values read once above.
            com.torravo.retail.app.view.adpter.CustomBindingAdapter.loadImage(this.imageviewProduct, reviewProductImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewDescription, reviewDetails);
            // textviewReviewByAndDate receives only the review's date string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewReviewByAndDate, reviewDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTitle, reviewTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewproductName, reviewProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): review
        flag 1 (0x2L): null
    flag mapping end*/
}
