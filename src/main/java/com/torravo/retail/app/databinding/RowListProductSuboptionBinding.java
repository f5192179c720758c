/*
 * Declares the typed handle for the product sub-option row layout: four public ImageView
 * references (back, checked, color, cross) plus static factories that either inflate that layout
 * or attach to an already inflated view. Every factory funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.row_list_product_suboption, using DataBindingUtil's default component when none is
 * given.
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

import com.torravo.retail.app.R;

public abstract class RowListProductSuboptionBinding extends ViewDataBinding {
  public final ImageView imageviewBack;

  public final ImageView imageviewChecked;

  public final ImageView imageviewColor;

  public final ImageView imageviewCross;

  /**
   * Only subclasses construct this, handing over the views they located; the references are final
   * and fixed for the binding's life.
   */
  protected RowListProductSuboptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageviewBack, ImageView imageviewChecked,
      ImageView imageviewColor, ImageView imageviewCross) {
    super( _bindingComponent, _root, _localFieldCount);
    this.imageviewBack = imageviewBack;
    this.imageviewChecked = imageviewChecked;
    this.imageviewColor = imageviewColor;
    this.imageviewCross = imageviewCross;
  }

  @NonNull
  public static RowListProductSuboptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the inflated row is
    // added to root or only measured against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowListProductSuboptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (RowListProductSuboptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_list_product_suboption, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowListProductSuboptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the row comes back detached from any view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowListProductSuboptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (RowListProductSuboptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_list_product_suboption, null, false, bindingComponent);
  }

  @NonNull
  public static RowListProductSuboptionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowListProductSuboptionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RowListProductSuboptionBinding)bind(bindingComponent, view, R.layout.row_list_product_suboption);
  }
}
