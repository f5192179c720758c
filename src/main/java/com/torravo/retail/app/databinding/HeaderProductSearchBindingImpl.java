/*
 * Builds the header_product_search binding by mapping three tagged views and a CardView root into
 * a 4-slot array. It then casts the slots into the HeaderProductSearchBinding fields. Nothing is
 * bound to data. mDirtyFlags is set to 1 by invalidateAll, reported by hasPendingBindings while
 * nonzero, and reset by executeBindings.
 */
package com.torravo.retail.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;

public class HeaderProductSearchBindingImpl extends HeaderProductSearchBinding {

    /**
     * Null: no included layouts exist for this header.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 3 because slot 0 is kept for the root CardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageviewBack, 1);
        sViewsWithIds.put(R.id.edittextSearch, 2);
        sViewsWithIds.put(R.id.imageviewRemove, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public HeaderProductSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HeaderProductSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (edittextSearch) goes first, then slot 1 (imageviewBack), then slot 3
        // (imageviewRemove), matching the superclass parameters.
        super(bindingComponent, root, 0
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // The root must be a CardView, otherwise this cast throws.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Swaps the all-ones initial flags for 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use.
                mDirtyFlags = 0x1L;
        }
        // Invoked after leaving the synchronized block.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the flag writes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, without keeping the variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state; no views change.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
