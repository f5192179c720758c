/*
 * Concrete binding for the contact form: it fills eleven slots from the inflated tree, stores the
 * views in the parent's fields and ties the included header to this binding. No view has a bound
 * expression, so executeBindings only clears the flags and runs the header's pass. Bit 0x2 marks a
 * full invalidation and bit 0x1 a change reported by the header; hasPendingBindings checks these
 * bits and then asks the header.
 */
package com.torravo.retail.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torravo.retail.app.R;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots: the root at 0, the header at 1 and the views with ids at 2 to 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // header_product is included directly by the root, at index 0.
        sIncludes.setIncludes(0, 
            new String[] {"header_product"},
            new int[] {1},
            new int[] {R.layout.header_product});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.edittextName, 3);
        sViewsWithIds.put(R.id.edittextEmail, 4);
        sViewsWithIds.put(R.id.edittextContactNumber, 5);
        sViewsWithIds.put(R.id.edittextSubject, 6);
        sViewsWithIds.put(R.id.edittextComment, 7);
        sViewsWithIds.put(R.id.textviewChooseAttachement, 8);
        sViewsWithIds.put(R.id.textviewfilename, 9);
        sViewsWithIds.put(R.id.textviewSubmit, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-entry array by tag or id, and the private constructor casts each
        // slot into the matching field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the header, watched as field 0.
        super(bindingComponent, root, 1
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[7]
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[5]
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[4]
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[3]
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[6]
            , (com.torravo.retail.app.databinding.HeaderProductBinding) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.torravo.retail.app.view.customview.RBSemiBoldButton) bindings[8]
            , (com.torravo.retail.app.view.customview.RBSemiBoldButton) bindings[10]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[9]
            );
        // Marks the header as contained here, so its rebind requests go through this binding.
        setContainedBinding(this.layoutHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first pass run, which in turn runs the header's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2; executeBindings tests no single bit, so any
                // non-zero value only signals that a pass is due.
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
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding holds no variables; nothing is stored, and the method returns true whatever
        // id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header's observers follow the same lifecycle as this binding.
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
        if (fieldId == 0) {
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
            // Clears every bit, including header bit 0x1, because no view here depends on them;
            // the header's own pass follows.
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
