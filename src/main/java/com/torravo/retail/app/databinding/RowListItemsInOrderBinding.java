/*
 * Typed handle on the row_list_items_in_order layout: it exposes a checkbox, a quantity edit text,
 * four LinearLayouts and five text views, and holds the Model_RetrunOrderItem bound to the row.
 * inflate and bind pass this layout's resource id to the data binding base class, and setItem,
 * implemented by a subclass, supplies the model. RowListItemsInOrderBindingImpl fills only
 * textviewProductName from the model, so the remaining fields are there for the code holding the
 * binding to read and set directly.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Model_RetrunOrderItem;
import com.torravo.retail.app.view.customview.RBRegularCheckBox;
import com.torravo.retail.app.view.customview.RBRegularEditText;
import com.torravo.retail.app.view.customview.RBRegularTextView;

public abstract class RowListItemsInOrderBinding extends ViewDataBinding {
  @NonNull
  public final RBRegularCheckBox checkboxSelectItem;

  @NonNull
  public final RBRegularEditText edittextQty;

  @NonNull
  public final LinearLayout layoutAllDropDown;

  @NonNull
  public final LinearLayout layoutCondition;

  @NonNull
  public final LinearLayout layoutReason;

  @NonNull
  public final LinearLayout layoutResolution;

  /**
   * Receives the item's product name on each rebind; null shows as empty text.
   */
  @NonNull
  public final RBRegularTextView textviewProductName;

  @NonNull
  public final RBRegularTextView textviewSelectACondition;

  @NonNull
  public final RBRegularTextView textviewSelectAReason;

  @NonNull
  public final RBRegularTextView textviewSelectAResolution;

  @NonNull
  public final RBRegularTextView textviewremainingqty;

  /**
   * The current item, returned as is by getItem; a subclass stores it in setItem.
   */
  @Bindable
  protected Model_RetrunOrderItem mItem;

  /**
   * Parameter order must match the casts in RowListItemsInOrderBindingImpl's constructor, which
   * take each view from a fixed slot of the bindings array.
   */
  protected RowListItemsInOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RBRegularCheckBox checkboxSelectItem, RBRegularEditText edittextQty,
      LinearLayout layoutAllDropDown, LinearLayout layoutCondition, LinearLayout layoutReason,
      LinearLayout layoutResolution, RBRegularTextView textviewProductName,
      RBRegularTextView textviewSelectACondition, RBRegularTextView textviewSelectAReason,
      RBRegularTextView textviewSelectAResolution, RBRegularTextView textviewremainingqty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxSelectItem = checkboxSelectItem;
    this.edittextQty = edittextQty;
    this.layoutAllDropDown = layoutAllDropDown;
    this.layoutCondition = layoutCondition;
    this.layoutReason = layoutReason;
    this.layoutResolution = layoutResolution;
    this.textviewProductName = textviewProductName;
    this.textviewSelectACondition = textviewSelectACondition;
    this.textviewSelectAReason = textviewSelectAReason;
    this.textviewSelectAResolution = textviewSelectAResolution;
    this.textviewremainingqty = textviewremainingqty;
  }

  /**
   * Implemented in RowListItemsInOrderBindingImpl, which stores the item, marks it changed and
   * schedules a rebind.
   */
  public abstract void setItem(@Nullable Model_RetrunOrderItem item);

  @Nullable
  public Model_RetrunOrderItem getItem() {
    return mItem;
  }

  @NonNull
  public static RowListItemsInOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the row is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static RowListItemsInOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowListItemsInOrderBinding>inflateInternal(inflater, R.layout.row_list_items_in_order, root, attachToRoot, component);
  }

  @NonNull
  public static RowListItemsInOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent; the caller attaches the returned root itself.
   */
  @NonNull
  @Deprecated
  public static RowListItemsInOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowListItemsInOrderBinding>inflateInternal(inflater, R.layout.row_list_items_in_order, null, false, component);
  }

  public static RowListItemsInOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of a row_list_items_in_order layout.
   */
  @Deprecated
  public static RowListItemsInOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowListItemsInOrderBinding)bind(component, view, R.layout.row_list_items_in_order);
  }
}
