/*
 * Binds the order-success screen. Four ids map to slots 1 to 4 of a five-entry array that
 * mapBindings fills, and slot 0 is the root scroll view. With no variables and no observed fields,
 * the dirty flag only records that a first bind is pending, and executeBindings clears it.
 */
package com.torravo.retail.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;

public class ActivityOrderSuccessScreenBindingImpl extends ActivityOrderSuccessScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so no slot is set aside for a child binding.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textviewThanksYou, 1);
        sViewsWithIds.put(R.id.textviewOrdernumber, 2);
        sViewsWithIds.put(R.id.buttonContinueShopping, 3);
        sViewsWithIds.put(R.id.buttonTrackOrder, 4);
    }

    /**
     * Five slots: the root at 0 plus the four ids listed above.
     */
    public ActivityOrderSuccessScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observed fields. The arguments follow the superclass order, so slot 3, the continue
     * button, comes first and the root at slot 0 is the third argument.
     */
    private ActivityOrderSuccessScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torravo.retail.app.view.customview.RBRegularButton) bindings[3]
            , (com.torravo.retail.app.view.customview.RBRegularButton) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[2]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[1]
            );
        // Removes the root's view tag once mapping has used it.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0 is the only flag; setting it keeps hasPendingBindings true until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    /**
     * Always false, because with no observed fields there is nothing whose change could need a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags, since there are no expressions to apply.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
