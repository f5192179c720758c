/*
 * Gives typed access to the views of the activity_category layout: an RBEndlessScrollView, a
 * search edit text and image, a RecyclerView and several LinearLayout containers. It declares no
 * bindable variables and no included binding, so it simply holds view references filled once by
 * the constructor. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, which work on
 * R.layout.activity_category through ViewDataBinding.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.view.customview.RBEndlessScrollView;
import com.torravo.retail.app.view.customview.RBRegularEditText;

public abstract class ActivityCategoryBinding extends ViewDataBinding {
  /**
   * Named exactly like the view id R.id.LayoutMain it is taken from.
   */
  @NonNull
  public final RBEndlessScrollView LayoutMain;

  @NonNull
  public final RBRegularEditText edittextSearch;

  @NonNull
  public final ImageView imageviewSearch;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutProduts;

  @NonNull
  public final LinearLayout layoutsearchhome;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Only exposed here; no adapter or layout manager is set by the binding.
   */
  @NonNull
  public final RecyclerView recycleviewCategory;

  /**
   * _localFieldCount is how many observable fields a subclass tracks; the subclass in this package
   * passes 0.
   */
  protected ActivityCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RBEndlessScrollView LayoutMain, RBRegularEditText edittextSearch, ImageView imageviewSearch,
      LinearLayout layoutContainer, LinearLayout layoutProduts, LinearLayout layoutsearchhome,
      LinearLayout linearLayout, RecyclerView recycleviewCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LayoutMain = LayoutMain;
    this.edittextSearch = edittextSearch;
    this.imageviewSearch = imageviewSearch;
    this.layoutContainer = layoutContainer;
    this.layoutProduts = layoutProduts;
    this.layoutsearchhome = layoutsearchhome;
    this.linearLayout = linearLayout;
    this.recycleviewCategory = recycleviewCategory;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryBinding>inflateInternal(inflater, R.layout.activity_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryBinding>inflateInternal(inflater, R.layout.activity_category, null, false, component);
  }

  /**
   * Wraps a view already built from activity_category instead of inflating a new one.
   */
  public static ActivityCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (ActivityCategoryBinding)bind(component, view, R.layout.activity_category);
  }
}
