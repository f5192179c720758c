/*
 * Holds typed references to the views of the fragment_deal layout, and offers static factories
 * that produce an instance either by inflating that layout or by binding a view that is already
 * inflated. The inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one. Those overloads hand
 * R.layout.fragment_deal to ViewDataBinding.inflateInternal or to the base bind. The class is
 * abstract: its constructor only forwards the binding component, root and local field count to
 * ViewDataBinding and stores each view, and FragmentDealBindingImpl supplies those views from its
 * bindings array.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.view.customview.RBBoldTextView;
import com.torravo.retail.app.view.customview.RBMediumTextView;

public abstract class FragmentDealBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityProducts;

  @NonNull
  public final RBBoldTextView dealTitleTV;

  @NonNull
  public final ImageView imageviewViewType;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutListView;

  @NonNull
  public final LinearLayout layoutNoProducts;

  @NonNull
  public final LinearLayout layoutSorting;

  /**
   * A nested binding for an included layout rather than a plain view. The subclass registers it as
   * a contained binding, so its rebinds and lifecycle owner follow this binding's.
   */
  @NonNull
  public final BottomsheetSortingProductsBinding layoutSortingBottomSheet;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycleviewProduct;

  @NonNull
  public final RBMediumTextView textviewNumberOfProduct;

  @NonNull
  public final RBBoldTextView textviewWeAreSorry;

  @NonNull
  public final CardView textviewbacktotop;

  /**
   * _localFieldCount tells the base class how many observed fields to track.
   * FragmentDealBindingImpl passes 1, for the included sorting sheet.
   */
  protected FragmentDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityProducts, RBBoldTextView dealTitleTV, ImageView imageviewViewType,
      LinearLayout layoutFilter, LinearLayout layoutListView, LinearLayout layoutNoProducts,
      LinearLayout layoutSorting, BottomsheetSortingProductsBinding layoutSortingBottomSheet,
      ProgressBar progressBar, RecyclerView recycleviewProduct,
      RBMediumTextView textviewNumberOfProduct, RBBoldTextView textviewWeAreSorry,
      CardView textviewbacktotop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityProducts = activityProducts;
    this.dealTitleTV = dealTitleTV;
    this.imageviewViewType = imageviewViewType;
    this.layoutFilter = layoutFilter;
    this.layoutListView = layoutListView;
    this.layoutNoProducts = layoutNoProducts;
    this.layoutSorting = layoutSorting;
    this.layoutSortingBottomSheet = layoutSortingBottomSheet;
    this.progressBar = progressBar;
    this.recycleviewProduct = recycleviewProduct;
    this.textviewNumberOfProduct = textviewNumberOfProduct;
    this.textviewWeAreSorry = textviewWeAreSorry;
    this.textviewbacktotop = textviewbacktotop;
  }

  @NonNull
  public static FragmentDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated hierarchy is added to root. With a null root there
    // is no parent, so nothing is attached.
    return ViewDataBinding.<FragmentDealBinding>inflateInternal(inflater, R.layout.fragment_deal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is detached
    // and the caller must add it to a container.
    return ViewDataBinding.<FragmentDealBinding>inflateInternal(inflater, R.layout.fragment_deal, null, false, component);
  }

  public static FragmentDealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDealBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the view up against R.layout.fragment_deal, and the cast assumes the
    // result is this binding type.
    return (FragmentDealBinding)bind(component, view, R.layout.fragment_deal);
  }
}
