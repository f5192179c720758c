/*
 * Typed handle on the row_list_filter_sub_menu layout: it exposes the layout's radio button and
 * holds the Model_Filter shown in it. Callers get one through inflate or bind, which pass this
 * layout's resource id to the data binding base class. They then hand in the model through
 * setSubfilter, which a subclass implements.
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
import com.torravo.retail.app.service.model.Model_Filter;
import com.torravo.retail.app.view.customview.RBRegularRadioButton;

public abstract class RowListFilterSubMenuBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; RowListFilterSubMenuBindingImpl writes the filter's label
   * and filtered state into it.
   */
  @NonNull
  public final RBRegularRadioButton checkboxsubfilter;

  @Bindable
  protected Model_Filter mSubfilter;

  protected RowListFilterSubMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RBRegularRadioButton checkboxsubfilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxsubfilter = checkboxsubfilter;
  }

  /**
   * In RowListFilterSubMenuBindingImpl a null filter clears the label and unchecks the button on
   * the next rebind.
   */
  public abstract void setSubfilter(@Nullable Model_Filter subfilter);

  @Nullable
  public Model_Filter getSubfilter() {
    return mSubfilter;
  }

  @NonNull
  public static RowListFilterSubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the row
   * itself.
   */
  @NonNull
  @Deprecated
  public static RowListFilterSubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowListFilterSubMenuBinding>inflateInternal(inflater, R.layout.row_list_filter_sub_menu, root, attachToRoot, component);
  }

  @NonNull
  public static RowListFilterSubMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the caller must attach the returned root view.
   */
  @NonNull
  @Deprecated
  public static RowListFilterSubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowListFilterSubMenuBinding>inflateInternal(inflater, R.layout.row_list_filter_sub_menu, null, false, component);
  }

  public static RowListFilterSubMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of a row_list_filter_sub_menu layout.
   */
  @Deprecated
  public static RowListFilterSubMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowListFilterSubMenuBinding)bind(component, view, R.layout.row_list_filter_sub_menu);
  }
}
