/*
 * Declares the typed handle for a product card. It holds nine public view references: the product
 * image, sale badge, name, rating, offer, regular and special prices, option text and a separator
 * view. It also holds the bindable mProduct that a subclass renders. setProduct is abstract so the
 * subclass can store the product and trigger a rebind, and getProduct returns whatever was stored
 * last. The static factories inflate R.layout.row_list_recentlyviewed_product_home or attach to an
 * existing view, using DataBindingUtil's default component unless one is passed.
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

public abstract class RowListRecentlyviewedProductHomeBinding extends ViewDataBinding {
  public final RBScaleImageView imageviewProduct;

  public final ImageView imageviewSale;

  public final RBRegularTextView textViewProductName;

  public final RBMediumTextView textViewProductRating;

  public final RBMediumTextView textViewProductoffer;

  public final RBRegularTextView textViewRegularPrice;

  public final RBBoldTextView textViewSpecialPrice;

  public final RBRegularTextView textviewProductOption;

  /**
   * Typed as a plain View; the implementation locates it by id and never sets any content on it.
   */
  public final View viewsaparator;

  /**
   * Null until setProduct runs; the implementation reads it once per binding pass.
   */
  @Bindable
  protected Product mProduct;

  /**
   * Receives the views in a fixed order from the implementation; the references stay fixed for the
   * binding's lifetime.
   */
  protected RowListRecentlyviewedProductHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RBScaleImageView imageviewProduct, ImageView imageviewSale,
      RBRegularTextView textViewProductName, RBMediumTextView textViewProductRating,
      RBMediumTextView textViewProductoffer, RBRegularTextView textViewRegularPrice,
      RBBoldTextView textViewSpecialPrice, RBRegularTextView textviewProductOption,
      View viewsaparator) {
    super( _bindingComponent, _root, _localFieldCount);
    this.imageviewProduct = imageviewProduct;
    this.imageviewSale = imageviewSale;
    this.textViewProductName = textViewProductName;
    this.textViewProductRating = textViewProductRating;
    this.textViewProductoffer = textViewProductoffer;
    this.textViewRegularPrice = textViewRegularPrice;
    this.textViewSpecialPrice = textViewSpecialPrice;
    this.textviewProductOption = textviewProductOption;
    this.viewsaparator = viewsaparator;
  }

  public abstract void setProduct(@Nullable Product Product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static RowListRecentlyviewedProductHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowListRecentlyviewedProductHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Overload with an explicit component: inflateInternal inflates the card layout and returns
    // its binding, which is cast to this type.
    return (RowListRecentlyviewedProductHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_list_recentlyviewed_product_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowListRecentlyviewedProductHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowListRecentlyviewedProductHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (RowListRecentlyviewedProductHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_list_recentlyviewed_product_home, null, false, bindingComponent);
  }

  @NonNull
  public static RowListRecentlyviewedProductHomeBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout instead of inflating a new card.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowListRecentlyviewedProductHomeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RowListRecentlyviewedProductHomeBinding)bind(bindingComponent, view, R.layout.row_list_recentlyviewed_product_home);
  }
}
