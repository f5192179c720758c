/*
 * Exposes the seventeen views of the row_list_order_details_items layout as public final fields
 * and holds the Product shown in the row. Each inflate overload calls
 * ViewDataBinding.inflateInternal with this layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). bind attaches to a view that is already inflated. The
 * concrete binding implements setProduct and decides which of these views the product fills; the
 * rest are plain references for callers to wire up, for example with click listeners or a list
 * adapter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Product;
import com.torravo.retail.app.view.customview.RBBoldTextView;
import com.torravo.retail.app.view.customview.RBMediumTextView;
import com.torravo.retail.app.view.customview.RBRegularTextView;
import com.torravo.retail.app.view.customview.RBSemiBoldButton;

public abstract class RowListOrderDetailsItemsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardViewProductReview;

  @NonNull
  public final LinearLayout detailsReviewHeading;

  @NonNull
  public final ImageView imageviewProductImage;

  /**
   * The binding only holds this list. The concrete binding's executeBindings never sets its
   * adapter or items, so callers must.
   */
  @NonNull
  public final RecyclerView recycleviewProductReview;

  @NonNull
  public final ImageView reviewToggleIcon;

  @NonNull
  public final RBRegularTextView textViewOrderStatus;

  @NonNull
  public final RBRegularTextView textViewProductDiscription;

  @NonNull
  public final RBRegularTextView textViewProductVendor;

  @NonNull
  public final RBBoldTextView textviewCancelItem;

  @NonNull
  public final RBMediumTextView textviewProductName;

  @NonNull
  public final RBRegularTextView textviewProductOption;

  @NonNull
  public final RBBoldTextView textviewProductPriceCartItem;

  @NonNull
  public final RBMediumTextView textviewQty;

  @NonNull
  public final RBBoldTextView textviewReOrderItem;

  @NonNull
  public final RBBoldTextView textviewReturnproduct;

  @NonNull
  public final RBBoldTextView textviewViewAllReview;

  @NonNull
  public final RBSemiBoldButton textviewWriteReview;

  @Bindable
  protected Product mProduct;

  /**
   * Views arrive in alphabetical order of field name, not layout order. Many share a type, so
   * passing two of them in swapped positions would still compile while wiring the wrong views.
   */
  protected RowListOrderDetailsItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardViewProductReview, LinearLayout detailsReviewHeading,
      ImageView imageviewProductImage, RecyclerView recycleviewProductReview,
      ImageView reviewToggleIcon, RBRegularTextView textViewOrderStatus,
      RBRegularTextView textViewProductDiscription, RBRegularTextView textViewProductVendor,
      RBBoldTextView textviewCancelItem, RBMediumTextView textviewProductName,
      RBRegularTextView textviewProductOption, RBBoldTextView textviewProductPriceCartItem,
      RBMediumTextView textviewQty, RBBoldTextView textviewReOrderItem,
      RBBoldTextView textviewReturnproduct, RBBoldTextView textviewViewAllReview,
      RBSemiBoldButton textviewWriteReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewProductReview = cardViewProductReview;
    this.detailsReviewHeading = detailsReviewHeading;
    this.imageviewProductImage = imageviewProductImage;
    this.recycleviewProductReview = recycleviewProductReview;
    this.reviewToggleIcon = reviewToggleIcon;
    this.textViewOrderStatus = textViewOrderStatus;
    this.textViewProductDiscription = textViewProductDiscription;
    this.textViewProductVendor = textViewProductVendor;
    this.textviewCancelItem = textviewCancelItem;
    this.textviewProductName = textviewProductName;
    this.textviewProductOption = textviewProductOption;
    this.textviewProductPriceCartItem = textviewProductPriceCartItem;
    this.textviewQty = textviewQty;
    this.textviewReOrderItem = textviewReOrderItem;
    this.textviewReturnproduct = textviewReturnproduct;
    this.textviewViewAllReview = textviewViewAllReview;
    this.textviewWriteReview = textviewWriteReview;
  }

  /**
   * The concrete binding stores the product and schedules a rebind. It does not update the views
   * at once.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static RowListOrderDetailsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static RowListOrderDetailsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<RowListOrderDetailsItemsBinding>inflateInternal(inflater, R.layout.row_list_order_details_items, root, attachToRoot, component);
  }

  @NonNull
  public static RowListOrderDetailsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // For rows inflated without a parent. Layout parameters must then be set by whoever adds the
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static RowListOrderDetailsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row is returned detached.
    return ViewDataBinding.<RowListOrderDetailsItemsBinding>inflateInternal(inflater, R.layout.row_list_order_details_items, null, false, component);
  }

  public static RowListOrderDetailsItemsBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of a row_list_order_details_items
    // hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  public static RowListOrderDetailsItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type. That cast relies on the layout id matching
    // the view being bound.
    return (RowListOrderDetailsItemsBinding)bind(component, view, R.layout.row_list_order_details_items);
  }
}
