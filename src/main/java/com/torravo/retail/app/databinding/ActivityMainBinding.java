/*
 * Gives typed public handles to the views of the activity_main layout: drawer, content frame,
 * navigation view, menu list, category back image, title and expandable list. It also holds the
 * binding of the included header. Every inflate and bind overload ends in a ViewDataBinding base
 * method called with R.layout.activity_main. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores references handed in by a
 * concrete subclass, which does the view lookup.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.torravo.retail.app.R;
import com.torravo.retail.app.view.customview.RBBoldTextView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ExpandableListView expCategory;

  @NonNull
  public final ImageView imageviewcategoryBack;

  @NonNull
  public final LinearLayout layoutExapandebleListiew;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView recycleviewMenu;

  @NonNull
  public final RBBoldTextView textViewcategorytitle;

  /**
   * Held as a nested binding rather than a view, so the header's own views are reached through its
   * fields.
   */
  @NonNull
  public final HeaderMainBinding toolbarView;

  /**
   * _localFieldCount sizes the base class's table of observed objects; ActivityMainBindingImpl
   * passes 1, the slot it uses for toolbarView.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, DrawerLayout drawer, ExpandableListView expCategory,
      ImageView imageviewcategoryBack, LinearLayout layoutExapandebleListiew,
      NavigationView navigationView, RecyclerView recycleviewMenu,
      RBBoldTextView textViewcategorytitle, HeaderMainBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.drawer = drawer;
    this.expCategory = expCategory;
    this.imageviewcategoryBack = imageviewcategoryBack;
    this.layoutExapandebleListiew = layoutExapandebleListiew;
    this.navigationView = navigationView;
    this.recycleviewMenu = recycleviewMenu;
    this.textViewcategorytitle = textViewcategorytitle;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root view,
    // and the caller must add that view to a parent itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent-derived layout parameters and is
    // attached nowhere.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup's result is cast to this type, so the view passed in should be the root of
    // an activity_main inflation.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
