/*
 * Binds the product review screen's inflated tree to the fields of ActivityProductReviewBinding
 * and keeps the included header_product binding in step with it. mapBindings fills a 6-slot array
 * from sIncludes and sViewsWithIds, and the private constructor casts the slots into the parent's
 * fields. After that the dirty-flag cycle runs: invalidateAll or a header change sets bits in
 * mDirtyFlags under the lock, requestRebind schedules executeBindings, and executeBindings clears
 * the bits and rebinds the header. Lifecycle owners and invalidations are forwarded to the header
 * as well.
 */
package com.torravo.retail.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torravo.retail.app.BR;
import com.torravo.retail.app.R;

public class ActivityProductReviewBindingImpl extends ActivityProductReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout kept in mboundView1, contains the header include, whose binding
        // goes to slot 2. The id-mapped views take slots 3 to 5, so six slots cover indexes 0 to
        // 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"header_product"},
            new int[] {2},
            new int[] {R.layout.header_product});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycleviewCustomerReview, 3);
        sViewsWithIds.put(R.id.textviewNoReviewFound, 4);
        sViewsWithIds.put(R.id.textviewNumberOfProduct, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityProductReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityProductReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.torravo.retail.app.databinding.HeaderProductBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[4]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[5]
            );
        this.activityProductReview.setTag(null);
        setContainedBinding(this.layoutHeader);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the header bit 0x1 is dropped and only the
                // full-rebind bit 0x2 remains until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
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
        // This binding's flags are read under its lock, but the header is asked only after the
        // lock is released, so the lock is not held while calling into the header.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and ignores the value; this binding stores no variable.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.torravo.retail.app.databinding.HeaderProductBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.torravo.retail.app.databinding.HeaderProductBinding LayoutHeader, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1 and returns true. A change to a single
        // property id returns false and leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
