/*
 * Binds one choose-address row to a Model_Address. setItem stores the model, sets dirty bit 0x1,
 * notifies property 16 and requests a rebind. executeBindings reads the name parts, the selection
 * flag and the address line. It then feeds the selection flag to both the inner layout's
 * background and the icon's selected state, and sets the two text views.
 */
package com.torravo.retail.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Model_Address;

public class RowListChooseAddressBindingImpl extends RowListChooseAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the edit-address layout is found by id, at slot 5. Slots 0 to 4 are bound views
        // found by tag.
        sViewsWithIds.put(R.id.layoutEditAddress, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    /**
     * Uses 6 slots, indexes 0 to 5.
     */
    public RowListChooseAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 4 is the address line and slot 3 is the name; swapping them would put text in the wrong
     * views.
     */
    private RowListChooseAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[4]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[3]
            );
        // mboundView1 and mboundView2 have no public fields, yet they are bound, so they are held
        // privately here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.textViewAddressLine.setTag(null);
        this.textviewName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 alone also satisfies the 0x3 checks, so a full refresh rebinds every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only variable id 16 maps to setItem; every other id reports false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setItem((Model_Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * ORs in 0x1 so that a pending full refresh is not lost, then schedules a rebind.
     */
    @Override
    public void setItem(@Nullable Model_Address Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field-driven rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes the flags and clears them under the lock, then works only on local copies.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFullName = null;
        java.lang.String addressStrAddress = null;
        boolean isSelected = false;
        java.lang.String addressAddressFirstName = null;
        java.lang.String addressAddressLastName = null;
        com.torravo.retail.app.service.model.Model_Address item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every value null or false: the texts are cleared and the row
                // is bound as not selected.
                if (item != null) {
                    // read item.addressLastName
                    addressAddressLastName = item.getAddressLastName();
                    // read item.addressFirstName
                    addressAddressFirstName = item.getAddressFirstName();
                    // read item.isSelected
                    isSelected = item.isSelected();
                    // read item.strAddress
                    addressStrAddress = item.getStrAddress();
                }


                // read item.addressFirstName + item.addressLastName
                if (addressAddressFirstName != null) {
                    // The two name parts are joined with no space, so "A" and "B" give "AB". A
                    // null last name gives just "A", and a null first name leaves the full name
                    // null whatever the last name is.
                    itemFullName = addressAddressFirstName.concat(addressAddressLastName != null ? addressAddressLastName : "");
                }
        }
        // One isSelected value drives two views at once, so the background and the icon always
        // change together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.torravo.retail.app.view.adpter.CustomBindingAdapter.setBackground(this.mboundView1, isSelected);
            com.torravo.retail.app.view.adpter.CustomBindingAdapter.setSelected(this.mboundView2, isSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAddressLine, addressStrAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewName, itemFullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
