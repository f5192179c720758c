/*
 * Concrete binding for the checkout layout: it finds every view by slot number, writes the address
 * and balance values into three text views, and hands the included header to its own binding.
 * Setters store a value, set a bit in mDirtyFlags and request a rebind; executeBindings later
 * copies and clears those bits under the object lock and updates only the views whose bits are
 * set. Bit 0x8 stands for a full invalidation and is part of both update masks, so invalidateAll
 * refreshes everything. The header binding is invalidated, rebound and given the lifecycle owner
 * together with this one.
 */
package com.torravo.retail.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torravo.retail.app.R;

public class ActivityCheckout2BindingImpl extends ActivityCheckout2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 29 slots: slot 0 is the root, slots 1 to 3 are views with bound text, slot 4
        // is the included header and slots 5 to 28 are views that have ids but no expressions.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The root, at index 0, includes header_product, and its binding lands in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"header_product"},
            new int[] {4},
            new int[] {R.layout.header_product});
        // Maps each plain view id to its slot so mapBindings can place that view in the bindings
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.layoutPaymentMethod, 6);
        sViewsWithIds.put(R.id.layoutAddress, 7);
        sViewsWithIds.put(R.id.tvAddNewLocation, 8);
        sViewsWithIds.put(R.id.layoutShippingAddNewAddress, 9);
        sViewsWithIds.put(R.id.textviewDetailsReadMore, 10);
        sViewsWithIds.put(R.id.recycleviewPaymentMethod, 11);
        sViewsWithIds.put(R.id.layoutCouponCreditNote, 12);
        sViewsWithIds.put(R.id.edittextCouponCode, 13);
        sViewsWithIds.put(R.id.textviewApply, 14);
        sViewsWithIds.put(R.id.cardViewStoreCredit, 15);
        sViewsWithIds.put(R.id.txtStoreCredit, 16);
        sViewsWithIds.put(R.id.textviewApplyStoreCredit, 17);
        sViewsWithIds.put(R.id.edittextMessage, 18);
        sViewsWithIds.put(R.id.cardviewPriceDetails, 19);
        sViewsWithIds.put(R.id.switchDeliveryOption, 20);
        sViewsWithIds.put(R.id.textView3, 21);
        sViewsWithIds.put(R.id.layoutOrderSummary, 22);
        sViewsWithIds.put(R.id.textViewCartOrderTotallbl, 23);
        sViewsWithIds.put(R.id.textViewCartOrderTotal, 24);
        sViewsWithIds.put(R.id.layoutFooter, 25);
        sViewsWithIds.put(R.id.textViewGrandTotalFooter, 26);
        sViewsWithIds.put(R.id.textviewviewPriceDetails, 27);
        sViewsWithIds.put(R.id.buttonPlaceOrder, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text view for the formatted balance; it is not in the id table and has no field in the
     * parent class, so it is reachable only here.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityCheckout2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 29-entry array by tag or id, which
        // the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityCheckout2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the header binding, watched as field 0. Each cast takes
        // the slot assigned above; for example, buttonPlaceOrder comes from slot 28 and
        // textviewName from slot 1.
        super(bindingComponent, root, 1
            , (com.torravo.retail.app.view.customview.RBSemiBoldButton) bindings[28]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[13]
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[25]
            , (com.torravo.retail.app.databinding.HeaderProductBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.Switch) bindings[20]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[21]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[2]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[24]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[23]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[26]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[14]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[17]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[10]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[1]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[27]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[8]
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[16]
            );
        // Marks the header as contained in this binding, so a rebind request from the header is
        // routed through this one.
        setContainedBinding(this.layoutHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The marker tag the layout gave this view was only needed for mapBindings to find it;
        // once the view is held in a field it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textViewAddressLine.setTag(null);
        this.textviewName.setTag(null);
        // Stores this binding on the root view so a later lookup on the same root can find it.
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass fills every bound view even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough: both update masks, 0xa and 0xc, contain it, so every bound
                // view is redrawn.
                mDirtyFlags = 0x8L;
        }
        // The header keeps its own flags, so it has to be invalidated separately.
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x1 from the header, means work is pending; with no bits set,
            // the answer depends on the header.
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
        boolean variableSet = true;
        // 16 and 5 are the ids that setItem and setCurrentBalance pass to notifyPropertyChanged;
        // any other id stores nothing and returns false.
        if (16 == variableId) {
            // A value of the wrong type throws ClassCastException here; null passes the cast and
            // clears the item.
            setItem((com.torravo.retail.app.service.model.Model_Address) variable);
        }
        else if (5 == variableId) {
            setCurrentBalance((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.torravo.retail.app.service.model.Model_Address Item) {
        // The field is assigned before the bit is set under the lock, so a pass that sees bit 0x2
        // reads the new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners on this binding that property 16 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setCurrentBalance(@Nullable java.lang.String CurrentBalance) {
        this.mCurrentBalance = CurrentBalance;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
    /**
     * Only field id 0 from the header sets bit 0x1 and returns true; any other id returns false,
     * so no rebind follows.
     */
    private boolean onChangeLayoutHeader(com.torravo.retail.app.databinding.HeaderProductBinding LayoutHeader, int fieldId) {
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
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass uses one value for each even
        // if a setter runs meanwhile.
        com.torravo.retail.app.service.model.Model_Address item = mItem;
        java.lang.String strAddress = null;
        java.lang.String stringFormatCurrentCouponAPreviousB = null;
        java.lang.String currentBalance = mCurrentBalance;
        java.lang.String addressFirstNameJavaLangStringAddressLastName = null;
        java.lang.String addressFirstNameJavaLangStringAddressLastName_1 = null;

        // 0xa is Item (0x2) plus full invalidation (0x8); after setCurrentBalance alone the flags
        // are 0x4, 0x4 & 0xa is 0, and the address views are left untouched.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null item leaves the street and both names null, so the two address views are
                // cleared.
                if (item != null) {
                    // read Item.addressLastName
                    addressFirstNameJavaLangStringAddressLastName_1 = item.getAddressLastName();
                    // read Item.strAddress
                    strAddress = item.getStrAddress();
                    // read Item.addressFirstName
                    addressFirstNameJavaLangStringAddressLastName = item.getAddressFirstName();
                }


                // Names are joined only when both exist: first "Ann" and last "Lee" give "AnnLee".
                // With a null last name the first name is shown alone, and with a null first name
                // nothing is shown.
                if(addressFirstNameJavaLangStringAddressLastName != null && addressFirstNameJavaLangStringAddressLastName_1 != null) {
                    // read (Item.addressFirstName) + (Item.addressLastName)
                    addressFirstNameJavaLangStringAddressLastName = addressFirstNameJavaLangStringAddressLastName.concat(addressFirstNameJavaLangStringAddressLastName_1);
                }
        }
        // 0xc is current balance (0x4) plus 0x8. The resource string is used as the format
        // pattern, and the balance is its only argument, passed in even when null.
        if ((dirtyFlags & 0xcL) != 0) {
            // read @string/current_balance
            stringFormatCurrentCouponAPreviousB = mboundView3.getResources().getString(R.string.current_balance);
            // read String.format(@string/current_balance, currentBalance)
            stringFormatCurrentCouponAPreviousB = java.lang.String.format(stringFormatCurrentCouponAPreviousB, currentBalance);
        }
        // The same mask as the format step guards this write, so the view is set only in passes
        // where the text was built; otherwise it would be set to null.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatCurrentCouponAPreviousB);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAddressLine, strAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewName, addressFirstNameJavaLangStringAddressLastName);
        }
        // Runs on every pass after this binding's own views; the header decides from its own flags
        // what to update.
        executeBindingsOn(layoutHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): Item
        flag 2 (0x4L): currentBalance
        flag 3 (0x8L): null
    flag mapping end*/
}
