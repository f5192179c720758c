/*
 * Binds one Product to a grid-cell row. The constructor maps the inflated view tree into an array,
 * hands the views to the superclass, and marks everything dirty so the first pass fills every
 * view. setProduct stores the product, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those bits, reads the product's fields once, and
 * pushes them to the views through CustomBindingAdapter and TextViewBindingAdapter. Bit 0x2 tracks
 * the product and bit 0x4 a full refresh, and the regular-price strikethrough is applied only on a
 * full refresh.
 */
package com.torravo.retail.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;

public class RowListProductAsGridBindingImpl extends RowListProductAsGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag; imageviewProduct is placed in slot 9
     * of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageviewProduct, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Bit set of pending work: 0x2 means the product changed and 0x4 means every view must be
     * rebound. It is read and written only under this object's monitor, because setters and
     * executeBindings may run on different threads.
     */
    private long mDirtyFlags = -1L;

    public RowListProductAsGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, indices 0 to 9, which matches the largest index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RowListProductAsGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the LinearLayout kept privately as mboundView3, and every other slot becomes
        // one of the superclass's view fields. imageviewProduct in slot 9 is the only one of these
        // views that executeBindings never updates.
        super(bindingComponent, root, 0, (com.torravo.retail.app.view.customview.RBScaleImageView) bindings[9]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[5]
                , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[4]
                , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[8]
                , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[7]
                , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[6]
        );
        // Clearing each tag removes the marker that located the view during mapping, leaving the
        // view's tag free.
        this.imageviewSale.setTag(null);
        this.imageviewWishList.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.productGridBlock.setTag(null);
        this.textViewProductName.setTag(null);
        this.textViewProductRating.setTag(null);
        this.textViewProductoffer.setTag(null);
        this.textViewRegularPrice.setTag(null);
        this.textViewSpecialPrice.setTag(null);
        setRootTag(root);
        // This runs after every view field is assigned, so the first rebind it requests never sees
        // an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any pending bits with the full-refresh bit.
            // 0x4 passes both masks in executeBindings, so every view is rebound.
            mDirtyFlags = 0x4L;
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
        // An unknown id returns false so the caller can tell that the variable does not belong to
        // this layout. A known id given an object of the wrong type fails with ClassCastException.
        if (20 == variableId) {
            setQtyLeft((String) variable);
        } else if (19 == variableId) {
            setProduct((com.torravo.retail.app.service.model.Product) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setQtyLeft(@Nullable String QtyLeft) {
        this.mQtyLeft = QtyLeft;
    }

    public void setProduct(@Nullable com.torravo.retail.app.service.model.Product Product) {
        this.mProduct = Product;
        synchronized (this) {
            // A product change sets only 0x2, so the next pass rebinds the product views but skips
            // the strikethrough call, which needs 0x4.
            mDirtyFlags |= 0x2L;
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
            // Reading and clearing under one lock means a setProduct racing with this pass is
            // either caught in this snapshot or sets its bit afresh and requests another pass, so
            // no change is dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // product
        com.torravo.retail.app.service.model.Product product = mProduct;
        // product.wishlisted
        boolean productWishlisted = false;
        // product.productname
        String productProductname = null;
        // product.saleAvailable
        boolean productSaleAvailable = false;
        // product.productSpecialPrice
        String productProductSpecialPrice = null;
        // product.reviewAvailable
        boolean productReviewAvailable = false;
        // product.productRegularPrice
        String productProductRegularPrice = null;
        // product.offer
        boolean productOffer = false;
        // product.offertext
        String productOffertext = null;
        // product.productSaleIconPath
        String productProductSaleIconPath = null;
        // product.reviewText
        String productReviewText = null;

        // Right after construction dirtyFlags is 0x4, and 0x4 & 0x6 = 0x4, so this branch runs.
        // After only setProduct it is 0x2, and 0x2 & 0x6 = 0x2, so it runs as well.
        if ((dirtyFlags & 0x6L) != 0) {


            // A null product leaves every local at its default, so the adapters below receive
            // false for each flag and null for each string.
            if (product != null) {
                // read product.wishlisted
                productWishlisted = product.isWishlisted();
                // read product.productname
                productProductname = product.getProductname();
                // read product.saleAvailable
                productSaleAvailable = product.isSaleAvailable();
                // read product.productSpecialPrice
                productProductSpecialPrice = product.getProductSpecialPrice();
                // read product.reviewAvailable
                productReviewAvailable = product.isReviewAvailable();
                // read product.productRegularPrice
                productProductRegularPrice = product.getProductRegularPrice();
                // read product.offer
                productOffer = product.isOffer();
                // read product.offertext
                productOffertext = product.getOffertext();
                // read product.productSaleIconPath
                productProductSaleIconPath = product.getProductSaleIconPath();
                // read product.reviewText
                productReviewText = product.getReviewText();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            com.torravo.retail.app.view.adpter.CustomBindingAdapter.setVisibility(this.imageviewSale, productSaleAvailable);
            com.torravo.retail.app.view.adpter.CustomBindingAdapter.loadImage(this.imageviewSale, productProductSaleIconPath);
            com.torravo.retail.app.view.adpter.CustomBindingAdapter.isWishlisted(this.imageviewWishList, productWishlisted);
            // mboundView3 has no public field, and its visibility follows the product's review
            // availability.
            com.torravo.retail.app.view.adpter.CustomBindingAdapter.setVisibility(this.mboundView3, productReviewAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProductName, productProductname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProductRating, productReviewText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProductoffer, productOffertext);
            com.torravo.retail.app.view.adpter.CustomBindingAdapter.setVisibility(this.textViewProductoffer, productOffer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRegularPrice, productProductRegularPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSpecialPrice, productProductSpecialPrice);
        }
        // After setProduct alone dirtyFlags is 0x2, and 0x2 & 0x4 = 0, so this call is skipped and
        // runs only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            com.torravo.retail.app.view.adpter.CustomBindingAdapter.setStrikethrough(this.textViewRegularPrice, true);
        }
    }
}
