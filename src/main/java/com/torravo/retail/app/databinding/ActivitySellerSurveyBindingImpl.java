/*
 * Binds the seller survey screen's view tree. A static table gives each view id a slot in a
 * 20-entry array. The constructor fills that array by walking the root view, hands the typed views
 * to the parent binding, and keeps the included header as a child binding. mDirtyFlags is the only
 * mutable state and is guarded by synchronizing on this: invalidateAll and header change notices
 * set its bits, hasPendingBindings reads them along with the header's own state, and
 * executeBindings clears them and rebinds only the header. The survey variable is stored but never
 * read by executeBindings.
 */
package com.torravo.retail.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;

public class ActivitySellerSurveyBindingImpl extends ActivitySellerSurveyBinding {

    /**
     * Slot 0, the root LinearLayout, holds one include of header_product, whose binding lands in
     * slot 1; the 20 matches the array size passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its array slot, 2 through 19 in the order listed; the private
     * constructor reads the slots back by number, so a slot change here must be mirrored there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"header_product"},
            new int[] {1},
            new int[] {R.layout.header_product});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.positive_ratio, 2);
        sViewsWithIds.put(R.id.totalVendorRatingCount, 3);
        sViewsWithIds.put(R.id.positive_reviews_count, 4);
        sViewsWithIds.put(R.id.neutral_reviews_count, 5);
        sViewsWithIds.put(R.id.negative_reviews_count, 6);
        sViewsWithIds.put(R.id.ProgressBarFiveStar, 7);
        sViewsWithIds.put(R.id.texviewfivestar, 8);
        sViewsWithIds.put(R.id.ProgressBarFourStar, 9);
        sViewsWithIds.put(R.id.texviewfourstar, 10);
        sViewsWithIds.put(R.id.ProgressBarThreeStar, 11);
        sViewsWithIds.put(R.id.texviewthreestar, 12);
        sViewsWithIds.put(R.id.ProgressBarTwoStar, 13);
        sViewsWithIds.put(R.id.texviewtwostar, 14);
        sViewsWithIds.put(R.id.ProgressBarOneStar, 15);
        sViewsWithIds.put(R.id.texviewonestar, 16);
        sViewsWithIds.put(R.id.textviewViewAllReview, 17);
        sViewsWithIds.put(R.id.recycleviewSellerReview, 18);
        sViewsWithIds.put(R.id.textviewNoReviewFound, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings returns an Object[20] in which each slot holds the view found for that id, or,
     * for slot 1, the header binding.
     */
    public ActivitySellerSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySellerSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the header binding, registered below as
        // field 0. Arguments follow the parent constructor's parameter order rather than slot
        // order, so ProgressBarFiveStar from slot 7 comes first.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ProgressBar) bindings[13]
            , (com.torravo.retail.app.databinding.HeaderProductBinding) bindings[1]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[6]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[5]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[2]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[19]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[17]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[8]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[10]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[16]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[12]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[14]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[3]
            );
        // Registers the header as local field 0 so its change notices reach onFieldChange.
        setContainedBinding(this.layoutHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this root view; setRootTag then stores this
        // binding on root, so the two calls must stay in this order.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones; this replaces that with
        // 0x4 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 from the header is folded into the
                // full pass.
                mDirtyFlags = 0x4L;
        }
        // The header must be invalidated too, because this binding's executeBindings only forwards
        // to it.
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is reported as pending when only the header has unapplied changes, even if this
        // binding's own flags are 0.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the generated id of the "survey" variable
        if (25 == variableId) {
            setSurvey((com.torravo.retail.app.service.model.ModelVendorSurvey) variable);
        }
        else {
            // false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSurvey(@Nullable com.torravo.retail.app.service.model.ModelVendorSurvey Survey) {
        // Only stores the model in the field inherited from the parent binding; no dirty bit is
        // set and no rebind is requested.
        this.mSurvey = Survey;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the header observes with the same lifecycle.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header registered by setContainedBinding; any other id is not
        // tracked and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.torravo.retail.app.databinding.HeaderProductBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.torravo.retail.app.databinding.HeaderProductBinding LayoutHeader, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the library's id for all properties. Setting bit 0x1 and returning
            // true asks for a rebind; for example, flags of 0 become 0x1, and hasPendingBindings
            // stays true until executeBindings resets them.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags before rebinding, so a change that arrives during the pass sets
            // them again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings; this binding sets no views of its own.
        executeBindingsOn(layoutHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
