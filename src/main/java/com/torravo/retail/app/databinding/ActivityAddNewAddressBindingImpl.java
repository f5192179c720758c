/*
 * Concrete binding for the add-address screen: it locates the views, then keeps them in step with
 * a Model_Address through a dirty-bit mask. setAddress stores the model, sets bit 0x2 and requests
 * a rebind; executeBindings later snapshots and clears the mask and, when bit 0x2 or 0x4 is set,
 * copies the email, first address line and two default flags into two edit texts and two
 * checkboxes. The included header binding is observed field 0, so its changes set bit 0x1, and
 * invalidation, pending checks, lifecycle owner and each pass are forwarded to it.
 */
package com.torravo.retail.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Model_Address;

public class ActivityAddNewAddressBindingImpl extends ActivityAddNewAddressBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twenty-two slots, one per entry of the bindings array; the header_product layout included
    // inside the view at index 1 is stored at index 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    sIncludes.setIncludes(1, 
        new String[] {"header_product"},
        new int[] {6},
        new int[] {R.layout.header_product});
    // Views with ids take indices 7 to 21; indices 0 to 5 hold the root and the views found
    // through their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 7);
    sViewsWithIds.put(R.id.textViewAddNewAddress, 8);
    sViewsWithIds.put(R.id.edittextFirstName, 9);
    sViewsWithIds.put(R.id.edittextLastName, 10);
    sViewsWithIds.put(R.id.edittextPhone, 11);
    sViewsWithIds.put(R.id.layoutSearchPlace, 12);
    sViewsWithIds.put(R.id.textviewGooglePlaceAddress, 13);
    sViewsWithIds.put(R.id.imageviewSearch, 14);
    sViewsWithIds.put(R.id.imageviewTransperant, 15);
    sViewsWithIds.put(R.id.layoutSelectCity, 16);
    sViewsWithIds.put(R.id.textviewCity, 17);
    sViewsWithIds.put(R.id.layoutAddressType, 18);
    sViewsWithIds.put(R.id.textviewAddressType, 19);
    sViewsWithIds.put(R.id.buttonSaveAddress, 20);
    sViewsWithIds.put(R.id.progressbar, 21);
  }
  // views
  @NonNull
  private final LinearLayout mboundView1;

  public ActivityAddNewAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ActivityAddNewAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observed field 0 for the header binding.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[0]
        , (com.torravo.retail.app.view.customview.RBSemiBoldButton) bindings[20]
        , (com.torravo.retail.app.view.customview.RBRegularCheckBox) bindings[4]
        , (com.torravo.retail.app.view.customview.RBRegularCheckBox) bindings[5]
        , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[3]
        , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[2]
        , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[9]
        , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[10]
        , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[11]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[18]
        , (com.torravo.retail.app.databinding.HeaderProductBinding) bindings[6]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.ProgressBar) bindings[21]
        , (androidx.core.widget.NestedScrollView) bindings[7]
        , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[8]
        , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[19]
        , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[17]
        , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[13]
        );
    // The tags used to find these views during mapping are cleared once the references are held.
    this.activityAddNewAddress.setTag(null);
    this.checkboxDefaultBillingAddress.setTag(null);
    this.checkboxDefaultShippingAddress.setTag(null);
    this.edittextAddressLine1.setTag(null);
    this.edittextEmailAddress.setTag(null);
    // Registering the header routes its property changes into onFieldChange with localFieldId 0.
    setContainedBinding(this.layoutHeader);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Schedules a first full pass so the views are written even if setAddress is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning drops any other bits, but 0x4 alone already satisfies the 0x6 mask in
        // executeBindings, so all address-driven views are rewritten.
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
    if (layoutHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only variable id 2 is accepted; any other id returns false without touching state, and an
    // object of another type makes the cast throw ClassCastException.
    boolean variableSet = true;
    // 2 is the generated id of the "address" variable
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
    this.mAddress = Address;
    synchronized(this) {
      // The bit is set under the same lock executeBindings uses to read and clear the mask, so a
      // change made during a pass survives for the next one.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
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
  private boolean onChangeLayoutHeader(HeaderProductBinding layoutHeader, int fieldId) {
    // Only field id 0 marks the header dirty and returns true; any other id is ignored.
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
    // Copying then clearing under the lock lets setters running meanwhile set fresh bits for a
    // later pass instead of having them erased.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String addressAddressEmail = null;
    java.lang.String addressAddressLine1 = null;
    boolean addressDefualtBilling = false;
    boolean addressDefualtShipping = false;
    com.torravo.retail.app.service.model.Model_Address address = mAddress;

    // Mask 0x6 covers the address bit and the full-rebind bit. Example: after setAddress alone,
    // 0x2 & 0x6 = 2 and the four views update; after only a header change, 0x1 & 0x6 = 0 and they
    // are left alone.
    if ((dirtyFlags & 0x6L) != 0) {

        // With a null address the initial values stay, so null strings and false flags are passed
        // to the adapters.
        if (address != null) {
          // read address.addressEmail
          addressAddressEmail = address.getAddressEmail();
          // read address.defualtBilling
          addressDefualtBilling = address.isDefualtBilling();
          // read address.addressLine1
          addressAddressLine1 = address.getAddressLine1();
          // read address.defualtShipping
          addressDefualtShipping = address.isDefualtShipping();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      com.torravo.retail.app.view.adpter.CustomBindingAdapter.setChecked(this.checkboxDefaultBillingAddress, addressDefualtBilling);
      com.torravo.retail.app.view.adpter.CustomBindingAdapter.setChecked(this.checkboxDefaultShippingAddress, addressDefualtShipping);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextAddressLine1, addressAddressLine1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextEmailAddress, addressAddressEmail);
    }
    // Runs the header's own pending bindings on every pass, whatever bits were set.
    executeBindingsOn(layoutHeader);
  }
  // dirty flags: 0x1L layoutHeader, 0x2L address, 0x4L full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
