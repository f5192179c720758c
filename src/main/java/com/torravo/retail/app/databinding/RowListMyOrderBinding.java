/*
 * Typed handle on the row_list_my_order layout: it exposes an image view and four text views and
 * holds the Model_MyOrder bound through setItems, which a subclass implements. inflate and bind
 * pass this layout's resource id to the data binding base class and return the binding typed as
 * this class.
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
import com.torravo.retail.app.service.model.Model_MyOrder;
import com.torravo.retail.app.view.customview.RBMediumTextView;
import com.torravo.retail.app.view.customview.RBRegularTextView;

public abstract class RowListMyOrderBinding extends ViewDataBinding {
  /**
   * View fields are assigned once in the constructor and are non-null for a binding built from
   * this layout.
   */
  @NonNull
  public final ImageView imageviewArrowRound;

  @NonNull
  public final RBRegularTextView textviewCustomerName;

  @NonNull
  public final RBMediumTextView textviewOrderIncrementId;

  @NonNull
  public final RBRegularTextView textviewOrderTotal;

  @NonNull
  public final RBRegularTextView textviewPlacedOn;

  /**
   * The order bound to the row, returned as is by getItems.
   */
  @Bindable
  protected Model_MyOrder mItems;

  /**
   * Each view argument must come from the matching element of row_list_my_order, since the fields
   * keep these references for the binding's whole life.
   */
  protected RowListMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageviewArrowRound, RBRegularTextView textviewCustomerName,
      RBMediumTextView textviewOrderIncrementId, RBRegularTextView textviewOrderTotal,
      RBRegularTextView textviewPlacedOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewArrowRound = imageviewArrowRound;
    this.textviewCustomerName = textviewCustomerName;
    this.textviewOrderIncrementId = textviewOrderIncrementId;
    this.textviewOrderTotal = textviewOrderTotal;
    this.textviewPlacedOn = textviewPlacedOn;
  }

  public abstract void setItems(@Nullable Model_MyOrder Items);

  @Nullable
  public Model_MyOrder getItems() {
    return mItems;
  }

  @NonNull
  public static RowListMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static RowListMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowListMyOrderBinding>inflateInternal(inflater, R.layout.row_list_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static RowListMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, leaving the caller to attach the returned root.
   */
  @NonNull
  @Deprecated
  public static RowListMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowListMyOrderBinding>inflateInternal(inflater, R.layout.row_list_my_order, null, false, component);
  }

  /**
   * Uses the default component; the two-argument form lets a caller pass its own.
   */
  public static RowListMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of a row_list_my_order layout.
   */
  @Deprecated
  public static RowListMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowListMyOrderBinding)bind(component, view, R.layout.row_list_my_order);
  }
}
