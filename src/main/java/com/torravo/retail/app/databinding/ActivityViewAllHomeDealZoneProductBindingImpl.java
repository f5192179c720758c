/*
 * Concrete binding for the deal-zone "view all" product layout. It fills a slot array from the
 * inflated tree, casts the slots into the typed fields, and registers the included header as its
 * only observed field. It forwards lifecycle, invalidation and pending checks to the header, and
 * since it binds no values itself, a bind pass only clears its flags and runs the header's
 * bindings.
 */
package com.torravo.retail.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torravo.retail.app.BR;

public class ActivityViewAllHomeDealZoneProductBindingImpl extends ActivityViewAllHomeDealZoneProductBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots, indices 0 to 5: slot 1 contains the header_product include bound into slot 2,
        // and slots 3 to 5 hold views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"header_product"},
            new int[] {2},
            new int[] {com.torravo.retail.app.R.layout.header_product});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torravo.retail.app.R.id.activity_products, 3);
        sViewsWithIds.put(com.torravo.retail.app.R.id.recycleviewProduct, 4);
        sViewsWithIds.put(com.torravo.retail.app.R.id.textviewNumberOfProduct, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityViewAllHomeDealZoneProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the slots that the private constructor casts by
        // position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityViewAllHomeDealZoneProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (com.torravo.retail.app.databinding.HeaderProductBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[5]
            );
        // Registering the header as local field 0 routes its change notices through onFieldChange.
        setContainedBinding(this.layoutHeader);
        // The CoordinatorLayout root and the include's parent LinearLayout are kept privately and
        // have their binding tags reset.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues a first bind so the header is drawn even without any variable set here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate and 0x1 a header change; no view depends on them
                // here, but a nonzero value keeps hasPendingBindings true until the next pass.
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
        // Only BR._all from the header sets bit 0x1; single-property changes are not recorded.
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
        // Clearing under the lock leaves hasPendingBindings false afterwards unless the header
        // still has work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHeader);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
