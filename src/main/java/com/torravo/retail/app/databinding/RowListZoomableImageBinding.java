/*
 * Declares the binding for the zoomable-image row. It holds the border and item image views, keeps
 * the bound Model_Image in mItem, and offers inflate and bind factories that all resolve to the
 * row_list_zoomable_image layout.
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
import com.torravo.retail.app.service.model.Model_Image;

public abstract class RowListZoomableImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageviewBorder;

  @NonNull
  public final ImageView imageviewItem;

  /**
   * Bindable, so the change notifications sent when the item is set can be observed. getItem
   * returns this field as last set, possibly null.
   */
  @Bindable
  protected Model_Image mItem;

  protected RowListZoomableImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageviewBorder, ImageView imageviewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewBorder = imageviewBorder;
    this.imageviewItem = imageviewItem;
  }

  /**
   * Abstract here. The concrete binding stores the item, sets its dirty bit and schedules a
   * rebind.
   */
  public abstract void setItem(@Nullable Model_Image item);

  @Nullable
  public Model_Image getItem() {
    return mItem;
  }

  @NonNull
  public static RowListZoomableImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListZoomableImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowListZoomableImageBinding>inflateInternal(inflater, R.layout.row_list_zoomable_image, root, attachToRoot, component);
  }

  @NonNull
  public static RowListZoomableImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListZoomableImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<RowListZoomableImageBinding>inflateInternal(inflater, R.layout.row_list_zoomable_image, null, false, component);
  }

  public static RowListZoomableImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowListZoomableImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout in its binding, instead of inflating a new
    // one.
    return (RowListZoomableImageBinding)bind(component, view, R.layout.row_list_zoomable_image);
  }
}
