/*
 * Base type for one banner slide in row_slider_image. It holds the image view, the banner text
 * view and the bound BannersBean item. Static inflate and bind methods return a concrete binding
 * for the layout, and subclasses supply setItem, which the getter pairs with.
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
import com.torravo.retail.app.service.model.homepage.HomePageGenericModel;
import com.torravo.retail.app.view.customview.RBBoldTextView;

public abstract class RowSliderImageBinding extends ViewDataBinding {
  public final ImageView image;

  public final RBBoldTextView textviewbennertext;

  @Bindable
  protected HomePageGenericModel.BannersBean mItem;

  /**
   * The two view arguments fill the final fields in the order image, then textviewbennertext.
   */
  protected RowSliderImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RBBoldTextView textviewbennertext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.textviewbennertext = textviewbennertext;
  }

  /**
   * Implementations store the item and request a rebind; the image updates on the next binding
   * pass.
   */
  public abstract void setItem(@Nullable HomePageGenericModel.BannersBean item);

  @Nullable
  public HomePageGenericModel.BannersBean getItem() {
    return mItem;
  }

  @NonNull
  public static RowSliderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil on to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSliderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_slider_image; with attachToRoot true the view is added under root.
    return ViewDataBinding.<RowSliderImageBinding>inflateInternal(inflater, R.layout.row_slider_image, root, attachToRoot, component);
  }

  @NonNull
  public static RowSliderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSliderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<RowSliderImageBinding>inflateInternal(inflater, R.layout.row_slider_image, null, false, component);
  }

  public static RowSliderImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSliderImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated row_slider_image view; the cast assumes the binding returned for
    // that layout is this type.
    return (RowSliderImageBinding)bind(component, view, R.layout.row_slider_image);
  }
}
