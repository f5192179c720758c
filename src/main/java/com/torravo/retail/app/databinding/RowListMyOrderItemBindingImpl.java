/*
 * Binds a Model_OrderDetails to an order-item card. Its only bound effect is showing or hiding the
 * review-vendor text through CustomBindingAdapter.setVisibility, using the item's
 * isVendorReviewAllow. The other views are located and exposed but not written here. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the same lock.
 */
package com.torravo.retail.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;

public class RowListMyOrderItemBindingImpl extends RowListMyOrderItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 hold views found by id. Slot 1, the review-vendor view, is not listed here
        // and is found through its binding tag.
        sViewsWithIds.put(R.id.textviewVendorName, 2);
        sViewsWithIds.put(R.id.layoutproducts, 3);
        sViewsWithIds.put(R.id.textviewCancelItem, 4);
    }
    private final androidx.cardview.widget.CardView mboundView0;

    public RowListMyOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 5 slots: the root CardView at 0, the review view at 1, the vendor name at
        // 2, the products layout at 3 and the cancel view at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowListMyOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[4]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[1]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the review view carried binding tags, so only their tags are cleared.
        this.textviewReviewVendor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which still passes the 0x3 test in
                // executeBindings.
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
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.torravo.retail.app.service.model.Model_OrderDetails Item) {
        // The field is set outside the lock; only the flag update is synchronized.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            mDirtyFlags = 0;
        }
        com.torravo.retail.app.service.model.Model_OrderDetails item = mItem;
        // Defaults to false, so a null item hands false to setVisibility.
        boolean itemIsVendorReviewAllow = false;

        // The 0x3 mask covers item changed (0x1) and full invalidation (0x2). For example, after
        // setItem alone the flags are 0x1, and 0x1 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.vendorReviewAllow
                    itemIsVendorReviewAllow = item.isVendorReviewAllow();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every pass that reaches it, even when item is null, so clearing the item
            // applies the false case.
            com.torravo.retail.app.view.adpter.CustomBindingAdapter.setVisibility(this.textviewReviewVendor, itemIsVendorReviewAllow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
