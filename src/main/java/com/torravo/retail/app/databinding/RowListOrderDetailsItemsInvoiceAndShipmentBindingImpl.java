/*
 * Binds one Product to an order row, filling its name, SKU, option and regular price and keeping
 * the option view's visibility in step with the option text. setProduct, or setVariable with id
 * 19, stores the product, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit
 * 0x2 instead. executeBindings later takes and clears those bits under the instance lock, reads
 * the product once and pushes its values into the text views through the binding adapters. The
 * dirty bits are the only state the setters and the binding pass share, so every access to them is
 * synchronized.
 */
package com.torravo.retail.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;

public class RowListOrderDetailsItemsInvoiceAndShipmentBindingImpl extends RowListOrderDetailsItemsInvoiceAndShipmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // textViewqty is located by its id and lands in slot 5 of the array mapBindings returns;
        // the constructor passes that slot to the superclass as the second text view.
        sViewsWithIds.put(R.id.textViewqty, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RowListOrderDetailsItemsInvoiceAndShipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are filled: slot 0 is the root layout, slots 1 to 4 are the bound text views,
        // and slot 5 is the quantity view found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowListOrderDetailsItemsInvoiceAndShipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[3]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[5]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[1]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[2]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on the root and the four bound text views; the quantity view from slot
        // 5 is not in this list.
        this.rootLayout.setTag(null);
        this.textViewProductDiscription.setTag(null);
        this.textviewProductName.setTag(null);
        this.textviewProductOption.setTag(null);
        this.textviewProductPriceCartItem.setTag(null);
        setRootTag(root);
        // Construction ends with a full invalidate, so the first pass shows the product's fields,
        // or nulls if no product is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending product bit is replaced; because
                // executeBindings tests the mask 0x3, bit 0x2 alone still rebinds every view.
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
        // Only variable id 19 is accepted; any other id leaves the binding unchanged and returns
        // false so the caller knows the value was not applied.
        if (19 == variableId) {
            setProduct((com.torravo.retail.app.service.model.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.torravo.retail.app.service.model.Product Product) {
        // The field is written before the dirty bit is set, so a pass that sees bit 0x1 reads the
        // new product.
        this.mProduct = Product;
        synchronized(this) {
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
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a setProduct that arrives
            // during the pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productSKU = null;
        java.lang.String productProductname = null;
        java.lang.String productProductOption = null;
        java.lang.String productProductRegularPrice = null;
        com.torravo.retail.app.service.model.Product product = mProduct;
        // This stays false when the product or its option is null, so a null option counts as
        // non-empty. For option null the visibility call gets true, for "" it gets false, and for
        // "Red" it gets true.
        boolean productProductOptionIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (product != null) {
                    // read product.productname
                    productProductname = product.getProductname();
                    // read product.productOption
                    productProductOption = product.getProductOption();
                    // read product.productRegularPrice
                    productProductRegularPrice = product.getProductRegularPrice();
                    // read product.productSKU
                    productSKU = product.getProductSKU();
                }


                    if (productProductOption != null) {
                        // read product.productOption.isEmpty()
                        productProductOptionIsEmpty = productProductOption.isEmpty();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The SKU goes into the view named as the description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProductDiscription, productSKU);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewProductName, productProductname);
            // the option row is shown unless the option text is empty
            com.torravo.retail.app.view.adpter.CustomBindingAdapter.setVisibility(this.textviewProductOption, !productProductOptionIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewProductOption, productProductOption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewProductPriceCartItem, productProductRegularPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
