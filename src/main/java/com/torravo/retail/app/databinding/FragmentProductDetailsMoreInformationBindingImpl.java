/*
 * Concrete binding for the more-information layout, with no variables. The constructor finds the
 * root LinearLayout and the two text views, then requests one binding pass. executeBindings only
 * clears the dirty bits because no view here depends on data.
 */
package com.torravo.retail.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;
import com.torravo.retail.app.view.customview.RBRegularTextView;

public class FragmentProductDetailsMoreInformationBindingImpl extends FragmentProductDetailsMoreInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Both text views are found by id at slots 1 and 2; slot 0 is the root, so mapBindings
        // gets a size of 3.
        sViewsWithIds.put(R.id.textviewMoreDescription, 1);
        sViewsWithIds.put(R.id.textViewNoDataFound, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundRootView;

    public FragmentProductDetailsMoreInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailsMoreInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to textViewNoDataFound and slot 1 to textviewMoreDescription, matching the
        // parent constructor's parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (RBRegularTextView) bindings[2]
            , (RBRegularTextView) bindings[1]
            );
        this.boundRootView = (android.widget.LinearLayout) bindings[0];
        this.boundRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit; hasPendingBindings stays true until
                // executeBindings resets it to 0.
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
        // Returns true for any id and stores nothing, since there is no variable for
        // executeBindings to read.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to update, so the pass only clears the flags that invalidateAll set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
