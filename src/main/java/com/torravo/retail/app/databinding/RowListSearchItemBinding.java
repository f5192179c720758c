/*
 * Gives typed access to the row container and the two text views of the search-item row layout. It
 * binds no model, so callers fill these views directly through the public fields. The inflate and
 * bind factories load or attach R.layout.row_list_search_item, and the overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;
import com.torravo.retail.app.view.customview.RBRegularTextView;

public abstract class RowListSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRow;

  @NonNull
  public final RBRegularTextView textviewItem;

  @NonNull
  public final RBRegularTextView textviewItemCount;

  /**
   * Only stores the view references. There is no bindable variable and no setter for a subclass to
   * implement.
   */
  protected RowListSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRow, RBRegularTextView textviewItem, RBRegularTextView textviewItemCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRow = layoutRow;
    this.textviewItem = textviewItem;
    this.textviewItemCount = textviewItemCount;
  }

  @NonNull
  public static RowListSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the deprecated four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and attachToRoot decides whether the inflated view is
    // added to it.
    return ViewDataBinding.<RowListSearchItemBinding>inflateInternal(inflater, R.layout.row_list_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowListSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller is responsible for adding the returned root view to a
    // container.
    return ViewDataBinding.<RowListSearchItemBinding>inflateInternal(inflater, R.layout.row_list_search_item, null, false, component);
  }

  public static RowListSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowListSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_list_search_item layout for the cast to succeed.
    return (RowListSearchItemBinding)bind(component, view, R.layout.row_list_search_item);
  }
}
