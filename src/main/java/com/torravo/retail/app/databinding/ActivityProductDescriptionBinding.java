/*
 * Declares the typed fields of the product-description screen, which are the root layout, the
 * included header binding, the tabs and the view pager, together with static factories for
 * activity_product_description. The inflate overloads end in ViewDataBinding.inflateInternal, and
 * the bind overloads cast the base bind result for a view that is already inflated. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torravo.retail.app.R;

public abstract class ActivityProductDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityProductDescription;

  /**
   * This field holds a child binding, not a view; the header's own views are reached through it.
   */
  @NonNull
  public final HeaderProductBinding layoutHeader;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpagerIconTabs;

  /**
   * A subclass passes its observed-field count and the views it found; each field is set once
   * here.
   */
  protected ActivityProductDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityProductDescription,
      HeaderProductBinding layoutHeader, TabLayout tabs, ViewPager viewpagerIconTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityProductDescription = activityProductDescription;
    this.layoutHeader = layoutHeader;
    this.tabs = tabs;
    this.viewpagerIconTabs = viewpagerIconTabs;
  }

  @NonNull
  public static ActivityProductDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component as a plain Object; the others supply the default
   * component.
   */
  @NonNull
  @Deprecated
  public static ActivityProductDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDescriptionBinding>inflateInternal(inflater, R.layout.activity_product_description, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static ActivityProductDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDescriptionBinding>inflateInternal(inflater, R.layout.activity_product_description, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from activity_product_description.
   */
  public static ActivityProductDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityProductDescriptionBinding)bind(component, view, R.layout.activity_product_description);
  }
}
