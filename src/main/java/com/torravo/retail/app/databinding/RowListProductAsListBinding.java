/*
 * Declares the view fields and the bindable product for the list-row layout, plus static factories
 * that inflate or attach that layout and cast the result to this type. The constructor only stores
 * the view references it is given. setProduct is abstract; RowListProductAsListBindingImpl
 * implements it by storing the product and requesting a rebind. Callers get an instance from
 * inflate or bind and then call setProduct.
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

public abstract class RowListProductAsListBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, and the annotation promises
     * callers it is not null.
     */
    @NonNull
    public final ImageView imageviewProduct;

    @NonNull
    public final ImageView imageviewSale;

    @NonNull
    public final ImageView imageviewWishList;

    @NonNull
    public final LinearLayout rowReviewBadgeContainer;

    @NonNull
    public final RBRegularTextView textViewProductName;

    @NonNull
    public final RBMediumTextView textViewProductRating;

    @NonNull
    public final RBMediumTextView textViewProductoffer;

    @NonNull
    public final RBMediumTextView textViewRegularPrice;

    @NonNull
    public final RBBoldTextView textViewSpecialPrice;

    @Bindable
    protected Product mProduct;

    protected RowListProductAsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView imageviewProduct, ImageView imageviewSale, ImageView imageviewWishList,
                                          LinearLayout rowReviewBadgeContainer, RBRegularTextView textViewProductName,
                                          RBMediumTextView textViewProductRating, RBMediumTextView textViewProductoffer,
                                          RBMediumTextView textViewRegularPrice, RBBoldTextView textViewSpecialPrice) {
        // _localFieldCount goes straight to ViewDataBinding; the list implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageviewProduct = imageviewProduct;
        this.imageviewSale = imageviewSale;
        this.imageviewWishList = imageviewWishList;
        this.rowReviewBadgeContainer = rowReviewBadgeContainer;
        this.textViewProductName = textViewProductName;
        this.textViewProductRating = textViewProductRating;
        this.textViewProductoffer = textViewProductoffer;
        this.textViewRegularPrice = textViewRegularPrice;
        this.textViewSpecialPrice = textViewSpecialPrice;
    }

    public abstract void setProduct(@Nullable Product Product);

    @Nullable
    public Product getProduct() {
        return mProduct;
    }

    @NonNull
    public static RowListProductAsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowListProductAsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot false, root
        // only supplies layout parameters and the row is not added to it.
        return (RowListProductAsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_list_product_as_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowListProductAsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowListProductAsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the row gets no layout parameters until a container adds it.
        return (RowListProductAsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_list_product_as_list, null, false, bindingComponent);
    }

    @NonNull
    public static RowListProductAsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowListProductAsListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // row_list_product_as_list.
        return (RowListProductAsListBinding) bind(bindingComponent, view, R.layout.row_list_product_as_list);
    }
}
