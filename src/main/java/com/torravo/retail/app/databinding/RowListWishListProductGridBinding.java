/*
 * Declares the grid-cell binding for one wish-list product: eight views held as final fields, a
 * bindable Product, and static factories for row_list_wish_list_product_grid. Overloads without a
 * component forward the default component to deprecated variants, which do the inflation or
 * attachment. A concrete subclass implements setProduct and writes image, name, rating, offer and
 * price values into the views. The remove image and move-to-bag text are exposed only as
 * references, since no product value is written to them.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public abstract class RowListWishListProductGridBinding extends ViewDataBinding {
  @NonNull
  public final RBScaleImageView imageviewProduct;

  /**
   * This is only a reference. The grid subclass's executeBindings never touches it, so any
   * behaviour must be set on it from outside.
   */
  @NonNull
  public final ImageView imageviewRemoveProduct;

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

  @NonNull
  public final RBMediumTextView textviewMoveTobag;

  /**
   * Null until setProduct is called; getProduct returns the last value stored here.
   */
  @Bindable
  protected Product mProduct;

  /**
   * This parameter order fixes which mapped slot each field receives in the subclass constructor.
   * Reordering one side without the other mixes up the views.
   */
  protected RowListWishListProductGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RBScaleImageView imageviewProduct, ImageView imageviewRemoveProduct,
      RBRegularTextView textViewProductName, RBMediumTextView textViewProductRating,
      RBMediumTextView textViewProductoffer, RBRegularTextView textViewRegularPrice,
      RBBoldTextView textViewSpecialPrice, RBMediumTextView textviewMoveTobag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewProduct = imageviewProduct;
    this.imageviewRemoveProduct = imageviewRemoveProduct;
    this.textViewProductName = textViewProductName;
    this.textViewProductRating = textViewProductRating;
    this.textViewProductoffer = textViewProductoffer;
    this.textViewRegularPrice = textViewRegularPrice;
    this.textViewSpecialPrice = textViewSpecialPrice;
    this.textviewMoveTobag = textviewMoveTobag;
  }

  /**
   * The grid implementation accepts null. It then binds null text, a null image path and false for
   * both visibility flags.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static RowListWishListProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListWishListProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the grid-cell layout. root supplies layout params and becomes the parent only when
    // attachToRoot is true.
    return (RowListWishListProductGridBinding)ViewDataBinding.<RowListWishListProductGridBinding>inflateInternal(inflater, R.layout.row_list_wish_list_product_grid, root, attachToRoot, component);
  }

  @NonNull
  public static RowListWishListProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListWishListProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller adds the returned root view itself.
    return (RowListWishListProductGridBinding)ViewDataBinding.<RowListWishListProductGridBinding>inflateInternal(inflater, R.layout.row_list_wish_list_product_grid, null, false, component);
  }

  public static RowListWishListProductGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowListWishListProductGridBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view from the grid-cell layout instead of inflating a new one.
    return (RowListWishListProductGridBinding)bind(component, view, R.layout.row_list_wish_list_product_grid);
  }
}
