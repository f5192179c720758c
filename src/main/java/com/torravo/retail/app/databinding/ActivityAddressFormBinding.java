/*
 * Gives typed access to the activity_address_form layout, a FrameLayout container and the included
 * header binding, with no bindable variables. The inflate and bind overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the component-taking versions, which inflate or
 * bind R.layout.activity_address_form through ViewDataBinding.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;

public abstract class ActivityAddressFormBinding extends ViewDataBinding {
  /**
   * Only held here; neither this class nor its subclass writes anything into this container.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Binding of the included header rather than a plain view.
   */
  @NonNull
  public final HeaderProductBinding layoutHeader;

  protected ActivityAddressFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, HeaderProductBinding layoutHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.layoutHeader = layoutHeader;
  }

  @NonNull
  public static ActivityAddressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressFormBinding>inflateInternal(inflater, R.layout.activity_address_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<ActivityAddressFormBinding>inflateInternal(inflater, R.layout.activity_address_form, null, false, component);
  }

  public static ActivityAddressFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (ActivityAddressFormBinding)bind(component, view, R.layout.activity_address_form);
  }
}
