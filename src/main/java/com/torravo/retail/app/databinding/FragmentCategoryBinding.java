/*
 * Declares the view references for the category layout, fragment_category: a main category list, a
 * sub-category list with its title, and a banner image. It holds no bindable variables. The static
 * inflate and bind factories build or attach the binding; each one without a component argument
 * forwards to its deprecated twin with the default component from DataBindingUtil.
 */
package com.torravo.retail.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;

/**
 * Abstract: the concrete subclass maps the view tree and implements the binding lifecycle.
 */
public abstract class FragmentCategoryBinding extends ViewDataBinding {
  // views
  public final android.widget.ImageView bannerImage;
  public final androidx.recyclerview.widget.RecyclerView mainCategoryRV;
  public final androidx.recyclerview.widget.RecyclerView subCategoryListView;
  public final com.torravo.retail.app.view.customview.RBBoldTextView subCategoryTitleTV;

  /**
   * The view arguments are assigned to fields of the same name, so callers must pass them in this
   * order.
   */
  protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageView bannerImage
    , androidx.recyclerview.widget.RecyclerView mainCategoryRV
    , androidx.recyclerview.widget.RecyclerView subCategoryListView
    , com.torravo.retail.app.view.customview.RBBoldTextView subCategoryTitleTV
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.mainCategoryRV = mainCategoryRV;
    this.subCategoryListView = subCategoryListView;
    this.subCategoryTitleTV = subCategoryTitleTV;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_category, attaches it to root only when attachToRoot is
    // true, and returns the binding cast to this type.
    return (FragmentCategoryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false for attach leaves the inflated root detached.
    return (FragmentCategoryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_category, null, false, component);
  }
  public static FragmentCategoryBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentCategoryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Casts to this type, so the view must come from the fragment_category layout.
    return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
  }
}
