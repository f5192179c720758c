/*
 * Fills one returned-order row from a Model_ViewReturnItems, writing condition, resolution, SKU,
 * status, quantity, requested quantity and product name each to its own text view. Changes are
 * tracked in a dirty mask guarded by this object's lock: 0x1 marks a new product and 0x2 marks a
 * full refresh. setProduct and invalidateAll set bits and request a rebind, and executeBindings
 * consumes the mask. No view here has a fixed formatting step, so both bits lead to exactly the
 * same work.
 */
package com.torravo.retail.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowListViewReturnOrderItemBindingImpl extends RowListViewReturnOrderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is null because every view in this layout is located by its binding tag; none is looked
     * up by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowListViewReturnOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: the root LinearLayout at 0 and the seven tagged text views at 1
        // to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RowListViewReturnOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field pairing: 3 condition, 2 SKU, 6 quantity, 5 requested quantity, 4
        // resolution, 1 product name, 7 status. Changing the layout's tags means updating these
        // indexes.
        super(bindingComponent, root, 0
                , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[3]
                , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[2]
                , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[6]
                , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[5]
                , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[4]
                , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[1]
                , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewProductCondition.setTag(null);
        this.textViewProductSKU.setTag(null);
        this.textViewQty.setTag(null);
        this.textViewRequestedQty.setTag(null);
        this.textViewResolution.setTag(null);
        this.textviewProductName.setTag(null);
        this.textviewState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask tested in executeBindings, so a full refresh rereads
            // all seven values just as a product change does.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 19 is the product variable id. Other ids are rejected with false, and nothing is marked
        // dirty.
        if (19 == variableId) {
            setProduct((com.torravo.retail.app.service.model.Model_ViewReturnItems) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.torravo.retail.app.service.model.Model_ViewReturnItems Product) {
        this.mProduct = Product;
        synchronized (this) {
            // OR keeps a pending full-refresh bit. The field is assigned before the lock is taken,
            // so the next bind sees the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and clear happen together under the lock, so a concurrent setProduct either
            // lands in this pass or leaves bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productCondition = null;
        java.lang.String productResolution = null;
        java.lang.String productSku = null;
        java.lang.String productStatus = null;
        java.lang.String productQuantity = null;
        java.lang.String productRequestedQty = null;
        com.torravo.retail.app.service.model.Model_ViewReturnItems product = mProduct;
        java.lang.String productName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null product leaves all seven strings null, which blanks a reused row rather
                // than keeping the previous item's text.
                if (product != null) {
                    // read product.getCondition()
                    productCondition = product.getCondition();
                    // read product.getResolution()
                    productResolution = product.getResolution();
                    // read product.getSku()
                    productSku = product.getSku();
                    // read product.getStatus()
                    productStatus = product.getStatus();
                    // read product.getQuantity()
                    productQuantity = product.getQuantity();
                    // read product.getRequestedQty()
                    productRequestedQty = product.getRequestedQty();
                    // read product.getProductName()
                    productName = product.getProductName();
                }
        }
        // This repeats the condition above. For mask 0x1 or 0x2, the value & 0x3 is nonzero, so
        // all seven setText calls run together; the status goes to textviewState.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProductCondition, productCondition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProductSKU, productSku);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewQty, productQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRequestedQty, productRequestedQty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewResolution, productResolution);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewProductName, productName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewState, productStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
