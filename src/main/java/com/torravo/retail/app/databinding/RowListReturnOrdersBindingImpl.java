/*
 * Keeps pending work in the bitmask mDirtyFlags, guarded by synchronized(this). Bit 0x1 marks a
 * new items model and bit 0x2 marks a full invalidation. The constructor resolves six views into
 * an array, passes five to the parent, clears their tags and calls invalidateAll, so the first
 * pass writes every text. setItems, directly or through setVariable, stores the model and requests
 * a rebind. executeBindings later takes and clears the flags, reads four strings from the model
 * and puts them into the text views.
 */
package com.torravo.retail.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Model_ReturnOrders;

public class RowListReturnOrdersBindingImpl extends RowListReturnOrdersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the arrow image is located by id, at array index 5. The root and the four text
        // views are found through their binding tags.
        sViewsWithIds.put(R.id.imageviewArrowRound, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowListReturnOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array: index 0 is the root and indices 1 to 5 are the
        // child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowListReturnOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which matches onFieldChange always returning false.
        // Array index 1 is the RMA number, 2 the return date, 3 the ship-from text and 4 the
        // status.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[2]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[4]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[1]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, now that the references are
        // stored.
        this.mboundView0.setTag(null);
        this.textviewOrderReturnDate.setTag(null);
        this.textviewOrderStatus.setTag(null);
        this.textviewRMANumber.setTag(null);
        this.textviewShipFrom.setTag(null);
        setRootTag(root);
        // Makes sure the first executeBindings runs even if setItems is never called, so every
        // text is set (to null) from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Because both bits fall inside the 0x3 mask used in
                // executeBindings, either bit alone causes a full rewrite.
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
        // id of the "items" variable
        if (17 == variableId) {
            setItems((Model_ReturnOrders) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItems(@Nullable Model_ReturnOrders Items) {
        // The field is written before the flag is set, so a pass that sees the flag also sees the
        // new model.
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 17 is the same id that setVariable tests for "items". Listeners on this binding are told
        // that property changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setItems that arrives during
            // this pass sets a fresh bit and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String itemsIncrementId = null;
        java.lang.String itemsShipFrom = null;
        // The model is read once into a local, so all four getters in this pass come from the same
        // object.
        com.torravo.retail.app.service.model.Model_ReturnOrders items = mItems;
        java.lang.String itemsOrderReturnDate = null;
        java.lang.String itemsStatus = null;

        // 0x3 covers both the items bit and the invalidate bit. For example, after setItems the
        // flags are 0x1, and 0x1 & 0x3 = 1, so the model is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (items != null) {
                    // read items.incrementId
                    itemsIncrementId = items.getIncrementId();
                    // read items.shipFrom
                    itemsShipFrom = items.getShipFrom();
                    // read items.orderReturnDate
                    itemsOrderReturnDate = items.getOrderReturnDate();
                    // read items.status
                    itemsStatus = items.getStatus();
                }
        }
        // The same mask ensures the texts are written whenever the values were read. With a null
        // model all four strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textviewOrderReturnDate, itemsOrderReturnDate);
            TextViewBindingAdapter.setText(this.textviewOrderStatus, itemsStatus);
            TextViewBindingAdapter.setText(this.textviewRMANumber, itemsIncrementId);
            TextViewBindingAdapter.setText(this.textviewShipFrom, itemsShipFrom);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): null
    flag mapping end*/
}
