/*
 * Binds one cart row layout to a ModelCart. setCart stores the model, marks it dirty and asks for
 * a rebind. executeBindings then reads the model once and pushes its name, price, quantity, SKU
 * label and image path into the views, and toggles the description layout and offer text. Two
 * dirty bits share a lock-guarded long: 0x1 for a new cart and 0x2 for a full refresh. A full
 * refresh also reapplies the constant strikethrough on the regular price.
 */
package com.torravo.retail.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.ModelCart;

public class RowListCartItemBindingImpl extends RowListCartItemBinding {

    /**
     * The layout includes no other layouts, so there is nothing to inflate for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression get a fixed slot from 9 to 18 here; bound
     * views fill slots 0 to 8 through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The slot number must match the index read from bindings in the private constructor: slot
        // 9 becomes the offer-text field.
        sViewsWithIds.put(R.id.textViewProductOfferText, 9);
        sViewsWithIds.put(R.id.imageviewMinus, 10);
        sViewsWithIds.put(R.id.textViewNumberOfItems, 11);
        sViewsWithIds.put(R.id.imageviewPlus, 12);
        sViewsWithIds.put(R.id.layoutMoveToWishList, 13);
        sViewsWithIds.put(R.id.imageView3, 14);
        sViewsWithIds.put(R.id.layoutRemoveItems, 15);
        sViewsWithIds.put(R.id.imageView4, 16);
        sViewsWithIds.put(R.id.layoutqty, 17);
        sViewsWithIds.put(R.id.spinnerqty, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Walks the inflated row once and collects its views into a 19-slot array, covering indexes 0
     * through 18.
     */
    public RowListCartItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the array slots to the superclass in its parameter order, so each index must stay
     * paired with the right field.
     */
    private RowListCartItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[18]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[11]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[6]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[2]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[9]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[5]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[1]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[4]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[8]
            );
        // Clears the layout tags on bound views so they no longer hold binding markers once their
        // slots are filled.
        this.LayoutProductDescription.setTag(null);
        this.imageviewProductImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewOfferText.setTag(null);
        this.textViewProductDiscription.setTag(null);
        this.textViewRegularPrice.setTag(null);
        this.textviewProductName.setTag(null);
        this.textviewProductPriceCartItem.setTag(null);
        this.textviewQty.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2. Because executeBindings tests 0x3 for the cart block, this one bit
     * re-runs both the cart block and the strikethrough block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, meaning executeBindings has work left to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3 is accepted, and it is routed to setCart. Any other id returns false, and
     * a non-ModelCart value for id 3 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setCart((ModelCart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * ORs in bit 0x1 rather than assigning it, so a pending full refresh (0x2) is kept. It
     * notifies property 3, then requests a rebind.
     */
    @Override
    public void setCart(ModelCart Cart) {
        this.mCart = Cart;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (the local field count is 0), so field changes never
     * trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the flags and clears them under the lock, so a setCart that arrives during binding
     * sets fresh bits for a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cartProductDiscription = null;
        java.lang.String cartProductImagePath = null;
        boolean cartIsInStock = false;
        boolean cartProductDiscriptionIsEmpty = false;
        boolean cartProductDiscriptionJavaLangStringIsEmpty = false;
        boolean cartIsInStockNot = false;
        java.lang.String cartStrqty = null;
        java.lang.String cartProductPrice = null;
        java.lang.String cartProductSKUlbl = null;
        com.torravo.retail.app.service.model.ModelCart cart = mCart;
        java.lang.String cartProductName = null;

        // With a null cart, every string stays null and every boolean stays false, so the views
        // receive empty values.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is called once per pass, and both blocks below reuse the same
                // locals.
                if (cart != null) {
                    // read cart.productDiscription
                    cartProductDiscription = cart.getProductDiscription();
                    // read cart.productImagePath
                    cartProductImagePath = cart.getProductImagePath();
                    // read cart.productPrice
                    cartProductPrice = cart.getProductPrice();
                    // read cart.productName
                    cartProductName = cart.getProductName();
                    // read cart.isInStock
                    cartIsInStock = cart.isInStock();
                    // read cart.strqty
                    cartStrqty = cart.getStrqty();
                    // read cart.productSKUlbl
                    cartProductSKUlbl = cart.getProductSKUlbl();
                }


                // read cart.productDiscription.isEmpty()
                cartProductDiscriptionJavaLangStringIsEmpty = (cartProductDiscription) != null ? cartProductDiscription.isEmpty() : false;
                // read !cart.productDiscription.isEmpty()
                cartProductDiscriptionIsEmpty = !(cartProductDiscriptionJavaLangStringIsEmpty);
                // read !cart.isInStock
                cartIsInStockNot = !cartIsInStock;
        }
        // cartProductDiscriptionIsEmpty holds the negation of isEmpty. A null description gives
        // true and "" gives false; the flag then drives LayoutProductDescription. A missing stock
        // flag gives true for the offer text.
        if ((dirtyFlags & 0x3L) != 0) {

            com.torravo.retail.app.view.adpter.CustomBindingAdapter.setVisibility(this.LayoutProductDescription, cartProductDiscriptionIsEmpty);
            com.torravo.retail.app.view.adpter.CustomBindingAdapter.loadImage(this.imageviewProductImage, cartProductImagePath);
            com.torravo.retail.app.view.adpter.CustomBindingAdapter.setVisibility(this.textViewOfferText, cartIsInStockNot);
            // The view named textViewProductDiscription is filled from productSKUlbl, not from
            // productDiscription.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProductDiscription, cartProductSKUlbl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewProductName, cartProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewProductPriceCartItem, cartProductPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewQty, cartStrqty);
        }
        // Runs only on a full refresh (bit 0x2), because the strikethrough never depends on the
        // cart; setCart alone skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            com.torravo.retail.app.view.adpter.CustomBindingAdapter.setStrikethrough(this.textViewRegularPrice, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cart
        flag 1 (0x2L): null
    flag mapping end*/
}
