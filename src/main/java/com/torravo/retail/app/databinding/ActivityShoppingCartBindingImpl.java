/*
 * Implements the shopping cart binding. A static table gives each view id a slot in a 26-entry
 * array. The constructor fills that array by walking the view tree, hands the typed views to the
 * parent, and holds the included header as a child binding. The only state is mDirtyFlags, which
 * invalidateAll and header change notices set under a lock on this. executeBindings clears it and
 * then runs the header's pending bindings. No variables exist, so setVariable stores nothing.
 */
package com.torravo.retail.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;

public class ActivityShoppingCartBindingImpl extends ActivityShoppingCartBinding {

    /**
     * The include sits inside slot 1, the LinearLayout kept as mboundView1, not in the root; its
     * HeaderProductBinding goes to slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids map to slots 3 through 25, slot 0 being the root; the constructor reads each slot back
     * by number, so both places must change together.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"header_product"},
            new int[] {2},
            new int[] {R.layout.header_product});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.layoutMain, 4);
        sViewsWithIds.put(R.id.recycleviewAllCartItems, 5);
        sViewsWithIds.put(R.id.cardViewCoupanCode, 6);
        sViewsWithIds.put(R.id.edittextCouponCode, 7);
        sViewsWithIds.put(R.id.textviewApply, 8);
        sViewsWithIds.put(R.id.cardViewStoreCredit, 9);
        sViewsWithIds.put(R.id.txtStoreCredit, 10);
        sViewsWithIds.put(R.id.textviewApplyStoreCredit, 11);
        sViewsWithIds.put(R.id.cardviewPriceDetails, 12);
        sViewsWithIds.put(R.id.layoutOrderSummary, 13);
        sViewsWithIds.put(R.id.textViewCartOrderTotallbl, 14);
        sViewsWithIds.put(R.id.textViewCartOrderTotal, 15);
        sViewsWithIds.put(R.id.layoutNoProducts, 16);
        sViewsWithIds.put(R.id.imageviewEmptyShoppingCart, 17);
        sViewsWithIds.put(R.id.textviewWeAreSorry, 18);
        sViewsWithIds.put(R.id.layoutNoLogin, 19);
        sViewsWithIds.put(R.id.textviewLogin, 20);
        sViewsWithIds.put(R.id.textviewContinueShopping, 21);
        sViewsWithIds.put(R.id.layoutFooter, 22);
        sViewsWithIds.put(R.id.textViewGrandTotalFooter, 23);
        sViewsWithIds.put(R.id.textviewviewPriceDetails, 24);
        sViewsWithIds.put(R.id.buttonPlaceOrder, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * The 26 must match the size given to sIncludes, covering slots 0 through 25.
     */
    public ActivityShoppingCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityShoppingCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the header as the one observed local field. Arguments follow the parent's
        // parameter order, so slot 0 comes first and buttonPlaceOrder from slot 25 comes second.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.torravo.retail.app.view.customview.RBSemiBoldButton) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[22]
            , (com.torravo.retail.app.databinding.HeaderProductBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[15]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[14]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[23]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[8]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[11]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[21]
            , (com.torravo.retail.app.view.customview.RBSemiBoldButton) bindings[20]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[18]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[24]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[10]
            );
        // Clears the mapping tag on the root before setRootTag stores this binding there;
        // reversing the two would erase the stored binding.
        this.activityShoppingCart.setTag(null);
        // The header becomes local field 0, matching the case handled in onFieldChange.
        setContainedBinding(this.layoutHeader);
        // The header's container LinearLayout is kept only here; it has no public field.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and is distinct from the header bit 0x1; the assignment
                // overwrites any earlier bits.
                mDirtyFlags = 0x2L;
        }
        // Needed because executeBindings does nothing but forward to the header.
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
        // Pending header changes count as pending here even when this binding's own flags are 0.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and value, including null, and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header observes with the same lifecycle.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is tracked; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.torravo.retail.app.databinding.HeaderProductBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.torravo.retail.app.databinding.HeaderProductBinding LayoutHeader, int fieldId) {
        switch (fieldId) {
            // Field id 0 means all properties changed, so bit 0x1 is set and true requests a
            // rebind. For example, flags of 0x0 become 0x1, and with 0x2 already pending they
            // become 0x3.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before rebinding, so a notice that arrives during the pass sets a bit again
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        // Applies the header's pending bindings; this layout binds nothing itself.
        executeBindingsOn(layoutHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
