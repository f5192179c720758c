/*
 * Binds a Model_OrderDetails to an invoice card. Its only bound output is the item's
 * getOrderIncrementId, written into textviewProductName. The layout's other views are found by id
 * and exposed through the base class but not written here. setItem and invalidateAll mark bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears those bits under a lock and
 * applies the text when either bit is set.
 */
package com.torravo.retail.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;

public class RowListMyOrderItemInvoiceBindingImpl extends RowListMyOrderItemInvoiceBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textviewSoldby, 2);
        sViewsWithIds.put(R.id.layoutproducts, 3);
        sViewsWithIds.put(R.id.layouttotals, 4);
        sViewsWithIds.put(R.id.textviewSubtotal, 5);
        // Five views are found by id in slots 2 to 6. Slot 1, the product-name view, is found
        // through its binding tag instead.
        sViewsWithIds.put(R.id.textviewGrandTotal, 6);
    }
    private final androidx.cardview.widget.CardView mboundView0;

    public RowListMyOrderItemInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 7 slots: the root CardView at 0 plus the six views given to the base
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowListMyOrderItemInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. For example, the grand total comes from slot 6
        // and the product name from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[6]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[1]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[2]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and textviewProductName carried binding tags to clear.
        this.textviewProductName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards pending bits but still satisfies the 0x3 mask, so the
                // text is rewritten on the next pass.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 16 is the binding id of the "item" variable
        if (16 == variableId) {
            setItem((com.torravo.retail.app.service.model.Model_OrderDetails) variable);
        }
        else {
            // Any other id returns false, so callers learn that the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.torravo.retail.app.service.model.Model_OrderDetails Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 16 is notified before the rebind is requested; the view itself changes only
        // when executeBindings runs.
        notifyPropertyChanged(16);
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
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags while holding the lock means a concurrent setItem sets a new bit
            // for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemOrderIncrementId = null;
        com.torravo.retail.app.service.model.Model_OrderDetails item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemOrderIncrementId null, and that null is what setText
                // receives.
                if (item != null) {
                    // read item.orderIncrementId
                    itemOrderIncrementId = item.getOrderIncrementId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The order increment id is written into the view named textviewProductName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewProductName, itemOrderIncrementId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
