/*
 * Concrete binding for an order-detail item row. It resolves the row's views once, then copies
 * fields of the current Product into them each time a rebind runs. setProduct and invalidateAll
 * only set dirty bits and request a rebind. executeBindings clears the bits under the lock and,
 * when either is set, reads the price, vendor, status, quantity, image path, name, SKU, option and
 * the cancel and return flags. It sets text on eight text views and loads the image, and it drives
 * the visibility of the option, cancel and return views through CustomBindingAdapter.
 */
package com.torravo.retail.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Product;

public class RowListOrderDetailsItemsBindingImpl extends RowListOrderDetailsItemsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These seven views have ids but no binding expression, so mapBindings finds them by id
        // and stores them in slots 11 to 17. Slots 0 to 10 hold the tagged views that
        // executeBindings writes to.
        sViewsWithIds.put(R.id.textviewReOrderItem, 11);
        sViewsWithIds.put(R.id.textviewWriteReview, 12);
        sViewsWithIds.put(R.id.detailsReviewHeading, 13);
        sViewsWithIds.put(R.id.reviewToggleIcon, 14);
        sViewsWithIds.put(R.id.cardViewProductReview, 15);
        sViewsWithIds.put(R.id.recycleviewProductReview, 16);
        sViewsWithIds.put(R.id.textviewViewAllReview, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowListOrderDetailsItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root, ten bound views and the seven id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RowListOrderDetailsItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound, which is why onFieldChange
        // returns false. Each slot cast must line up with the parent constructor's alphabetical
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[5]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[3]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[4]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[10]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[1]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[2]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[6]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[8]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[11]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[9]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[17]
            , (com.torravo.retail.app.view.customview.RBSemiBoldButton) bindings[12]
            );
        // Clears the tags that mapBindings used to find the bound views. setRootTag then marks the
        // root with this binding.
        this.imageviewProductImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewOrderStatus.setTag(null);
        this.textViewProductDiscription.setTag(null);
        this.textViewProductVendor.setTag(null);
        this.textviewCancelItem.setTag(null);
        this.textviewProductName.setTag(null);
        this.textviewProductOption.setTag(null);
        this.textviewProductPriceCartItem.setTag(null);
        this.textviewQty.setTag(null);
        this.textviewReturnproduct.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every bound view even before
        // a product is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. Assigning rather than OR-ing replaces the initial
                // all-ones value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so a caller can tell the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 19 is the generated id of the "product" variable
        if (19 == variableId) {
            // The cast throws ClassCastException if the value is neither null nor a Product.
            setProduct((Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // OR keeps any pending full-refresh bit. The views are updated later, in
            // executeBindings.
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
            // Copying and zeroing the flags under the lock means a setProduct arriving mid-update
            // sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productProductRegularPrice = null;
        java.lang.String productVendorname = null;
        java.lang.String productVendorOrderStatus = null;
        java.lang.String productQuantity = null;
        java.lang.String productProductImagePath = null;
        java.lang.String productProductname = null;
        java.lang.String productProductSKU = null;
        java.lang.String productProductOption = null;
        boolean productIsCanCancel = false;
        boolean productIsCanReturn = false;
        // Reads the field once, so every value comes from a single product even if setProduct runs
        // concurrently.
        com.torravo.retail.app.service.model.Product product = mProduct;
        boolean productProductOptionEmpty = false;

        // 0x3 covers both bits: after invalidateAll only 0x2 is set, and 0x2 & 0x3 is nonzero, so
        // the values are still read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product, every string stays null and both flags stay false.
                if (product != null) {
                    // read product.productRegularPrice
                    productProductRegularPrice = product.getProductRegularPrice();
                    // read product.vendorname
                    productVendorname = product.getVendorname();
                    // read product.vendorOrderStatus
                    productVendorOrderStatus = product.getVendorOrderStatus();
                    // read product.quantity
                    productQuantity = product.getQuantity();
                    // read product.productImagePath
                    productProductImagePath = product.getProductImagePath();
                    // read product.productname
                    productProductname = product.getProductname();
                    // read product.productSKU
                    productProductSKU = product.getProductSKU();
                    // read product.productOption
                    productProductOption = product.getProductOption();
                    // read product.isCanCancel
                    productIsCanCancel = product.isCanCancel();
                    // read product.isCanReturn
                    productIsCanReturn = product.isCanReturn();
                }


                // A null option leaves productProductOptionEmpty false. An option of "" makes it
                // true.
                if (productProductOption != null) {
                    // read product.productOption.isEmpty()
                    productProductOptionEmpty = productProductOption.isEmpty();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image path is handed to CustomBindingAdapter.loadImage unchanged, null included.
            com.torravo.retail.app.view.adpter.CustomBindingAdapter.loadImage(this.imageviewProductImage, productProductImagePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOrderStatus, productVendorOrderStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProductDiscription, productProductSKU);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProductVendor, productVendorname);
            // Cancel and return visibility come straight from isCanCancel and isCanReturn. A null
            // product passes false to both.
            com.torravo.retail.app.view.adpter.CustomBindingAdapter.setVisibility(this.textviewCancelItem, productIsCanCancel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewProductName, productProductname);
            // Visibility is passed as the negation of emptiness. "" passes false. "Size M" passes
            // true. A null option also passes true, because emptiness was never computed, and the
            // view is then given null text.
            com.torravo.retail.app.view.adpter.CustomBindingAdapter.setVisibility(this.textviewProductOption, !productProductOptionEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewProductOption, productProductOption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewProductPriceCartItem, productProductRegularPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewQty, productQuantity);
            com.torravo.retail.app.view.adpter.CustomBindingAdapter.setVisibility(this.textviewReturnproduct, productIsCanReturn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
