/*
 * Concrete binding for activity_my_account_home. The constructor maps the inflated tree once into
 * 19 slots, hands them to ActivityMyAccountHomeBinding, registers the included product header and
 * schedules a first pass. Only that header is observed and rebound, so invalidation, pending
 * checks, the lifecycle owner and executeBindings are forwarded to layoutHeader. The user variable
 * arrives through setVariable or setUser and is kept in mUser, but executeBindings reads nothing
 * from it. Each access to mDirtyFlags inside a method is made under this object's lock.
 */
package com.torravo.retail.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Model_Menu;

public class ActivityMyAccountHomeBindingImpl extends ActivityMyAccountHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: 0 is the root RelativeLayout, 1 the LinearLayout holding the header
        // include, 2 the header binding, and 3 to 18 the id views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"header_product"},
            new int[] {2},
            new int[] {com.torravo.retail.app.R.layout.header_product});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutMain, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.textviewName, 5);
        sViewsWithIds.put(R.id.textviewEmail, 6);
        sViewsWithIds.put(R.id.layout_account_information, 7);
        sViewsWithIds.put(R.id.layout_my_orders, 8);
        sViewsWithIds.put(R.id.layout_my_returns, 9);
        sViewsWithIds.put(R.id.layout_my_support_tickets, 10);
        sViewsWithIds.put(R.id.layout_my_address, 11);
        sViewsWithIds.put(R.id.layout_my_wallet_cards, 12);
        sViewsWithIds.put(R.id.layout_my_venor_reviews, 13);
        sViewsWithIds.put(R.id.layout_Reviews, 14);
        sViewsWithIds.put(R.id.referralLine, 15);
        sViewsWithIds.put(R.id.referralLinkLL, 16);
        sViewsWithIds.put(R.id.tvReferralLink, 17);
        sViewsWithIds.put(R.id.layout_logout, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMyAccountHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMyAccountHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, local field 0, which onFieldChange maps to layoutHeader. Each cast
        // relies on mapBindings, for example slot 15 holding the plain View passed as
        // referralLine.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (com.torravo.retail.app.databinding.HeaderProductBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[6]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[5]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[17]
            );
        this.activityMyAccountHome.setTag(null);
        setContainedBinding(this.layoutHeader);
        // Slot 1 has no id, so it is held only in this private field, and its tag is reset to null
        // after mapping.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, and assigning it drops any other pending bit;
                // the user bit 0x2 in the mapping below is set nowhere in this class.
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
        // A pending header pass also counts, because executeBindings forwards to it.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the variable id of "user"
        if (27 == variableId) {
            // A value that is not a Model_Menu throws ClassCastException here; null passes the
            // cast and is stored.
            setUser((Model_Menu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable Model_Menu User) {
        // Only stores the reference: no dirty bit is raised and no rebind is requested, so this
        // call alone changes no view.
        this.mUser = User;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so the parent and child bindings follow one lifecycle.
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
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records a whole-object change of the header; other property ids
                    // return false and leave the flags alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the header's pass, so a change raised during that pass sets a new bit
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHeader);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
