/*
 * Gives typed access to the image, text view and plain view of the sort-option row layout, and
 * holds the sort option the row shows. Filling the views is left to a subclass through the
 * abstract setSort. The inflate overloads end in inflateInternal with
 * R.layout.row_list_sort_by_items, and the bind overloads attach to a view that is already
 * inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.torravo.retail.app.service.model.Model_Sort_By;
import com.torravo.retail.app.view.customview.RBMediumTextView;

public abstract class RowListSortByItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RBMediumTextView textviewItem;

  /**
   * A plain View with no type-specific behaviour. It has a public reference so callers can reach
   * it, but this binding never writes to it.
   */
  @NonNull
  public final View view;

  @Bindable
  protected Model_Sort_By mSort;

  protected RowListSortByItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RBMediumTextView textviewItem, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textviewItem = textviewItem;
    this.view = view;
  }

  /**
   * A null sort option is accepted. The implementation then shows a null name and passes false as
   * the selected state.
   */
  public abstract void setSort(@Nullable Model_Sort_By sort);

  @Nullable
  public Model_Sort_By getSort() {
    return mSort;
  }

  @NonNull
  public static RowListSortByItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListSortByItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and attachToRoot decides whether the inflated view is
    // added to it.
    return ViewDataBinding.<RowListSortByItemsBinding>inflateInternal(inflater, R.layout.row_list_sort_by_items, root, attachToRoot, component);
  }

  @NonNull
  public static RowListSortByItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListSortByItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a container.
    return ViewDataBinding.<RowListSortByItemsBinding>inflateInternal(inflater, R.layout.row_list_sort_by_items, null, false, component);
  }

  public static RowListSortByItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowListSortByItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_list_sort_by_items layout for the cast to hold.
    return (RowListSortByItemsBinding)bind(component, view, R.layout.row_list_sort_by_items);
  }
}
