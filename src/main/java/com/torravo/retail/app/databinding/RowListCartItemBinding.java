/*
 * Gives a cart row typed access to its product texts, product image, quantity views, plus and
 * minus images, and the move-to-wish-list and remove layouts, along with the ModelCart it shows. A
 * subclass passes the mapped views into the constructor and implements setCart, and getCart
 * returns what was stored. The static inflate and bind methods pass R.layout.row_list_cart_item to
 * ViewDataBinding.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.ModelCart;
import com.torravo.retail.app.view.customview.RBBoldTextView;
import com.torravo.retail.app.view.customview.RBMediumTextView;
import com.torravo.retail.app.view.customview.RBRegularTextView;

/**
 * Row for one cart item: product texts, image, quantity controls and the wish-list/remove actions.
 * The cart is the only bound variable.
 */
public abstract class RowListCartItemBinding extends ViewDataBinding {
  /**
   * Every view field is public, final and marked non-null, and each is set exactly once from the
   * matching constructor parameter.
   */
  @NonNull
  public final LinearLayout LayoutProductDescription;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageviewMinus;

  @NonNull
  public final ImageView imageviewPlus;

  @NonNull
  public final ImageView imageviewProductImage;

  @NonNull
  public final LinearLayout layoutMoveToWishList;

  @NonNull
  public final LinearLayout layoutRemoveItems;

  /**
   * The quantity is reached through layoutqty, spinnerqty and textviewQty, plus imageviewMinus and
   * imageviewPlus; this class links none of them to the cart or to each other.
   */
  @NonNull
  public final FrameLayout layoutqty;

  @NonNull
  public final AppCompatSpinner spinnerqty;

  @NonNull
  public final RBRegularTextView textViewNumberOfItems;

  @NonNull
  public final RBMediumTextView textViewOfferText;

  @NonNull
  public final RBRegularTextView textViewProductDiscription;

  @NonNull
  public final RBRegularTextView textViewProductOfferText;

  @NonNull
  public final RBRegularTextView textViewRegularPrice;

  @NonNull
  public final RBMediumTextView textviewProductName;

  @NonNull
  public final RBBoldTextView textviewProductPriceCartItem;

  @NonNull
  public final RBMediumTextView textviewQty;

  @Bindable
  protected ModelCart mCart;

  /**
   * Parameters follow the field order. Because several share a type, a subclass that swaps two
   * views of the same type would compile but fill the wrong fields.
   */
  protected RowListCartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LayoutProductDescription, ImageView imageView3, ImageView imageView4,
      ImageView imageviewMinus, ImageView imageviewPlus, ImageView imageviewProductImage,
      LinearLayout layoutMoveToWishList, LinearLayout layoutRemoveItems, FrameLayout layoutqty,
      AppCompatSpinner spinnerqty, RBRegularTextView textViewNumberOfItems,
      RBMediumTextView textViewOfferText, RBRegularTextView textViewProductDiscription,
      RBRegularTextView textViewProductOfferText, RBRegularTextView textViewRegularPrice,
      RBMediumTextView textviewProductName, RBBoldTextView textviewProductPriceCartItem,
      RBMediumTextView textviewQty) {
    // The local field count is passed through to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.LayoutProductDescription = LayoutProductDescription;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageviewMinus = imageviewMinus;
    this.imageviewPlus = imageviewPlus;
    this.imageviewProductImage = imageviewProductImage;
    this.layoutMoveToWishList = layoutMoveToWishList;
    this.layoutRemoveItems = layoutRemoveItems;
    this.layoutqty = layoutqty;
    this.spinnerqty = spinnerqty;
    this.textViewNumberOfItems = textViewNumberOfItems;
    this.textViewOfferText = textViewOfferText;
    this.textViewProductDiscription = textViewProductDiscription;
    this.textViewProductOfferText = textViewProductOfferText;
    this.textViewRegularPrice = textViewRegularPrice;
    this.textviewProductName = textviewProductName;
    this.textviewProductPriceCartItem = textviewProductPriceCartItem;
    this.textviewQty = textviewQty;
  }

  /**
   * Left to the subclass, which decides how the cart reaches the views.
   */
  public abstract void setCart(@Nullable ModelCart cart);

  @Nullable
  public ModelCart getCart() {
    return mCart;
  }

  @NonNull
  public static RowListCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent, if given, supplies layout parameters, and attachToRoot decides whether the row
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated in favour of the overload without a component, which passes DataBindingUtil's
    // default one.
    return ViewDataBinding.<RowListCartItemBinding>inflateInternal(inflater, R.layout.row_list_cart_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowListCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the row root gets no parent layout parameters here.
    return ViewDataBinding.<RowListCartItemBinding>inflateInternal(inflater, R.layout.row_list_cart_item, null, false, component);
  }

  public static RowListCartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowListCartItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from row_list_cart_item.
    return (RowListCartItemBinding)bind(component, view, R.layout.row_list_cart_item);
  }
}
