/*
 * Binds the edit-address layout and writes a single expression: the address model's email goes
 * into edittextEmailAddress. Static tables map view ids and the included header to slots of a
 * 23-element array, which mapBindings fills in one pass over the view tree and the private
 * constructor hands to the superclass. A long bit mask, mDirtyFlags, records what changed: bit 0
 * is the header, bit 1 the address, and bit 2 a full invalidation. setAddress and invalidateAll
 * set bits and request a rebind, then executeBindings copies and clears the mask under the object
 * lock and applies only what the bits require. The header binding is treated as a child:
 * invalidation, pending checks, the lifecycle owner and rebinding are all passed on to it.
 */
package com.torravo.retail.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;

public class ActivityEditAddressBindingImpl extends ActivityEditAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the container holding the include, slot 2 the email field and
        // slot 3 the header; slots 0 to 2 are not in the id table and are located by tag, which
        // the constructor clears afterwards.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The header_product layout is included inside the view at slot 1, and its binding lands
        // in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"header_product"},
            new int[] {3},
            new int[] {com.torravo.retail.app.R.layout.header_product});
        // Maps each view id to its array slot; for example R.id.buttonSaveAddress goes to slot 22,
        // which the constructor casts to RBSemiBoldButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.textViewAddNewAddress, 5);
        sViewsWithIds.put(R.id.edittextFirstName, 6);
        sViewsWithIds.put(R.id.edittextLastName, 7);
        sViewsWithIds.put(R.id.edittextPhone, 8);
        sViewsWithIds.put(R.id.layoutSearchPlace, 9);
        sViewsWithIds.put(R.id.textviewGooglePlaceAddress, 10);
        sViewsWithIds.put(R.id.imageviewSearch, 11);
        sViewsWithIds.put(R.id.imageviewTransperant, 12);
        sViewsWithIds.put(R.id.edittextAddressLine1, 13);
        sViewsWithIds.put(R.id.layoutSelectCity, 14);
        sViewsWithIds.put(R.id.textviewCity, 15);
        sViewsWithIds.put(R.id.layoutAddressType, 16);
        sViewsWithIds.put(R.id.textviewAddressType, 17);
        sViewsWithIds.put(R.id.layoutcheckboxdefault, 18);
        sViewsWithIds.put(R.id.checkboxDefaultBillingAddress, 19);
        sViewsWithIds.put(R.id.checkboxDefaultShippingAddress, 20);
        sViewsWithIds.put(R.id.layoutMessage, 21);
        sViewsWithIds.put(R.id.buttonSaveAddress, 22);
    }
    /**
     * Container at slot 1 with no public field; it is kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityEditAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityEditAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, here only the header (local id 0 in
        // onFieldChange); the casts must follow the superclass parameter order or a view would
        // land in the wrong field or fail the cast.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.torravo.retail.app.view.customview.RBSemiBoldButton) bindings[22]
            , (com.torravo.retail.app.view.customview.RBRegularCheckBox) bindings[19]
            , (com.torravo.retail.app.view.customview.RBRegularCheckBox) bindings[20]
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[13]
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[2]
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[6]
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[7]
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (com.torravo.retail.app.databinding.HeaderProductBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[5]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[17]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[15]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[10]
            );
        // Clears the tags that were used to find these views, so they are not found again as
        // binding markers.
        this.activityAddNewAddress.setTag(null);
        this.edittextEmailAddress.setTag(null);
        // Registers the header as a child, so its changes reach onFieldChange.
        setContainedBinding(this.layoutHeader);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to the root view so a later bind on that view finds it.
        setRootTag(root);
        // Schedules the first bind; without it the email field would stay empty until setAddress
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of OR-ing into it; 0x4 overlaps the 0x6 test in
                // executeBindings, so the email is rewritten even if the address never changed.
                mDirtyFlags = 0x4L;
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
        // Pending work in the header counts too, even when this binding's own mask is 0.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "address" variable
        if (2 == variableId) {
            setAddress((com.torravo.retail.app.service.model.Model_Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddress(@Nullable com.torravo.retail.app.service.model.Model_Address Address) {
        this.mAddress = Address;
        synchronized(this) {
            // Bit 1 (0x2) marks the address as changed; the mask is guarded by the object lock
            // because rebinds may run on another thread.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header so both bindings observe against the same lifecycle.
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
        // Field id 0 means the whole header object changed; returning true tells the base class
        // that a rebind is needed.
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
        long dirtyFlags = 0;
        // Copies and zeroes the mask in one locked step, so a change arriving during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressAddressEmail = null;
        com.torravo.retail.app.service.model.Model_Address address = mAddress;

        // 0x6 covers the address bit and the full-invalidation bit: after setAddress, 0x2 & 0x6 is
        // nonzero and the email is read, but after a header change only, 0x1 & 0x6 is 0 and the
        // field is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null address the value stays null, and the email field is emptied.
                if (address != null) {
                    // read address.addressEmail
                    addressAddressEmail = address.getAddressEmail();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextEmailAddress, addressAddressEmail);
        }
        // The header rebinds after this binding's own views.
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
