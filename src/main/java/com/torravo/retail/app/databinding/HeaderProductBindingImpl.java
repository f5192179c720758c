/*
 * Builds the header_product binding by mapping nine tagged views and the AppBarLayout root into a
 * 10-slot array. It casts each slot into the HeaderProductBinding fields, with the root going
 * straight into appBarLayout instead of a private field. No data is bound: mDirtyFlags only marks
 * a requested rebind. invalidateAll sets it, hasPendingBindings checks it, and executeBindings
 * clears it.
 */
package com.torravo.retail.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;

public class HeaderProductBindingImpl extends HeaderProductBinding {

    /**
     * Null because no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the nine ids fill slots 1 to 9; for example, imvReferToFriend is
        // 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageviewBack, 1);
        sViewsWithIds.put(R.id.textviewHeading, 2);
        sViewsWithIds.put(R.id.imageviewRefreash, 3);
        sViewsWithIds.put(R.id.imageviewSearch, 4);
        sViewsWithIds.put(R.id.frame_cart, 5);
        sViewsWithIds.put(R.id.imageviewCart, 6);
        sViewsWithIds.put(R.id.texrviewCartItem, 7);
        sViewsWithIds.put(R.id.imageviewDelete, 8);
        sViewsWithIds.put(R.id.imvReferToFriend, 9);
    }

    public HeaderProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover the root and the nine mapped ids; this count must grow whenever the map
        // does.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HeaderProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to appBarLayout first; the rest follow parameter order, not slot order,
        // ending with slot 2 for textviewHeading.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (com.torravo.retail.app.view.customview.RBSemiBoldButton) bindings[7]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[2]
            );
        // Clears the tag on the root, reached here through the inherited field, before setRootTag
        // records this binding on root.
        this.appBarLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set.
                mDirtyFlags = 0x1L;
        }
        // The request is made after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read shares a lock with the two methods that write the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing for any variable id and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Once cleared, hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
