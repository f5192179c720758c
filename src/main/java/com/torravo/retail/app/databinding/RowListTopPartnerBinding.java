/*
 * Holds typed handles to the views of the row_list_top_partner layout and the brand bound to it,
 * plus static factories that either inflate that layout or wrap a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.row_list_top_partner. A subclass supplies setItem, which stores the brand and schedules
 * the rebind that pushes it into the image view.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Model_Brand;

public abstract class RowListTopPartnerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageviewCategory;

  /**
   * Changed through setItem, which also marks the binding dirty and requests a rebind; getItem
   * only reads it back.
   */
  @Bindable
  protected Model_Brand mItem;

  protected RowListTopPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageviewCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewCategory = imageviewCategory;
  }

  public abstract void setItem(@Nullable Model_Brand item);

  @Nullable
  public Model_Brand getItem() {
    return mItem;
  }

  @NonNull
  public static RowListTopPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent passed with attachToRoot false still lets LayoutInflater give the row root layout
    // params from that parent without adding it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListTopPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowListTopPartnerBinding>inflateInternal(inflater, R.layout.row_list_top_partner, root, attachToRoot, component);
  }

  @NonNull
  public static RowListTopPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and the view
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListTopPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowListTopPartnerBinding>inflateInternal(inflater, R.layout.row_list_top_partner, null, false, component);
  }

  public static RowListTopPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowListTopPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_list_top_partner; the component is passed on
    // unchanged.
    return (RowListTopPartnerBinding)bind(component, view, R.layout.row_list_top_partner);
  }
}
