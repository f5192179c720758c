/*
 * Exposes five text views of the row_list_order_details_items_invoice_and_shipment layout and
 * holds the Product shown in the row. Every inflate and bind overload passes this layout id to
 * ViewDataBinding. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * setProduct is abstract, so a subclass decides how the product reaches the views.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public abstract class RowListOrderDetailsItemsInvoiceAndShipmentBinding extends ViewDataBinding {
  @NonNull
  public final RBRegularTextView textViewProductDiscription;

  /**
   * Its name differs in case from the textviewQty field of the order-details binding, so code
   * shared between the two rows cannot use a single field name.
   */
  @NonNull
  public final RBRegularTextView textViewqty;

  @NonNull
  public final RBMediumTextView textviewProductName;

  @NonNull
  public final RBRegularTextView textviewProductOption;

  @NonNull
  public final RBBoldTextView textviewProductPriceCartItem;

  @Bindable
  protected Product mProduct;

  /**
   * Views arrive in alphabetical order of field name. Four share text-view types, so swapped
   * positions would compile but wire the wrong views.
   */
  protected RowListOrderDetailsItemsInvoiceAndShipmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RBRegularTextView textViewProductDiscription,
      RBRegularTextView textViewqty, RBMediumTextView textviewProductName,
      RBRegularTextView textviewProductOption, RBBoldTextView textviewProductPriceCartItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewProductDiscription = textViewProductDiscription;
    this.textViewqty = textViewqty;
    this.textviewProductName = textviewProductName;
    this.textviewProductOption = textviewProductOption;
    this.textviewProductPriceCartItem = textviewProductPriceCartItem;
  }

  /**
   * Implementations store the product and schedule a rebind rather than writing to the views here.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    // Returns the stored product as is, or null before any setProduct call.
    return mProduct;
  }

  @NonNull
  public static RowListOrderDetailsItemsInvoiceAndShipmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static RowListOrderDetailsItemsInvoiceAndShipmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned view to a parent itself.
    return ViewDataBinding.<RowListOrderDetailsItemsInvoiceAndShipmentBinding>inflateInternal(inflater, R.layout.row_list_order_details_items_invoice_and_shipment, root, attachToRoot, component);
  }

  @NonNull
  public static RowListOrderDetailsItemsInvoiceAndShipmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static RowListOrderDetailsItemsInvoiceAndShipmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the row is returned detached.
    return ViewDataBinding.<RowListOrderDetailsItemsInvoiceAndShipmentBinding>inflateInternal(inflater, R.layout.row_list_order_details_items_invoice_and_shipment, null, false, component);
  }

  public static RowListOrderDetailsItemsInvoiceAndShipmentBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  public static RowListOrderDetailsItemsInvoiceAndShipmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // row_list_order_details_items_invoice_and_shipment.
    return (RowListOrderDetailsItemsInvoiceAndShipmentBinding)bind(component, view, R.layout.row_list_order_details_items_invoice_and_shipment);
  }
}
