/*
 * Declares the row binding for one returned-order item: seven text views held as final fields, a
 * bindable Model_ViewReturnItems, and static factories that inflate or attach
 * row_list_view_return_order_item. Each inflate or bind overload without a component argument
 * passes the default component to its deprecated counterpart, which does the actual work. A
 * concrete subclass supplies setProduct and the code that writes product values into the views.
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
import com.torravo.retail.app.service.model.Model_ViewReturnItems;
import com.torravo.retail.app.view.customview.RBRegularTextView;

public abstract class RowListViewReturnOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final RBRegularTextView textViewProductCondition;

  @NonNull
  public final RBRegularTextView textViewProductSKU;

  @NonNull
  public final RBRegularTextView textViewQty;

  @NonNull
  public final RBRegularTextView textViewRequestedQty;

  @NonNull
  public final RBRegularTextView textViewResolution;

  @NonNull
  public final RBRegularTextView textviewProductName;

  @NonNull
  public final RBRegularTextView textviewState;

  /**
   * This field is written only by the subclass's setProduct. getProduct returns whatever was last
   * set, or null until then.
   */
  @Bindable
  protected Model_ViewReturnItems mProduct;

  /**
   * The view arguments arrive already cast from the mapped layout. They are stored as-is and never
   * reassigned, so the fields stay tied to this row's views.
   */
  protected RowListViewReturnOrderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RBRegularTextView textViewProductCondition,
      RBRegularTextView textViewProductSKU, RBRegularTextView textViewQty,
      RBRegularTextView textViewRequestedQty, RBRegularTextView textViewResolution,
      RBRegularTextView textviewProductName, RBRegularTextView textviewState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewProductCondition = textViewProductCondition;
    this.textViewProductSKU = textViewProductSKU;
    this.textViewQty = textViewQty;
    this.textViewRequestedQty = textViewRequestedQty;
    this.textViewResolution = textViewResolution;
    this.textviewProductName = textviewProductName;
    this.textviewState = textviewState;
  }

  /**
   * The implementation in this document stores the item, marks it dirty and requests a rebind. It
   * accepts null, which blanks the row's texts on the next bind.
   */
  public abstract void setProduct(@Nullable Model_ViewReturnItems product);

  @Nullable
  public Model_ViewReturnItems getProduct() {
    return mProduct;
  }

  @NonNull
  public static RowListViewReturnOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListViewReturnOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item layout through the shared helper. root supplies layout params and becomes
    // the parent only when attachToRoot is true.
    return (RowListViewReturnOrderItemBinding)ViewDataBinding.<RowListViewReturnOrderItemBinding>inflateInternal(inflater, R.layout.row_list_view_return_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowListViewReturnOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListViewReturnOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the row is created standalone and the caller must
    // add it to a container.
    return (RowListViewReturnOrderItemBinding)ViewDataBinding.<RowListViewReturnOrderItemBinding>inflateInternal(inflater, R.layout.row_list_view_return_order_item, null, false, component);
  }

  public static RowListViewReturnOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowListViewReturnOrderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this item layout instead of creating a new one.
    return (RowListViewReturnOrderItemBinding)bind(component, view, R.layout.row_list_view_return_order_item);
  }
}
