/*
 * Gives typed access to the home banner list layout and exposes its RecyclerView through the
 * recycleviewStaticBenner field. The inflate and bind methods pass R.layout.layout_static_benner
 * to ViewDataBinding. The forms without a component use DataBindingUtil's default one, and the
 * forms with a component are deprecated.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;

/**
 * Binding for R.layout.layout_static_benner: the home banner list.
 */
public abstract class LayoutStaticBennerBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view mapped for id recycleviewStaticBenner, and marked
   * non-null.
   */
  @NonNull
  public final RecyclerView recycleviewStaticBenner;

  protected LayoutStaticBennerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleviewStaticBenner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleviewStaticBenner = recycleviewStaticBenner;
  }

  @NonNull
  public static LayoutStaticBennerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStaticBennerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutStaticBennerBinding>inflateInternal(inflater, R.layout.layout_static_benner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStaticBennerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStaticBennerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root's layout parameters are not resolved
    // against any parent here.
    return ViewDataBinding.<LayoutStaticBennerBinding>inflateInternal(inflater, R.layout.layout_static_benner, null, false, component);
  }

  public static LayoutStaticBennerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStaticBennerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for views inflated from this layout.
    return (LayoutStaticBennerBinding)bind(component, view, R.layout.layout_static_benner);
  }
}
