/*
 * Binds one filter entry. It holds a bubble layout and a subcategory text view, plus two bindable
 * values: the filter's name and an active flag. The getters read the protected fields directly.
 * The setters are abstract, so the Impl subclass stores each value, marks it dirty and schedules
 * the rebind that pushes it into the views. Instances come from the static inflate methods or from
 * bind for R.layout.filters_list.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;
import com.torravo.retail.app.view.customview.RBRegularTextView;

public abstract class FiltersListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bubbleLayout;

  @NonNull
  public final RBRegularTextView tvSubcategory;

  /**
   * Written only through setFiltersName; null is allowed and is passed on to the text view.
   */
  @Bindable
  protected String mFiltersName;

  /**
   * Boxed, so it can be null; the subclass treats null as false when it picks the card border.
   */
  @Bindable
  protected Boolean mActive;

  protected FiltersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bubbleLayout, RBRegularTextView tvSubcategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleLayout = bubbleLayout;
    this.tvSubcategory = tvSubcategory;
  }

  /**
   * Setting the name does not update the view at once; the change is applied on the next binding
   * pass.
   */
  public abstract void setFiltersName(@Nullable String FiltersName);

  @Nullable
  public String getFiltersName() {
    return mFiltersName;
  }

  public abstract void setActive(@Nullable Boolean Active);

  /**
   * Returns the last value set, which can be ahead of what the views show until the pending rebind
   * runs.
   */
  @Nullable
  public Boolean getActive() {
    return mActive;
  }

  @NonNull
  public static FiltersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FiltersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to inflateInternal together with this entry's layout id.
    return ViewDataBinding.<FiltersListBinding>inflateInternal(inflater, R.layout.filters_list, root, attachToRoot, component);
  }

  @NonNull
  public static FiltersListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the entry's root view gets no layout params until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FiltersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FiltersListBinding>inflateInternal(inflater, R.layout.filters_list, null, false, component);
  }

  public static FiltersListBinding bind(@NonNull View view) {
    // The overload casts the result, so the view must come from filters_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FiltersListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FiltersListBinding)bind(component, view, R.layout.filters_list);
  }
}
