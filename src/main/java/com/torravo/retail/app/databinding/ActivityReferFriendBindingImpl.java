/*
 * Concrete binding for the refer-a-friend layout. mapBindings fills a six-slot array from the view
 * tree, and the private constructor hands slots 1 to 5 to the parent's fields while keeping the
 * root ConstraintLayout itself. The included product header is the one observed field.
 * mDirtyFlags, guarded by the object lock, records whether a rebind is due: invalidateAll and
 * header change callbacks set it, and executeBindings clears it and passes the work on to the
 * header.
 */
package com.torravo.retail.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torravo.retail.app.BR;
import com.torravo.retail.app.R;

public class ActivityReferFriendBindingImpl extends ActivityReferFriendBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the included header binding, and 2 to 5 the views listed
        // below.
        sIncludes = new IncludedLayouts(6);
        // The include sits directly under the root in slot 0, and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"header_product"},
            new int[] {1},
            new int[] {R.layout.header_product});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subLayout1, 2);
        sViewsWithIds.put(R.id.tvReferralCode1, 3);
        sViewsWithIds.put(R.id.textView4, 4);
        sViewsWithIds.put(R.id.textView5, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll sets it to 0x2; bit 0x1 marks a
     * header change.
     */
    private long mDirtyFlags = -1L;
    public ActivityReferFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityReferFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the header at local id 0; the parent takes no root view, which is
        // why slot 0 is kept here as mboundView0.
        super(bindingComponent, root, 1
            , (com.torravo.retail.app.databinding.HeaderProductBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[4]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[5]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[3]
            );
        setContainedBinding(this.layoutHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than adds, so a pending 0x1 becomes 0x2, a full rebind that
                // covers the header bit.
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
        // A pending header makes this binding pending too, even when its own flags are 0.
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
                // Local id 0 is the header registered by setContainedBinding; no other id is
                // handled, so any other id returns false.
                return onChangeLayoutHeader((com.torravo.retail.app.databinding.HeaderProductBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.torravo.retail.app.databinding.HeaderProductBinding LayoutHeader, int fieldId) {
        // Only the whole-binding signal counts; a single-field change from the header leaves the
        // flags untouched and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The header's bindings run within this pass, after this binding's flags are cleared.
        executeBindingsOn(layoutHeader);
    }
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): null
        flag mapping end*/
}
