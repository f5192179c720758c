/*
 * Defines the typed handle for the category listing layout. It holds one public field, the
 * included header binding, which the constructor sets once, and static factories. The
 * three-argument and one-argument inflate methods and bind(View) fill in DataBindingUtil's default
 * component and forward to the overloads that take a component. Those pass the layout id to
 * ViewDataBinding, which inflates or binds the view and returns the concrete subclass instance.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.HeaderProductBinding;

/**
 * Binding for R.layout.activity_category_listing: only the included product header.
 */
public abstract class ActivityCategoryListingBinding extends ViewDataBinding {
  /**
   * Child binding of the included header. It is final, so it stays the same object for the whole
   * life of this binding.
   */
  @NonNull
  public final HeaderProductBinding layoutHeader;

  /**
   * ViewDataBinding sizes its table of observed fields from _localFieldCount, so the value must
   * match the number of fields the subclass watches.
   */
  protected ActivityCategoryListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderProductBinding layoutHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
  }

  @NonNull
  public static ActivityCategoryListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read when this call is made, so the result depends on whatever
    // default was set on DataBindingUtil before inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryListingBinding>inflateInternal(inflater, R.layout.activity_category_listing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the inflated view has no parent and gets no
    // layout params from one.
    return ViewDataBinding.<ActivityCategoryListingBinding>inflateInternal(inflater, R.layout.activity_category_listing, null, false, component);
  }

  public static ActivityCategoryListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryListingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast down to this type.
    return (ActivityCategoryListingBinding)bind(component, view, R.layout.activity_category_listing);
  }
}
