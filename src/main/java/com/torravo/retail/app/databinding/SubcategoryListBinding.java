/*
 * Declares the data-binding contract for the subcategory_list layout. It exposes the tvSubcategory
 * text view and a bindable subcategoryName value, and leaves the setter abstract for a concrete
 * subclass to implement. The static inflate overloads build a new view hierarchy from
 * R.layout.subcategory_list, while bind attaches to a view that has already been inflated. The
 * overloads without a component fall back to DataBindingUtil.getDefaultComponent().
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
import com.torravo.retail.app.view.customview.RBRegularTextView;

public abstract class SubcategoryListBinding extends ViewDataBinding {
  @NonNull
  public final RBRegularTextView tvSubcategory;

  /**
   * The value is held here so getSubcategoryName can read it, but only the subclass setter writes
   * it and schedules the view update.
   */
  @Bindable
  protected String mSubcategoryName;

  protected SubcategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RBRegularTextView tvSubcategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubcategory = tvSubcategory;
  }

  public abstract void setSubcategoryName(@Nullable String subcategoryName);

  @Nullable
  public String getSubcategoryName() {
    return mSubcategoryName;
  }

  @NonNull
  public static SubcategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the layout params come from the parent without
    // adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubcategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubcategoryListBinding>inflateInternal(inflater,
        R.layout.subcategory_list, root, attachToRoot, component);
  }

  @NonNull
  public static SubcategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubcategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached and has no
    // parent layout params.
    return ViewDataBinding.<SubcategoryListBinding>inflateInternal(inflater,
        R.layout.subcategory_list, null, false, component);
  }

  @NonNull
  public static SubcategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubcategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding framework which binding class to build for view, and the
    // result is cast to this type.
    return (SubcategoryListBinding)bind(component, view, R.layout.subcategory_list);
  }
}
