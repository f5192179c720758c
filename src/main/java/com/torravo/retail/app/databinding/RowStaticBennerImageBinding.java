/*
 * Base type for a static banner row from row_static_benner_image. It holds one image view and a
 * bindable image path string. Static inflate and bind helpers return a concrete binding for the
 * layout, and subclasses supply setImagePath.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;

public abstract class RowStaticBennerImageBinding extends ViewDataBinding {
  public final ImageView imageviewStaticbenner;

  @Bindable
  protected String mImagePath;

  /**
   * The single view argument fills imageviewStaticbenner.
   */
  protected RowStaticBennerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageviewStaticbenner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewStaticbenner = imageviewStaticbenner;
  }

  /**
   * Implementations store the path and request a rebind rather than loading the image at once.
   */
  public abstract void setImagePath(@Nullable String imagePath);

  @Nullable
  public String getImagePath() {
    return mImagePath;
  }

  @NonNull
  public static RowStaticBennerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStaticBennerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and, if attachToRoot is true, adds it to root.
    return ViewDataBinding.<RowStaticBennerImageBinding>inflateInternal(inflater, R.layout.row_static_benner_image, root, attachToRoot, component);
  }

  @NonNull
  public static RowStaticBennerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStaticBennerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the view is returned detached.
    return ViewDataBinding.<RowStaticBennerImageBinding>inflateInternal(inflater, R.layout.row_static_benner_image, null, false, component);
  }

  public static RowStaticBennerImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowStaticBennerImageBinding bind(@NonNull View view, @Nullable Object component) {
    // For an existing view from this layout; the cast assumes the binding returned for it is this
    // type.
    return (RowStaticBennerImageBinding)bind(component, view, R.layout.row_static_benner_image);
  }
}
