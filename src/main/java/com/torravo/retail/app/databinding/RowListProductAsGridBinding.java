/*
 * Holds the views of the row_list_product_as_grid layout: the scaled product image, the sale and
 * wish-list images, the grid block container and five text views for name, rating, offer, regular
 * price and special price. Two values are exposed for binding, a Product and a quantity-left
 * String. Each has a getter here and an abstract setter that a subclass implements. The static
 * inflate methods create the layout through ViewDataBinding.inflateInternal, bind attaches to an
 * existing view of that layout, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Product;
import com.torravo.retail.app.view.customview.RBBoldTextView;
import com.torravo.retail.app.view.customview.RBMediumTextView;
import com.torravo.retail.app.view.customview.RBRegularTextView;
import com.torravo.retail.app.view.customview.RBScaleImageView;

public abstract class RowListProductAsGridBinding extends ViewDataBinding {
    @NonNull
    public final RBScaleImageView imageviewProduct;
    @NonNull
    public final ImageView imageviewSale;
    @NonNull
    public final ImageView imageviewWishList;
    @NonNull
    public final LinearLayout productGridBlock;
    @NonNull
    public final RBRegularTextView textViewProductName;
    @NonNull
    public final RBMediumTextView textViewProductRating;
    @NonNull
    public final RBMediumTextView textViewProductoffer;
    @NonNull
    public final RBRegularTextView textViewRegularPrice;
    @NonNull
    public final RBBoldTextView textViewSpecialPrice;
    /**
     * The subclass's setProduct assigns this field; getProduct returns it, and it is null until
     * then.
     */
    @Bindable
    protected Product mProduct;
    /**
     * The quantity text is kept apart from the product, so it can be set without replacing the
     * Product.
     */
    @Bindable
    protected String mQtyLeft;

    /**
     * localFieldCount goes to ViewDataBinding unchanged, and the nine view references are stored
     * as given.
     */
    protected RowListProductAsGridBinding(Object _bindingComponent, View _root, int localFieldCount, RBScaleImageView imageviewProduct, ImageView imageviewSale, ImageView imageviewWishList, LinearLayout productGridBlock, RBRegularTextView textViewProductName, RBMediumTextView textViewProductRating, RBMediumTextView textViewProductoffer, RBRegularTextView textViewRegularPrice, RBBoldTextView textViewSpecialPrice) {
        super(_bindingComponent, _root, localFieldCount);
        this.imageviewProduct = imageviewProduct;
        this.imageviewSale = imageviewSale;
        this.imageviewWishList = imageviewWishList;
        this.productGridBlock = productGridBlock;
        this.textViewProductName = textViewProductName;
        this.textViewProductRating = textViewProductRating;
        this.textViewProductoffer = textViewProductoffer;
        this.textViewRegularPrice = textViewRegularPrice;
        this.textViewSpecialPrice = textViewSpecialPrice;
    }
    public abstract void setProduct(@Nullable Product product);
    @Nullable
    public Product getProduct() {
        return mProduct;
    }
    /**
     * Each of the two bindable values has its own abstract setter, so setting the quantity does
     * not go through setProduct.
     */
    public abstract void setQtyLeft(@Nullable String qtyLeft);
    @Nullable
    public String getQtyLeft() {
        return mQtyLeft;
    }
    @NonNull
    public static RowListProductAsGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowListProductAsGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding made for row_list_product_as_grid is
        // not of this type.
        return (RowListProductAsGridBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_list_product_as_grid, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowListProductAsGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowListProductAsGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // There is no parent and attachToRoot is false, so the cell is created detached for the
        // caller to add.
        return (RowListProductAsGridBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_list_product_as_grid, null, false, bindingComponent);
    }
    public static RowListProductAsGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowListProductAsGridBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds the binding for a view already inflated from this layout instead of making a new
        // one.
        return (RowListProductAsGridBinding)bind(bindingComponent, view, R.layout.row_list_product_as_grid);
    }
}
