/*
 * Declares the binding type for the product filter screen. It holds final references to the
 * screen's views and to the included filter header's binding. Static entry points either inflate
 * the activity_product_filter layout or bind an existing view. The overloads without a component
 * pass DataBindingUtil's default component to the overloads that take one. Those overloads call
 * ViewDataBinding, and since this class is abstract, the object they return is an instance of a
 * subclass.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torravo.retail.app.R;
import com.torravo.retail.app.view.customview.RBBoldTextView;
import com.torravo.retail.app.view.customview.RBRegularCheckBox;
import com.torravo.retail.app.view.customview.RBRegularEditText;
import com.torravo.retail.app.view.customview.RBSemiBoldButton;
import com.torravo.retail.app.view.customview.rangeseekbar.RangeSeekBar;

public abstract class ActivityProductFilterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityProductFilter;

  @NonNull
  public final RBSemiBoldButton buttonApplyFilter;

  @NonNull
  public final RBRegularCheckBox checkboxPriceFilter;

  @NonNull
  public final RBRegularEditText edittextEndRange;

  @NonNull
  public final RBRegularEditText edittextstartRange;

  @NonNull
  public final BottomNavigationView layoutFooter;

  /**
   * Holds the included header's own binding rather than a view, so header views are reached
   * through it.
   */
  @NonNull
  public final HeaderFilterBinding layoutHeaderFilter;

  @NonNull
  public final LinearLayout layoutPriceFilter;

  @NonNull
  public final RangeSeekBar rangeBar;

  @NonNull
  public final RecyclerView recycleviewFilterMain;

  @NonNull
  public final RecyclerView recycleviewFilterSub;

  @NonNull
  public final RBBoldTextView textViewProductsFound;

  /**
   * Stores each reference exactly as passed, with no null checks. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields for the subclass to track.
   */
  protected ActivityProductFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityProductFilter, RBSemiBoldButton buttonApplyFilter,
      RBRegularCheckBox checkboxPriceFilter, RBRegularEditText edittextEndRange,
      RBRegularEditText edittextstartRange, BottomNavigationView layoutFooter,
      HeaderFilterBinding layoutHeaderFilter, LinearLayout layoutPriceFilter, RangeSeekBar rangeBar,
      RecyclerView recycleviewFilterMain, RecyclerView recycleviewFilterSub,
      RBBoldTextView textViewProductsFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityProductFilter = activityProductFilter;
    this.buttonApplyFilter = buttonApplyFilter;
    this.checkboxPriceFilter = checkboxPriceFilter;
    this.edittextEndRange = edittextEndRange;
    this.edittextstartRange = edittextstartRange;
    this.layoutFooter = layoutFooter;
    this.layoutHeaderFilter = layoutHeaderFilter;
    this.layoutPriceFilter = layoutPriceFilter;
    this.rangeBar = rangeBar;
    this.recycleviewFilterMain = recycleviewFilterMain;
    this.recycleviewFilterSub = recycleviewFilterSub;
    this.textViewProductsFound = textViewProductsFound;
  }

  /**
   * root and attachToRoot follow LayoutInflater: with attachToRoot false, root only supplies
   * layout parameters and the inflated view is not added to it.
   */
  @NonNull
  public static ActivityProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.activity_product_filter. The generic type only fixes the return
    // type; it does not check the layout.
    return ViewDataBinding.<ActivityProductFilterBinding>inflateInternal(inflater, R.layout.activity_product_filter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, through the overload below.
   */
  @NonNull
  public static ActivityProductFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductFilterBinding>inflateInternal(inflater, R.layout.activity_product_filter, null, false, component);
  }

  /**
   * The view passed in is expected to be the root of activity_product_filter, because the layout
   * id passed below is fixed and the result is cast to this type.
   */
  public static ActivityProductFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityProductFilterBinding)bind(component, view, R.layout.activity_product_filter);
  }
}
