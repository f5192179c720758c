/*
 * Represents the layout_home_top_partners_view layout without any view fields, so it gives only
 * the root and the inflate and bind factories. Overloads without a component forward to the
 * deprecated ones with DataBindingUtil's default component. Those call ViewDataBinding's helpers
 * with R.layout.layout_home_top_partners_view.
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

/**
 * Binding for R.layout.layout_home_top_partners_view, a home top partners block; no code reads its
 * views.
 */
public abstract class LayoutHomeTopPartnersViewBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since there is nothing to store.
   */
  protected LayoutHomeTopPartnersViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutHomeTopPartnersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeTopPartnersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeTopPartnersViewBinding>inflateInternal(inflater, R.layout.layout_home_top_partners_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeTopPartnersViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeTopPartnersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's layout_* attributes are ignored until the caller adds
    // the view.
    return ViewDataBinding.<LayoutHomeTopPartnersViewBinding>inflateInternal(inflater, R.layout.layout_home_top_partners_view, null, false, component);
  }

  public static LayoutHomeTopPartnersViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeTopPartnersViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating; the result is cast to this type.
    return (LayoutHomeTopPartnersViewBinding)bind(component, view, R.layout.layout_home_top_partners_view);
  }
}
