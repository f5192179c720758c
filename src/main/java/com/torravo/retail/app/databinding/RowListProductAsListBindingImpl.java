/*
 * Binds one Product to a list row inside a CardView. Construction maps the view tree into a
 * ten-slot array, passes the views to the superclass and calls invalidateAll. setProduct and
 * setVariable then mark bit 0x1 and request a rebind. executeBindings snapshots and clears
 * mDirtyFlags under a lock and reads the product's fields once. It writes those fields to the
 * text, sale and wishlist views, and sets the regular-price strikethrough only on a full refresh
 * (bit 0x2).
 */
package com.torravo.retail.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;

public class RowListProductAsListBindingImpl extends RowListProductAsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two views are found by id: imageviewProduct goes to slot 8 and rowReviewBadgeContainer to
     * slot 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageviewProduct, 8);
        sViewsWithIds.put(R.id.rowReviewBadgeContainer, 9);
    }

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Bit 0x1 means the product changed and 0x2 means every view must be rebound. Both are guarded
     * by this object's monitor.
     */
    private long mDirtyFlags = -1L;

    public RowListProductAsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, which covers the largest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RowListProductAsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the CardView root, kept privately as mboundView0. Slots 8 and 9 are handed to
        // the superclass but are not updated by executeBindings.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[3]
                , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[2]
                , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[6]
                , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[5]
                , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[4]
        );
        this.imageviewSale.setTag(null);
        this.imageviewWishList.setTag(null);
        // The root card is stored only so its mapping tag can be cleared here.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewProductName.setTag(null);
        this.textViewProductRating.setTag(null);
        this.textViewProductoffer.setTag(null);
        this.textViewRegularPrice.setTag(null);
        this.textViewSpecialPrice.setTag(null);
        setRootTag(root);
        // Called last so the first requested rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // In this class the full-refresh bit is 0x2, because bit 0x1 belongs to the product.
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
        // Only the product id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (19 == variableId) {
            setProduct((com.torravo.retail.app.service.model.Product) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProduct(@Nullable com.torravo.retail.app.service.model.Product Product) {
        this.mProduct = Product;
        synchronized (this) {
            // OR-ing keeps a full refresh that is still pending; the product bit is added to it
            // rather than replacing it.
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
            // Snapshot and reset happen together under the lock, so a product set during this pass
            // marks its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // product
        com.torravo.retail.app.service.model.Product product = mProduct;
        // product.productname
        String productProductname = null;
        // product.wishlisted
        boolean productWishlisted = false;
        // product.saleAvailable
        boolean productSaleAvailable = false;
        // product.productSpecialPrice
        String productProductSpecialPrice = null;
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

        // After construction dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2. After only setProduct it is
        // 0x1, and 0x1 & 0x3 = 0x1. Either case enters this branch.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null product every local keeps its default, so the views receive false and
            // null values.
            if (product != null) {
                // read product.productname
                productProductname = product.getProductname();
                // read product.wishlisted
                productWishlisted = product.isWishlisted();
                // read product.saleAvailable
                productSaleAvailable = product.isSaleAvailable();
                // read product.productSpecialPrice
                productProductSpecialPrice = product.getProductSpecialPrice();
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

        // Unlike the grid row, this pass sets no review-based visibility; only the sale icon,
        // wishlist icon and text views change.
        if ((dirtyFlags & 0x3L) != 0) {

            com.torravo.retail.app.view.adpter.CustomBindingAdapter.setVisibility(this.imageviewSale, productSaleAvailable);
            com.torravo.retail.app.view.adpter.CustomBindingAdapter.loadImage(this.imageviewSale, productProductSaleIconPath);
            com.torravo.retail.app.view.adpter.CustomBindingAdapter.isWishlisted(this.imageviewWishList, productWishlisted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProductName, productProductname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProductRating, productReviewText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProductoffer, productOffertext);
            com.torravo.retail.app.view.adpter.CustomBindingAdapter.setVisibility(this.textViewProductoffer, productOffer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRegularPrice, productProductRegularPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSpecialPrice, productProductSpecialPrice);
        }
        // Skipped when only the product changed (0x1 & 0x2 = 0), so the strikethrough is applied
        // only on construction or after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            com.torravo.retail.app.view.adpter.CustomBindingAdapter.setStrikethrough(this.textViewRegularPrice, true);
        }
    }
}
