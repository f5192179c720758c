/*
 * Fills an order-list row from a Model_MyOrder held in mItems. It writes the order's increment id,
 * customer name, order total and placed-on values into four text views. The constructor locates
 * the row's six views through mapBindings, clears their tags and calls invalidateAll, so a first
 * binding pass is scheduled even before setItems is called. setItems and invalidateAll only record
 * bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the same lock and writes the views. Changes inside the model object are not observed, so
 * new values show only after setItems is called again.
 */
package com.torravo.retail.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;

public class RowListMyOrderBindingImpl extends RowListMyOrderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the imageviewArrowRound id to slot 5 of the array built by mapBindings, which is where
     * the constructor reads that image view.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageviewArrowRound, 5);
    }
    private final android.widget.LinearLayout mboundView0;

    public RowListMyOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the length of the bindings array: slot 0 is the root LinearLayout, slots 1 to 4 are
        // the text views and slot 5 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowListMyOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which matches onFieldChange always returning false.
        // Each slot is cast to the view type the layout holds there, so a layout change that moves
        // a view surfaces here as a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[3]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[1]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[4]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewCustomerName.setTag(null);
        this.textviewOrderIncrementId.setTag(null);
        this.textviewOrderTotal.setTag(null);
        this.textviewPlacedOn.setTag(null);
        // setRootTag attaches this binding to the root view, so the binding can be found again
        // from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing replaces any pending bits, but 0x2 alone still
                // passes the 0x3 mask in executeBindings, so all four texts are rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means setItems or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any other id returns false, so a caller can tell that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 17 is the binding id of the "items" variable
        if (17 == variableId) {
            setItems((com.torravo.retail.app.service.model.Model_MyOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItems(com.torravo.retail.app.service.model.Model_MyOrder Items) {
        // The reference is stored outside the lock; only the flag update is synchronized.
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the bindable property are notified first, and requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(17);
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
            // Because the flags are copied and zeroed under the lock, a setItems call that arrives
            // during this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemsIncrementId = null;
        java.lang.String itemsCustomername = null;
        java.lang.String itemsOrderTotal = null;
        com.torravo.retail.app.service.model.Model_MyOrder items = mItems;
        java.lang.String itemsOrderPlacedOn = null;

        // The 0x3 mask combines flag 0 (items set) and flag 1 (invalidated). For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // When items is null, all four strings stay null and null is passed to each text
                // view.
                if (items != null) {
                    // read items.incrementId
                    itemsIncrementId = items.getIncrementId();
                    // read items.customername
                    itemsCustomername = items.getCustomername();
                    // read items.orderTotal
                    itemsOrderTotal = items.getOrderTotal();
                    // read items.orderPlacedOn
                    itemsOrderPlacedOn = items.getOrderPlacedOn();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewCustomerName, itemsCustomername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewOrderIncrementId, itemsIncrementId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewOrderTotal, itemsOrderTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewPlacedOn, itemsOrderPlacedOn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): null
    flag mapping end*/
}
