/*
 * Declares the list-row binding for one wish-list product: eight views held as final fields, a
 * bindable Product, and static factories for row_list_wish_list_product_list. It matches the
 * grid-cell binding field for field, except that the product image is a plain ImageView and the
 * regular price is an RBMediumTextView rather than RBRegularTextView. Overloads without a
 * component forward the default component to deprecated variants, which do the inflation or
 * attachment. A subclass supplies setProduct and the view updates.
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

public abstract class RowListWishListProductListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageviewProduct;

  @NonNull
  public final ImageView imageviewRemoveProduct;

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

  /**
   * Spelled texviewMoveToBag, unlike textviewMoveTobag in the grid binding. Code that handles both
   * rows must use each name exactly as written.
   */
  @NonNull
  public final RBMediumTextView texviewMoveToBag;

  /**
   * Null until the subclass's setProduct stores a value; getProduct returns it as-is.
   */
  @Bindable
  protected Product mProduct;

  /**
   * Arguments are stored as given. The subclass must pass the mapped views in exactly this order
   * and with these types, or its casts fail.
   */
  protected RowListWishListProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageviewProduct, ImageView imageviewRemoveProduct,
      RBRegularTextView textViewProductName, RBMediumTextView textViewProductRating,
      RBMediumTextView textViewProductoffer, RBMediumTextView textViewRegularPrice,
      RBBoldTextView textViewSpecialPrice, RBMediumTextView texviewMoveToBag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewProduct = imageviewProduct;
    this.imageviewRemoveProduct = imageviewRemoveProduct;
    this.textViewProductName = textViewProductName;
    this.textViewProductRating = textViewProductRating;
    this.textViewProductoffer = textViewProductoffer;
    this.textViewRegularPrice = textViewRegularPrice;
    this.textViewSpecialPrice = textViewSpecialPrice;
    this.texviewMoveToBag = texviewMoveToBag;
  }

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static RowListWishListProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListWishListProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the list-row layout. root supplies layout params and becomes the parent only when
    // attachToRoot is true.
    return (RowListWishListProductListBinding)ViewDataBinding.<RowListWishListProductListBinding>inflateInternal(inflater, R.layout.row_list_wish_list_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowListWishListProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListWishListProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row with no parent and no attachment, so the caller must add it to a container.
    return (RowListWishListProductListBinding)ViewDataBinding.<RowListWishListProductListBinding>inflateInternal(inflater, R.layout.row_list_wish_list_product_list, null, false, component);
  }

  public static RowListWishListProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowListWishListProductListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from the list-row layout instead of creating one.
    return (RowListWishListProductListBinding)bind(component, view, R.layout.row_list_wish_list_product_list);
  }
}
