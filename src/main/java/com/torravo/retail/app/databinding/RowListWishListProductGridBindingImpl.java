/*
 * Binds a wish-list grid cell from a Product. It loads the product image from its path, sets the
 * name, review text, offer text and both prices, toggles the review and offer labels from two
 * booleans, and strikes through the regular price. A dirty mask under this object's lock tracks
 * pending work: 0x1 when setProduct replaces the item and 0x2 for a full refresh. executeBindings
 * takes and clears the mask. Product values are applied for either bit, but the strikethrough uses
 * no product data and runs only on a full refresh.
 */
package com.torravo.retail.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;

public class RowListWishListProductGridBindingImpl extends RowListWishListProductGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The remove icon and move-to-bag text are found by id into slots 7 and 8. They get no
        // bound value, only a field reference.
        sViewsWithIds.put(R.id.imageviewRemoveProduct, 7);
        sViewsWithIds.put(R.id.textviewMoveTobag, 8);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowListWishListProductGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: 0 is the CardView root, 1 to 6 are tagged views, and 7 and 8 are
        // the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RowListWishListProductGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must follow the base constructor: 1 image, 7 remove icon, 4 name, 3
        // rating, 2 offer, 6 regular price, 5 special price, 8 move-to-bag.
        super(bindingComponent, root, 0
                , (com.torravo.retail.app.view.customview.RBScaleImageView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[4]
                , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[3]
                , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[2]
                , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[6]
                , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[5]
                , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[8]
        );
        // Only views found by tag are cleared here; the two id-mapped views are not touched.
        this.imageviewProduct.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewProductName.setTag(null);
        this.textViewProductRating.setTag(null);
        this.textViewProductoffer.setTag(null);
        this.textViewRegularPrice.setTag(null);
        this.textViewSpecialPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 satisfies the 0x3 test, which reloads every product value, and also enables the
            // strikethrough branch at the end.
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
        // 19 is the product variable id, as in the return-item row. Any other id returns false.
        if (19 == variableId) {
            setProduct((com.torravo.retail.app.service.model.Product) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.torravo.retail.app.service.model.Product Product) {
        this.mProduct = Product;
        synchronized (this) {
            // Only 0x1 is added, so a product change rebinds the values but does not reapply the
            // strikethrough.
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
            // Taking and zeroing the mask under one lock means bits set by a concurrent setProduct
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean productOfffer = false;
        java.lang.String productProductImagePath = null;
        java.lang.String productOffertext = null;
        boolean productisReviewAvaliable = false;
        java.lang.String productProductname = null;
        java.lang.String productProductSpecialPrice = null;
        java.lang.String productProductregularprice = null;
        java.lang.String productReviewText = null;
        com.torravo.retail.app.service.model.Product Product = mProduct;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no product, the strings stay null and both booleans stay false. loadImage
                // then gets a null path, and setVisibility gets false for the rating and offer
                // labels.
                if (Product != null) {
                    // read Product.isOffer()
                    productOfffer = Product.isOffer();
                    // read Product.getProductImagePath()
                    productProductImagePath = Product.getProductImagePath();
                    // read Product.getOffertext()
                    productOffertext = Product.getOffertext();
                    // read Product.isReviewAvailable()
                    productisReviewAvaliable = Product.isReviewAvailable();
                    // read Product.getProductname()
                    productProductname = Product.getProductname();
                    // read Product.getProductSpecialPrice()
                    productProductSpecialPrice = Product.getProductSpecialPrice();
                    // read Product.getProductRegularPrice()
                    productProductregularprice = Product.getProductRegularPrice();
                    // read Product.getReviewText()
                    productReviewText = Product.getReviewText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each label gets its text before its visibility. These are independent calls, so the
            // text is set even when the flag is false.
            com.torravo.retail.app.view.adpter.CustomBindingAdapter.loadImage(this.imageviewProduct, productProductImagePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProductName, productProductname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProductRating, productReviewText);
            com.torravo.retail.app.view.adpter.CustomBindingAdapter.setVisibility(this.textViewProductRating, productisReviewAvaliable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProductoffer, productOffertext);
            com.torravo.retail.app.view.adpter.CustomBindingAdapter.setVisibility(this.textViewProductoffer, productOfffer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRegularPrice, productProductregularprice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSpecialPrice, productProductSpecialPrice);
        }
        // Example: after construction the mask is 0x2 and 0x2 & 0x2 is nonzero, so the
        // strikethrough runs. A later setProduct leaves 0x1, and 0x1 & 0x2 = 0, so it is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

                com.torravo.retail.app.view.adpter.CustomBindingAdapter.setStrikethrough(this.textViewRegularPrice, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
