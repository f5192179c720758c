/*
 * Declares the binding for a category row. It exposes the category image and title views and keeps
 * two bindable variables: a nullable Boolean visibility flag and a TopCategoriesBean. It provides
 * inflate and bind factories for the row_product_by_category layout. The setters are abstract, so
 * storing a value and scheduling a rebind is left to the concrete binding.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.homepage.HomePageGenericModel;
import com.torravo.retail.app.view.customview.RBRegularTextView;

public abstract class RowProductByCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageviewCategory;

  @NonNull
  public final RBRegularTextView textViewcategorytitle;

  /**
   * A boxed Boolean, so it can be null as well as true or false. Code that unboxes it must handle
   * null first, or it throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsvisible;

  /**
   * The category whose data feeds this row. getCategory returns it as last set, possibly null.
   */
  @Bindable
  protected HomePageGenericModel.TopCategoriesBean mCategory;

  protected RowProductByCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageviewCategory, RBRegularTextView textViewcategorytitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewCategory = imageviewCategory;
    this.textViewcategorytitle = textViewcategorytitle;
  }

  public abstract void setIsvisible(@Nullable Boolean isvisible);

  @Nullable
  public Boolean getIsvisible() {
    return mIsvisible;
  }

  public abstract void setCategory(@Nullable HomePageGenericModel.TopCategoriesBean category);

  @Nullable
  public HomePageGenericModel.TopCategoriesBean getCategory() {
    return mCategory;
  }

  @NonNull
  public static RowProductByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProductByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowProductByCategoryBinding>inflateInternal(inflater, R.layout.row_product_by_category, root, attachToRoot, component);
  }

  @NonNull
  public static RowProductByCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProductByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowProductByCategoryBinding>inflateInternal(inflater, R.layout.row_product_by_category, null, false, component);
  }

  /**
   * Wraps an existing view of this layout in its binding rather than inflating a new one.
   */
  public static RowProductByCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProductByCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowProductByCategoryBinding)bind(component, view, R.layout.row_product_by_category);
  }
}
