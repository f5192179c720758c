/*
 * Concrete binding for the cart layout that keeps one text view in step with the current balance.
 * The constructor maps 24 view slots, gives the id-mapped ones to the superclass, keeps slot 1 as
 * the only bound view and schedules a first bind. setCurrentBalance marks bit 0x1 dirty;
 * executeBindings copies and clears the flags, formats the balance into the current_balance string
 * and writes it to that text view. Bit 0x2 forces the same refresh on a full rebind.
 */
package com.torravo.retail.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torravo.retail.app.R;

public class FragmentCartBindingImpl extends FragmentCartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and slot 1 the bound balance text view; neither is mapped by id, so
        // both are absent from this table.
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.layoutMain, 3);
        sViewsWithIds.put(R.id.recycleviewAllCartItems, 4);
        sViewsWithIds.put(R.id.edittextCouponCode, 5);
        sViewsWithIds.put(R.id.textviewApply, 6);
        sViewsWithIds.put(R.id.cardViewStoreCredit, 7);
        sViewsWithIds.put(R.id.txtStoreCredit, 8);
        sViewsWithIds.put(R.id.textviewApplyStoreCredit, 9);
        sViewsWithIds.put(R.id.cardviewPriceDetails, 10);
        sViewsWithIds.put(R.id.layoutOrderSummary, 11);
        sViewsWithIds.put(R.id.textViewCartOrderTotallbl, 12);
        sViewsWithIds.put(R.id.textViewCartOrderTotal, 13);
        sViewsWithIds.put(R.id.layoutNoProducts, 14);
        sViewsWithIds.put(R.id.imageviewEmptyShoppingCart, 15);
        sViewsWithIds.put(R.id.textviewWeAreSorry, 16);
        sViewsWithIds.put(R.id.layoutNoLogin, 17);
        sViewsWithIds.put(R.id.textviewLogin, 18);
        sViewsWithIds.put(R.id.textviewContinueShopping, 19);
        sViewsWithIds.put(R.id.layoutFooter, 20);
        sViewsWithIds.put(R.id.textViewGrandTotalFooter, 21);
        sViewsWithIds.put(R.id.textviewviewPriceDetails, 22);
        sViewsWithIds.put(R.id.buttonPlaceOrder, 23);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the bindings array size, covering slots 0 through 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root RelativeLayout, doubles as the activityShoppingCart view; 0 observed
        // local fields means onFieldChange never has to react.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.torravo.retail.app.view.customview.RBSemiBoldButton) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[13]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[12]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[21]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[6]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[9]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[19]
            , (com.torravo.retail.app.view.customview.RBSemiBoldButton) bindings[18]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[16]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[22]
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[8]
            );
        this.activityShoppingCart.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after the tags are cleared and the root tag is set, so the first bind writes the
        // balance text even if no balance was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 check in executeBindings, so a full rebind rewrites the
                // balance text.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the same id setCurrentBalance passes to notifyPropertyChanged; other ids return
        // false, and a non-String value fails at the cast.
        if (5 == variableId) {
            setCurrentBalance((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentBalance(@Nullable java.lang.String CurrentBalance) {
        this.mCurrentBalance = CurrentBalance;
        synchronized(this) {
            // The field is assigned before the lock, and the dirty bit is set before the rebind
            // request.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together keeps a balance set after this point from
            // being lost; it triggers a new pass instead.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currentBalance = mCurrentBalance;
        java.lang.String currentBalanceJavaLangObjectNullString = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // The balance is passed to String.format as is, even when null, so how a null
                // shows depends on the format specifiers in the current_balance resource.
                currentBalanceJavaLangObjectNullString = (String.format(mboundView1.getResources().getString(R.string.current_balance), currentBalance));
        }
        // Same 0x3 mask as above: the text is first computed, then applied to the view.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, currentBalanceJavaLangObjectNullString);
        }
    }
    // dirty flags: 0x1L currentBalance, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
