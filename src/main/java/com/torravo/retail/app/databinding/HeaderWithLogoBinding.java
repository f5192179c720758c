/*
 * Holds the close-screen image of the header_with_logo layout. It gives static ways to inflate
 * that layout or to bind to a view already inflated from it. The overloads without a component
 * forward to the deprecated ones with DataBindingUtil's default component, and those call
 * ViewDataBinding's helpers with R.layout.header_with_logo.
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

/**
 * Binding for R.layout.header_with_logo: the close button.
 */
public abstract class HeaderWithLogoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageviewCloseScreen;

  /**
   * imageviewCloseScreen is assigned once here; the subclass finds it before calling.
   */
  protected HeaderWithLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageviewCloseScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewCloseScreen = imageviewCloseScreen;
  }

  @NonNull
  public static HeaderWithLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; when false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderWithLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderWithLogoBinding>inflateInternal(inflater, R.layout.header_with_logo, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderWithLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderWithLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a parent
    // itself.
    return ViewDataBinding.<HeaderWithLogoBinding>inflateInternal(inflater, R.layout.header_with_logo, null, false, component);
  }

  public static HeaderWithLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderWithLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // Targets an existing view instead of inflating; the result is cast to this type.
    return (HeaderWithLogoBinding)bind(component, view, R.layout.header_with_logo);
  }
}
