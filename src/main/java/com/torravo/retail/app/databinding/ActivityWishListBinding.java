/*
 * Holds typed handles for the wish list screen and static helpers that inflate or bind
 * activity_wish_list. The handles cover its list, view-type image, clear-all and empty-state
 * containers, item count text and the nested header binding. Fields are final and assigned once in
 * the constructor from views the subclass has already found. The helpers without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads.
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
import com.torravo.retail.app.databinding.HeaderProductBinding;
import com.torravo.retail.app.view.customview.RBMediumTextView;

/**
 * Binding for R.layout.activity_wish_list: the wish list, its list/grid and clear-all bar, the
 * empty state and the included product header.
 */
public abstract class ActivityWishListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageviewViewType;

  @NonNull
  public final LinearLayout layoutClearAll;

  /**
   * This is the included header's binding; the header's views are reached through it rather than
   * used as a single view.
   */
  @NonNull
  public final HeaderProductBinding layoutHeader;

  @NonNull
  public final LinearLayout layoutListView;

  @NonNull
  public final LinearLayout layoutNoProducts;

  @NonNull
  public final LinearLayout layoutProductSetting;

  @NonNull
  public final RecyclerView recycleviewWishList;

  @NonNull
  public final RBMediumTextView textviewNumberOfProduct;

  /**
   * Arguments must follow this order; several are LinearLayouts, so a swapped pair would compile
   * yet bind the wrong views.
   */
  protected ActivityWishListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageviewViewType, LinearLayout layoutClearAll, HeaderProductBinding layoutHeader,
      LinearLayout layoutListView, LinearLayout layoutNoProducts, LinearLayout layoutProductSetting,
      RecyclerView recycleviewWishList, RBMediumTextView textviewNumberOfProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewViewType = imageviewViewType;
    this.layoutClearAll = layoutClearAll;
    this.layoutHeader = layoutHeader;
    this.layoutListView = layoutListView;
    this.layoutNoProducts = layoutNoProducts;
    this.layoutProductSetting = layoutProductSetting;
    this.recycleviewWishList = recycleviewWishList;
    this.textviewNumberOfProduct = textviewNumberOfProduct;
  }

  @NonNull
  public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false it only borrows
    // root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWishListBinding>inflateInternal(inflater, R.layout.activity_wish_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a tree with no parent.
    return ViewDataBinding.<ActivityWishListBinding>inflateInternal(inflater, R.layout.activity_wish_list, null, false, component);
  }

  public static ActivityWishListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWishListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view; the view must be the root of an activity_wish_list
    // tree.
    return (ActivityWishListBinding)bind(component, view, R.layout.activity_wish_list);
  }
}
