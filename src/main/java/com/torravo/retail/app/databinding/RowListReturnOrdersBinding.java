/*
 * Gives typed access to the five views of the return-orders row layout and holds the return-order
 * model shown in that row. Filling the views is left to a subclass through the abstract setItems.
 * The static inflate overloads all end in inflateInternal with R.layout.row_list_return_orders.
 * The bind overloads attach to a view that has already been inflated. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). Callers get an instance from one of these
 * factories and then call setItems so the row shows the model's fields.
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
import com.torravo.retail.app.service.model.Model_ReturnOrders;
import com.torravo.retail.app.view.customview.RBMediumTextView;
import com.torravo.retail.app.view.customview.RBRegularTextView;

public abstract class RowListReturnOrdersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageviewArrowRound;

  @NonNull
  public final RBRegularTextView textviewOrderReturnDate;

  @NonNull
  public final RBRegularTextView textviewOrderStatus;

  @NonNull
  public final RBMediumTextView textviewRMANumber;

  @NonNull
  public final RBRegularTextView textviewShipFrom;

  @Bindable
  protected Model_ReturnOrders mItems;

  /**
   * The caller has already resolved the views. _localFieldCount is handed to ViewDataBinding,
   * which uses it to size its table of observed fields.
   */
  protected RowListReturnOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageviewArrowRound, RBRegularTextView textviewOrderReturnDate,
      RBRegularTextView textviewOrderStatus, RBMediumTextView textviewRMANumber,
      RBRegularTextView textviewShipFrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewArrowRound = imageviewArrowRound;
    this.textviewOrderReturnDate = textviewOrderReturnDate;
    this.textviewOrderStatus = textviewOrderStatus;
    this.textviewRMANumber = textviewRMANumber;
    this.textviewShipFrom = textviewShipFrom;
  }

  /**
   * Null is accepted. The implementation then writes null into every bound text view instead of
   * keeping the previous row's values.
   */
  public abstract void setItems(@Nullable Model_ReturnOrders items);

  @Nullable
  public Model_ReturnOrders getItems() {
    return mItems;
  }

  @NonNull
  public static RowListReturnOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the deprecated four-argument overload does the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListReturnOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow the usual LayoutInflater rules: root supplies the layout
    // parameters, and attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<RowListReturnOrdersBinding>inflateInternal(inflater, R.layout.row_list_return_orders, root, attachToRoot, component);
  }

  @NonNull
  public static RowListReturnOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListReturnOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<RowListReturnOrdersBinding>inflateInternal(inflater, R.layout.row_list_return_orders, null, false, component);
  }

  public static RowListReturnOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowListReturnOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a row_list_return_orders layout for the cast to this
    // type to hold.
    return (RowListReturnOrdersBinding)bind(component, view, R.layout.row_list_return_orders);
  }
}
