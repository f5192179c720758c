/*
 * Gives typed access to the two views of the sorting bottom sheet layout: a close image and a
 * RecyclerView for the sorting list. The views are stored in final fields by the protected
 * constructor, which BottomsheetSortingProductsBindingImpl calls with the views it finds. Callers
 * get an instance from the static inflate methods for a new view tree of
 * R.layout.bottomsheet_sorting_products, or from bind for a view already inflated from it.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;

public abstract class BottomsheetSortingProductsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageviewclose;

  @NonNull
  public final RecyclerView recycleviewSorting;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl below passes
   * 0 because this layout observes nothing.
   */
  protected BottomsheetSortingProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageviewclose, RecyclerView recycleviewSorting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewclose = imageviewclose;
    this.recycleviewSorting = recycleviewSorting;
  }

  @NonNull
  public static BottomsheetSortingProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetSortingProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params for the
    // sheet's root view and the view is not added to it.
    return ViewDataBinding.<BottomsheetSortingProductsBinding>inflateInternal(inflater, R.layout.bottomsheet_sorting_products, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetSortingProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no layout params until
    // it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetSortingProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetSortingProductsBinding>inflateInternal(inflater, R.layout.bottomsheet_sorting_products, null, false, component);
  }

  public static BottomsheetSortingProductsBinding bind(@NonNull View view) {
    // Meant for a view inflated from bottomsheet_sorting_products; the overload casts the result
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetSortingProductsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomsheetSortingProductsBinding)bind(component, view, R.layout.bottomsheet_sorting_products);
  }
}
