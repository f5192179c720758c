/*
 * Binds a Product to one wish-list row. A product setter marks the row dirty and schedules a
 * rebind, and executeBindings later copies the product's name, prices, image path, review text and
 * offer text into the views. A dirty mask, read and written under the object lock, decides what
 * each pass refreshes. Bit 0x1 means the product changed. Bit 0x2 means a full refresh, which also
 * applies the fixed strikethrough on the regular price. With no product set, the texts become null
 * and both visibility adapters receive false.
 */
package com.torravo.retail.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;

public class RowListWishListProductListBindingImpl extends RowListWishListProductListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The remove icon and the move-to-bag label have ids but no expressions. They are placed
        // in slots 7 and 8 by id only so that the superclass can hold them as fields.
        sViewsWithIds.put(R.id.imageviewRemoveProduct, 7);
        sViewsWithIds.put(R.id.texviewMoveToBag, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowListWishListProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 9-slot array: index 0 is the root card, and 1 to
        // 8 are the views found by layout tag or by the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowListWishListProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched. The slot casts must
        // follow the superclass constructor's parameter order, or a view lands in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[3]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[4]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[2]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[6]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[5]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views, which leaves each bound
        // view's tag free.
        this.imageviewProduct.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewProductName.setTag(null);
        this.textViewProductRating.setTag(null);
        this.textViewProductoffer.setTag(null);
        this.textViewRegularPrice.setTag(null);
        this.textViewSpecialPrice.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so a new row gets its strikethrough even before setProduct
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone is enough, because executeBindings tests
                // mask 0x3 for the product block and 0x2 for the strikethrough, so both run.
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
        // Id 19 is the id that setProduct passes to notifyPropertyChanged. Any other id changes
        // nothing and returns false, telling the caller the variable is not part of this layout.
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
        this.mProduct = Product;
        synchronized(this) {
            // Sets only 0x1, so a product change refreshes texts, image and visibility but skips
            // the constant strikethrough.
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
            // Takes a snapshot of the mask and clears it under the lock. A setProduct that runs
            // during this pass sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torravo.retail.app.service.model.Product product = mProduct;
        java.lang.String productProductname = null;
        boolean productIsReviewAvailable = false;
        java.lang.String productProductRegularPrice = null;
        boolean productIsOffer = false;
        java.lang.String productOffertext = null;
        java.lang.String productReviewText = null;
        java.lang.String productProductImagePath = null;
        java.lang.String productProductSpecialPrice = null;

        // Either bit triggers the reads. After setProduct, 0x1 & 0x3 = 1; after invalidateAll, 0x2
        // & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null product keeps the defaults: null strings clear the texts and the image
                // path, and false goes to both visibility adapters.
                if (product != null) {
                    // read product.productname
                    productProductname = product.getProductname();
                    // read product.productSpecialPrice
                    productProductSpecialPrice = product.getProductSpecialPrice();
                    // read product.isReviewAvailable
                    productIsReviewAvailable = product.isReviewAvailable();
                    // read product.productRegularPrice
                    productProductRegularPrice = product.getProductRegularPrice();
                    // read product.isOffer
                    productIsOffer = product.isOffer();
                    // read product.offertext
                    productOffertext = product.getOffertext();
                    // read product.reviewText
                    productReviewText = product.getReviewText();
                    // read product.productImagePath
                    productProductImagePath = product.getProductImagePath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.torravo.retail.app.view.adpter.CustomBindingAdapter.loadImage(this.imageviewProduct, productProductImagePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProductName, productProductname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProductRating, productReviewText);
            com.torravo.retail.app.view.adpter.CustomBindingAdapter.setVisibility(this.textViewProductRating, productIsReviewAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProductoffer, productOffertext);
            com.torravo.retail.app.view.adpter.CustomBindingAdapter.setVisibility(this.textViewProductoffer, productIsOffer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRegularPrice, productProductRegularPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSpecialPrice, productProductSpecialPrice);
        }
        // Only the full-refresh bit reaches this block, since the strikethrough argument is the
        // constant true and never depends on the product.
        if ((dirtyFlags & 0x2L) != 0) {

            com.torravo.retail.app.view.adpter.CustomBindingAdapter.setStrikethrough(this.textViewRegularPrice, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): com.torravo.retail.app.view.adpter.CustomBindingAdapter.setStrikethrough(this.textViewRegularPrice, true)
    flag mapping end*/
}
