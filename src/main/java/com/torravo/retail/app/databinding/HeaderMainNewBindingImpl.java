/*
 * Builds the header_main_new binding by mapping eight tagged views and an AppBarLayout root into a
 * 9-slot array. It then casts each slot into the HeaderMainNewBinding fields. Nothing is bound to
 * data: mDirtyFlags just tracks a requested rebind. It is set to 1 by invalidateAll, reported by
 * hasPendingBindings while nonzero, and cleared by executeBindings.
 */
package com.torravo.retail.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;

public class HeaderMainNewBindingImpl extends HeaderMainNewBinding {

    /**
     * Null: this header maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root; searchIcon takes slot 4, and
        // imageviewSearch is last at 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgNavigationMenu, 1);
        sViewsWithIds.put(R.id.textviewHeading, 2);
        sViewsWithIds.put(R.id.imageviewHeaderLogo, 3);
        sViewsWithIds.put(R.id.searchIcon, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.layoutsearchhome, 6);
        sViewsWithIds.put(R.id.edittextSearch, 7);
        sViewsWithIds.put(R.id.imageviewSearch, 8);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;

    /**
     * 9 equals the root slot plus the eight ids in sViewsWithIds; a new tagged view needs both a
     * map entry and a larger count.
     */
    public HeaderMainNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HeaderMainNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot 7 (edittextSearch) comes first
        // and slot 2 (textviewHeading) last.
        super(bindingComponent, root, 0
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[2]
            );
        // The root must be an AppBarLayout or this cast throws.
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 alone, since no other dirty bits are defined.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Guarded by the same monitor as the writes in invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (local field count 0), so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags so no binding counts as pending; there are no view updates to
            // apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
