/*
 * Builds the header_main binding by locating eleven tagged views plus the AppBarLayout root and
 * passing them to HeaderMainBinding. The public constructor runs mapBindings once to fill a
 * 12-slot array, and the private constructor casts each slot to its view type. No variables or
 * observables are bound, so mDirtyFlags only records whether a rebind is pending. invalidateAll
 * sets it to 1, hasPendingBindings reports any nonzero value, and executeBindings clears it
 * without touching a view.
 */
package com.torravo.retail.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;

public class HeaderMainBindingImpl extends HeaderMainBinding {

    /**
     * Stays null because no included layouts are mapped for this header.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // ids take slots 1 through 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgNavigationMenu, 1);
        sViewsWithIds.put(R.id.textviewHeading, 2);
        sViewsWithIds.put(R.id.imageviewHeaderLogo, 3);
        sViewsWithIds.put(R.id.imageviewNotification, 4);
        sViewsWithIds.put(R.id.frame_cart, 5);
        sViewsWithIds.put(R.id.imageviewCart, 6);
        sViewsWithIds.put(R.id.texrviewCartItem, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.layoutsearchhome, 9);
        sViewsWithIds.put(R.id.edittextSearch, 10);
        sViewsWithIds.put(R.id.imageviewSearch, 11);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;

    /**
     * mapBindings walks root once and returns 12 slots: the root in slot 0 and each id's view at
     * its mapped slot. For example, the view with R.id.edittextSearch lands in slot 10.
     */
    public HeaderMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HeaderMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order. Slot 10 goes to
        // edittextSearch first, and slot 2 goes to textviewHeading last. The 0 means there are no
        // observed local fields.
        super(bindingComponent, root, 0
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.torravo.retail.app.view.customview.RBSemiBoldButton) bindings[7]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[2]
            );
        // Casts slot 0 to AppBarLayout, so a different root type in the layout would throw
        // ClassCastException here.
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        // Clears the root's own tag; setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // value with 1 before scheduling a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling never runs while holding this monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is stored; the method reports true for any id and any value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, and returning false requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false until invalidateAll runs
            // again; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
