/*
 * Declares the three views of the header_product_search layout: a search field, a back image and a
 * remove image. Inflate and bind calls all route to ViewDataBinding with
 * R.layout.header_product_search, which returns the concrete binding. The protected constructor
 * fills the final fields once.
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
import com.torravo.retail.app.view.customview.RBRegularEditText;

/**
 * Only a subclass can construct it, passing all three views.
 */
public abstract class HeaderProductSearchBinding extends ViewDataBinding {
  @NonNull
  public final RBRegularEditText edittextSearch;

  @NonNull
  public final ImageView imageviewBack;

  @NonNull
  public final ImageView imageviewRemove;

  /**
   * Order matters: edittextSearch, then imageviewBack, then imageviewRemove, stored as given with
   * no null check.
   */
  protected HeaderProductSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RBRegularEditText edittextSearch, ImageView imageviewBack, ImageView imageviewRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edittextSearch = edittextSearch;
    this.imageviewBack = imageviewBack;
    this.imageviewRemove = imageviewRemove;
  }

  @NonNull
  public static HeaderProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the view stays detached.
    return ViewDataBinding.<HeaderProductSearchBinding>inflateInternal(inflater, R.layout.header_product_search, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back detached, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<HeaderProductSearchBinding>inflateInternal(inflater, R.layout.header_product_search, null, false, component);
  }

  public static HeaderProductSearchBinding bind(@NonNull View view) {
    // Binds an existing view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderProductSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result after ViewDataBinding matches the view against
    // R.layout.header_product_search.
    return (HeaderProductSearchBinding)bind(component, view, R.layout.header_product_search);
  }
}
