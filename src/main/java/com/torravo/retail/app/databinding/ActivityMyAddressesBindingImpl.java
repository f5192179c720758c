/*
 * Binds the saved-addresses layout: static tables give mapBindings the bindings-array slot of each
 * of the 16 views and of the included header, and the constructor casts them into the base fields.
 * The root view itself is slot 0 and also a field, activityMyAddresses. setVariable routes id 2 to
 * setAddress, which only stores the value. mDirtyFlags is kept under this object's lock by
 * invalidateAll, onFieldChange and executeBindings, and each pass only forwards to the header
 * binding. The constructor ends with invalidateAll so the header binds on the first pass.
 */
package com.torravo.retail.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.BR;
import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Model_Address;

/**
 * Binds the saved-addresses screen. The address variable is only stored: the screen writes the
 * default address card itself.
 */
public class ActivityMyAddressesBindingImpl extends ActivityMyAddressesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 slots: slot 0 is the root RelativeLayout, slot 1 the inner LinearLayout, slot 2 the
        // header, and slots 3 to 15 the id-bearing views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Unlike the other screens, the header is included inside the view at slot 1, not the
        // root; its binding goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"header_product"},
            new int[] {2},
            new int[] {R.layout.header_product});
        // Each id maps to the slot the constructor reads, e.g. R.id.buttonAddNewAddress goes to
        // slot 14 and is cast to RBSemiBoldButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.linearlayoutAddress, 4);
        sViewsWithIds.put(R.id.textviewDefaultAddresslbl, 5);
        sViewsWithIds.put(R.id.cardViewDefaultAddress, 6);
        sViewsWithIds.put(R.id.linearlayoutDefaultAddress, 7);
        sViewsWithIds.put(R.id.textViewName, 8);
        sViewsWithIds.put(R.id.textViewAddress, 9);
        sViewsWithIds.put(R.id.layoutEditAddress, 10);
        sViewsWithIds.put(R.id.textviewSaveAddresslbl, 11);
        sViewsWithIds.put(R.id.recycleviewSavedAddress, 12);
        sViewsWithIds.put(R.id.textviewNoAddressAvailable, 13);
        sViewsWithIds.put(R.id.buttonAddNewAddress, 14);
        sViewsWithIds.put(R.id.progressbar, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMyAddressesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills all 16 slots before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMyAddressesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the header, at id 0. Arguments are cast from slots in the base
        // constructor's order, not in slot order: slot 0 first, then 14, 6, 10, 2 and so on.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.torravo.retail.app.view.customview.RBSemiBoldButton) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (com.torravo.retail.app.databinding.HeaderProductBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[9]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[8]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[5]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[13]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[11]
            );
        // The root is also a field here, so its layout tag is cleared through activityMyAddresses.
        this.activityMyAddresses.setTag(null);
        // Makes this binding the header's container so the header's rebind requests come through
        // here.
        setContainedBinding(this.layoutHeader);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Slot 1 holds only the header, so it is kept privately and its tag is cleared like the
        // root's.
        this.mboundView1.setTag(null);
        // Tags root with this binding so it can be found from the view.
        setRootTag(root);
        // Swaps the all-ones starting flags for the full-rebind bit and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit here, because bit 0x2 belongs to address in the
                // flag map.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, since executeBindings only runs the header's bindings.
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
        // Own flags are clear, so only the header can still report pending work.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable; any other id leaves nothing stored and returns false.
        if (2 == variableId) {
            setAddress((Model_Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable Model_Address Address) {
        // Stores the value only: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mAddress = Address;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header's observers follow the same lifecycle.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the header; other ids return false.
            case 0 :
                return onChangeLayoutHeader((com.torravo.retail.app.databinding.HeaderProductBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.torravo.retail.app.databinding.HeaderProductBinding LayoutHeader, int fieldId) {
        // Only a BR._all change marks bit 0x1; returning true makes the base class schedule a
        // rebind.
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
        synchronized(this) {
            // Cleared under the lock before binding, so changes during the pass set fresh bits and
            // cause another pass.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings; nothing else in this layout has expressions.
        executeBindingsOn(layoutHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): address
        flag 2 (0x4L): null
    flag mapping end*/
}
