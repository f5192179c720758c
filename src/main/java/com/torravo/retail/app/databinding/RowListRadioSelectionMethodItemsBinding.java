/*
 * Declares the typed handle for a selection-method row: a radio button and a text view exposed as
 * public fields, plus the bindable mItems model that a subclass turns into view content. setItems
 * is abstract so the subclass can both store the item and schedule a rebind, while getItems
 * returns the stored reference. The static inflate and bind factories all resolve to
 * R.layout.row_list_radio_selection_method_items, defaulting to DataBindingUtil's component.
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
import com.torravo.retail.app.service.model.Model_SelectionMethod;
import com.torravo.retail.app.view.customview.RBRegularRadioButton;
import com.torravo.retail.app.view.customview.RBRegularTextView;

public abstract class RowListRadioSelectionMethodItemsBinding extends ViewDataBinding {
  public final RBRegularRadioButton radioButton;

  public final RBRegularTextView textview;

  @Bindable
  protected Model_SelectionMethod mItems;

  protected RowListRadioSelectionMethodItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RBRegularRadioButton radioButton, RBRegularTextView textview) {
    super( _bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.textview = textview;
  }

  /**
   * The shown implementation stores the item, flags it dirty and requests a rebind; null is
   * accepted.
   */
  public abstract void setItems(@Nullable Model_SelectionMethod Items);

  @Nullable
  public Model_SelectionMethod getItems() {
    return mItems;
  }

  @NonNull
  public static RowListRadioSelectionMethodItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates against the given parent using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowListRadioSelectionMethodItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (RowListRadioSelectionMethodItemsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_list_radio_selection_method_items, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowListRadioSelectionMethodItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowListRadioSelectionMethodItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (RowListRadioSelectionMethodItemsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_list_radio_selection_method_items, null, false, bindingComponent);
  }

  @NonNull
  public static RowListRadioSelectionMethodItemsBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowListRadioSelectionMethodItemsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RowListRadioSelectionMethodItemsBinding)bind(bindingComponent, view, R.layout.row_list_radio_selection_method_items);
  }
}
