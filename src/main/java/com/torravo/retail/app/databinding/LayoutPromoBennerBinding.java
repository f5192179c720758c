/*
 * Gives typed access to the promo banner layout. The static inflate and bind methods hand
 * R.layout.layout_promo_benner and a binding component to ViewDataBinding, which builds the
 * concrete subclass. The overloads without a component fill in DataBindingUtil's default one, and
 * the overloads that take a component are deprecated.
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
 * Binding for R.layout.layout_promo_benner, a home promo banner block; no code reads its views.
 */
public abstract class LayoutPromoBennerBinding extends ViewDataBinding {
  /**
   * Only subclasses build it; the local field count is passed straight through to ViewDataBinding.
   */
  protected LayoutPromoBennerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutPromoBennerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPromoBennerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPromoBennerBinding>inflateInternal(inflater, R.layout.layout_promo_benner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPromoBennerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPromoBennerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LayoutPromoBennerBinding>inflateInternal(inflater, R.layout.layout_promo_benner, null, false, component);
  }

  public static LayoutPromoBennerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPromoBennerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds this layout; the cast holds only when the view was inflated
    // from layout_promo_benner.
    return (LayoutPromoBennerBinding)bind(component, view, R.layout.layout_promo_benner);
  }
}
