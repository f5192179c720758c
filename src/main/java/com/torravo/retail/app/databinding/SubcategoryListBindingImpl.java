/*
 * Concrete binding for subcategory_list that copies the subcategoryName value into tvSubcategory's
 * text. The setter and invalidateAll record pending work in a dirty-flag mask under the object's
 * lock and then request a rebind. executeBindings later takes and clears that mask, and it pushes
 * the text only when a relevant bit is set. setVariable routes the generic variable id to the
 * typed setter.
 */
package com.torravo.retail.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SubcategoryListBindingImpl extends SubcategoryListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SubcategoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root expecting 2 views: index 0 is the root layout and index 1 is the
        // text view, as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SubcategoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed local fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubcategory.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the current name even if no
        // setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x2 stands for a full refresh and the
                // 0x3 test in executeBindings covers it.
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
        // 23 is the binding id of subcategoryName
        if (23 == variableId) {
            setSubcategoryName((String) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubcategoryName(@Nullable String SubcategoryName) {
        this.mSubcategoryName = SubcategoryName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property hear about the change, and requestRebind schedules
        // executeBindings instead of touching the view immediately.
        notifyPropertyChanged(23);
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
            // The mask is cleared inside the lock so a setter running concurrently sets a fresh
            // bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String subcategoryName = mSubcategoryName;
        // After invalidateAll the flags are 0x2, and after setSubcategoryName alone they are 0x1.
        // Both pass the 0x3 test, so the text is set, and a null name is passed to setText
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubcategory, subcategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subcategoryName
        flag 1 (0x2L): null
    flag mapping end*/
}
