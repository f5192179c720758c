/*
 * Base type for a product row. It holds typed references to the eight views of row_product_home
 * and the bound Product, and gives static inflate and bind entry points that return a concrete
 * binding. Subclasses must set up every view field through the constructor and supply setProduct.
 * getProduct only reads the protected field that setProduct writes.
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

public abstract class RowProductHomeBinding extends ViewDataBinding {
  /**
   * Public view handles are final and set once in the constructor, so callers can use them
   * directly without findViewById.
   */
  public final RBScaleImageView imageviewProduct;

  public final ImageView imageviewSale;

  public final RBRegularTextView textViewProductName;

  public final RBMediumTextView textViewProductRating;

  public final RBMediumTextView textViewProductoffer;

  public final RBRegularTextView textViewRegularPrice;

  public final RBBoldTextView textViewSpecialPrice;

  public final RBRegularTextView textviewProductOption;

  @Bindable
  protected Product mProduct;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The eight view arguments must come in the
   * same order as the fields they fill.
   */
  protected RowProductHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RBScaleImageView imageviewProduct, ImageView imageviewSale,
      RBRegularTextView textViewProductName, RBMediumTextView textViewProductRating,
      RBMediumTextView textViewProductoffer, RBRegularTextView textViewRegularPrice,
      RBBoldTextView textViewSpecialPrice, RBRegularTextView textviewProductOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewProduct = imageviewProduct;
    this.imageviewSale = imageviewSale;
    this.textViewProductName = textViewProductName;
    this.textViewProductRating = textViewProductRating;
    this.textViewProductoffer = textViewProductoffer;
    this.textViewRegularPrice = textViewRegularPrice;
    this.textViewSpecialPrice = textViewSpecialPrice;
    this.textviewProductOption = textviewProductOption;
  }

  /**
   * Implementations store the product, mark it dirty and request a rebind; views change on the
   * next binding pass, not inside this call.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static RowProductHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() and defer to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProductHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates row_product_home and returns its binding; with attachToRoot true
    // the new view is added to root.
    return ViewDataBinding.<RowProductHomeBinding>inflateInternal(inflater, R.layout.row_product_home, root, attachToRoot, component);
  }

  @NonNull
  public static RowProductHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProductHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the row is inflated detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<RowProductHomeBinding>inflateInternal(inflater, R.layout.row_product_home, null, false, component);
  }

  public static RowProductHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProductHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from row_product_home; the cast assumes the binding returned for
    // that layout is this type.
    return (RowProductHomeBinding)bind(component, view, R.layout.row_product_home);
  }
}
