/*
 * Concrete binding for the vendor rate-and-review layout. It places the inflated views into a
 * fixed slot array, registers the included header binding as its only observed field, and forwards
 * lifecycle, invalidation and pending-binding checks to that header. The layout binds no values of
 * its own, so each bind pass only clears the dirty flags and runs the header's bindings.
 */
package com.torravo.retail.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torravo.retail.app.BR;

public class ActivityVendorRateAndReviewBindingImpl extends ActivityVendorRateAndReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots, indices 0 to 8: slot 1 contains the header_product include, whose binding
        // goes in slot 2, and slots 3 to 8 hold views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"header_product"},
            new int[] {2},
            new int[] {com.torravo.retail.app.R.layout.header_product});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torravo.retail.app.R.id.scrollView, 3);
        sViewsWithIds.put(com.torravo.retail.app.R.id.layoutMain, 4);
        sViewsWithIds.put(com.torravo.retail.app.R.id.txtVendorName, 5);
        sViewsWithIds.put(com.torravo.retail.app.R.id.recycleviewVendorRaiting, 6);
        sViewsWithIds.put(com.torravo.retail.app.R.id.edittextReview, 7);
        sViewsWithIds.put(com.torravo.retail.app.R.id.textviewSubmitReview, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityVendorRateAndReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the slot array that the private constructor casts
        // by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVendorRateAndReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[7]
            , (com.torravo.retail.app.databinding.HeaderProductBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.torravo.retail.app.view.customview.RBRegularButton) bindings[8]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[5]
            );
        // Registering the header as local field 0 routes its change notices through onFieldChange.
        setContainedBinding(this.layoutHeader);
        // The root RelativeLayout and the include's parent LinearLayout are kept privately; their
        // binding tags are reset once cast.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues a first bind so the header is drawn even though no variable is set on this
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and 0x1 the header-change bit; neither gates any
                // view here, but a nonzero value makes hasPendingBindings report true until the
                // next pass.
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
        // Pending header work counts as pending for this binding too.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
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
        // Only BR._all from the header sets bit 0x1; changes to a single header property are not
        // recorded here.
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
        // Clearing under the lock means hasPendingBindings reports false afterwards unless the
        // header itself still has work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings as part of this pass.
        executeBindingsOn(layoutHeader);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
