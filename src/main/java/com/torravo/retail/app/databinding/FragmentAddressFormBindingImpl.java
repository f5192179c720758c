/*
 * Binds an address form layout to two inputs, an address model and a pickup-location flag. The
 * constructor maps the inflated view tree into a 21-slot array, passes the views to the superclass
 * and schedules a full rebind. Each setter stores its value, sets a bit in mDirtyFlags under the
 * lock and requests a rebind. executeBindings later takes and clears those bits, then pushes only
 * the affected values into the views: bit 0x1 refreshes the address fields, 0x2 the visibility of
 * the address-type controls, and 0x4 forces both.
 */
package com.torravo.retail.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torravo.retail.app.R;

public class FragmentAddressFormBindingImpl extends FragmentAddressFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slots 11 to 20 are listed here,
        // while slots 0 to 10 are left out and are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollRootContent, 11);
        sViewsWithIds.put(R.id.addressPersonalInfoSection, 12);
        sViewsWithIds.put(R.id.formFirstNameWrapper, 13);
        sViewsWithIds.put(R.id.formLastNameWrapper, 14);
        sViewsWithIds.put(R.id.addressInfoSection, 15);
        sViewsWithIds.put(R.id.formMapWrapper, 16);
        sViewsWithIds.put(R.id.mapBtn, 17);
        sViewsWithIds.put(R.id.additionalAddressInfoWrapper, 18);
        sViewsWithIds.put(R.id.layoutSelectCity, 19);
        sViewsWithIds.put(R.id.buttonSaveAddress, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAddressFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the bindings array size, one past the highest slot used, 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentAddressFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange can return
        // false. The casts must follow the superclass parameter order, so for example slot 18
        // becomes the first view argument and slot 6 the last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[7]
            , (com.torravo.retail.app.view.customview.RBSemiBoldButton) bindings[20]
            , (com.torravo.retail.app.view.customview.RBRegularCheckBox) bindings[9]
            , (com.torravo.retail.app.view.customview.RBRegularCheckBox) bindings[10]
            , (android.widget.RadioGroup) bindings[8]
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[5]
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[1]
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[2]
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[17]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[6]
            );
        // Clears the tags on the mapped views once their slots are read, and setRootTag then
        // stores this binding on the root view.
        this.addressTypeTitle.setTag(null);
        this.checkboxDefaultBillingAddress.setTag(null);
        this.checkboxDefaultShippingAddress.setTag(null);
        this.chipRadioContainer.setTag(null);
        this.edittextAddressLine2.setTag(null);
        this.edittextFirstName.setTag(null);
        this.edittextLastName.setTag(null);
        this.edittextPhone.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.prefilledLocationText.setTag(null);
        this.textviewCity.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones by now; this call replaces
        // that with just the full-rebind bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier pending bits are dropped; 0x4 alone passes
                // both the 0x5 and 0x6 checks in executeBindings, so every bound view is
                // refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use, so a flag set
        // on another thread is seen.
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
        // Ids 2 and 12 are the same ones the setters pass to notifyPropertyChanged; any other id
        // returns false to report the variable was not taken, and a value of the wrong type fails
        // at the cast.
        if (2 == variableId) {
            setAddress((com.torravo.retail.app.service.model.Model_Address) variable);
        }
        else if (12 == variableId) {
            setIsPickupLocation((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.torravo.retail.app.service.model.Model_Address Address) {
        // The field is written outside the lock; only the dirty bit is guarded, and the rebind
        // request follows the bit so executeBindings sees it.
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIsPickupLocation(@Nullable java.lang.Boolean IsPickupLocation) {
        this.mIsPickupLocation = IsPickupLocation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setter running after this point
        // marks a fresh pending rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torravo.retail.app.service.model.Model_Address address = mAddress;
        java.lang.Boolean isPickupLocation = mIsPickupLocation;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPickupLocation = false;
        int isPickupLocationViewGONEViewVISIBLE = 0;
        java.lang.String addressCity = null;
        java.lang.String addressLastName = null;
        java.lang.String addressLine1 = null;
        java.lang.String addressFirstName = null;
        boolean addressDefualtBilling = false;
        java.lang.String addressContactNumber = null;
        boolean addressDefualtShipping = false;
        java.lang.String addressLine2 = null;

        // 0x5 is the address bit or the full-rebind bit. With a null address every local keeps its
        // default, so the fields get null text and both checkboxes get false, which clears the
        // form.
        if ((dirtyFlags & 0x5L) != 0) {



                if (address != null) {
                    // read address.addressCity
                    addressCity = address.getAddressCity();
                    // read address.defualtBilling
                    addressDefualtBilling = address.isDefualtBilling();
                    // read address.addressLastName
                    addressLastName = address.getAddressLastName();
                    // read address.addressLine1
                    addressLine1 = address.getAddressLine1();
                    // read address.defualtShipping
                    addressDefualtShipping = address.isDefualtShipping();
                    // read address.addressLine2
                    addressLine2 = address.getAddressLine2();
                    // read address.addressFirstName
                    addressFirstName = address.getAddressFirstName();
                    // read address.addressContactNumber
                    addressContactNumber = address.getAddressContactNumber();
                }
        }
        // 0x6 is the pickup bit or the full-rebind bit. safeUnbox turns a null flag into false, so
        // true gives View.GONE and both false and null give View.VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isPickupLocation)
                androidxDatabindingViewDataBindingSafeUnboxIsPickupLocation = androidx.databinding.ViewDataBinding.safeUnbox(isPickupLocation);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsPickupLocation) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(isPickupLocation) ? View.GONE : View.VISIBLE
                isPickupLocationViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsPickupLocation) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The title and the radio group always share one visibility value.
            this.addressTypeTitle.setVisibility(isPickupLocationViewGONEViewVISIBLE);
            this.chipRadioContainer.setVisibility(isPickupLocationViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.torravo.retail.app.view.adpter.CustomBindingAdapter.setChecked(this.checkboxDefaultBillingAddress, addressDefualtBilling);
            com.torravo.retail.app.view.adpter.CustomBindingAdapter.setChecked(this.checkboxDefaultShippingAddress, addressDefualtShipping);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextAddressLine2, addressLine2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextFirstName, addressFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextLastName, addressLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextPhone, addressContactNumber);
            com.torravo.retail.app.view.adpter.CustomBindingAdapter.setAddress(this.prefilledLocationText, addressLine1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewCity, addressCity);
        }
    }
    // dirty flags: 0x1L address, 0x2L isPickupLocation, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
