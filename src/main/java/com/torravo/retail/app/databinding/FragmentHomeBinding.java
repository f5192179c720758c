/*
 * Holds typed references to the fourteen views of the fragment_home layout, with no bindable
 * variables, and offers static factories that produce an instance either by inflating that layout
 * or by binding a view that is already inflated. The inflate and bind overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the overloads that take one.
 * Those overloads hand R.layout.fragment_home to ViewDataBinding.inflateInternal or to the base
 * bind. The class is abstract: its constructor only forwards the binding component, root and local
 * field count to ViewDataBinding and stores each view, and FragmentHomeBindingImpl supplies the
 * views.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.view.customview.RBEndlessScrollView;
import com.torravo.retail.app.view.customview.RBRegularEditText;
import com.torravo.retail.app.view.customview.autoscrollviewpager.AutoScrollViewPager;
import com.torravo.retail.app.view.util.AspectRatioFrameLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RBEndlessScrollView LayoutMain;

  @NonNull
  public final LinearLayout containerHomePageIndicator;

  @NonNull
  public final RBRegularEditText edittextSearch;

  @NonNull
  public final ImageView homeBannerPlaceholder;

  @NonNull
  public final ImageView imageviewSearch;

  @NonNull
  public final LinearLayout layoutBottomProgressBar;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutProduts;

  @NonNull
  public final AspectRatioFrameLayout layoutSilder;

  @NonNull
  public final LinearLayout layoutsearchhome;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressbarHome;

  @NonNull
  public final RecyclerView recycleviewCategory;

  @NonNull
  public final AutoScrollViewPager slider;

  /**
   * FragmentHomeBindingImpl passes 0 for _localFieldCount, because this layout observes no fields.
   * The view arguments arrive in this parameter order, not in the order their ids were mapped.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RBEndlessScrollView LayoutMain, LinearLayout containerHomePageIndicator,
      RBRegularEditText edittextSearch, ImageView homeBannerPlaceholder, ImageView imageviewSearch,
      LinearLayout layoutBottomProgressBar, LinearLayout layoutContainer, LinearLayout layoutProduts,
      AspectRatioFrameLayout layoutSilder, LinearLayout layoutsearchhome, LinearLayout linearLayout,
      ProgressBar progressbarHome, RecyclerView recycleviewCategory, AutoScrollViewPager slider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LayoutMain = LayoutMain;
    this.containerHomePageIndicator = containerHomePageIndicator;
    this.edittextSearch = edittextSearch;
    this.homeBannerPlaceholder = homeBannerPlaceholder;
    this.imageviewSearch = imageviewSearch;
    this.layoutBottomProgressBar = layoutBottomProgressBar;
    this.layoutContainer = layoutContainer;
    this.layoutProduts = layoutProduts;
    this.layoutSilder = layoutSilder;
    this.layoutsearchhome = layoutsearchhome;
    this.linearLayout = linearLayout;
    this.progressbarHome = progressbarHome;
    this.recycleviewCategory = recycleviewCategory;
    this.slider = slider;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. A caller that needs a specific component must use the
    // deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated hierarchy is added to root. With a null root there
    // is no parent, so nothing is attached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view is detached, so the caller must place it in a container itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Binds a view that already exists rather than inflating a new one. The view should come from
    // fragment_home for the lookup to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the view up against R.layout.fragment_home, and the cast assumes the
    // result is this binding type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
