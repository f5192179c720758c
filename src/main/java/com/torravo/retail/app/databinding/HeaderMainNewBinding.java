/*
 * Declares the typed view references for the header_main_new layout, which has a search row with a
 * searchIcon container and no cart or notification views. Each inflate overload and each bind
 * overload forwards to ViewDataBinding with R.layout.header_main_new, which returns the concrete
 * instance. Callers use the public final fields, set once by the protected constructor, to reach
 * the eight views directly.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;
import com.torravo.retail.app.view.customview.RBMediumTextView;
import com.torravo.retail.app.view.customview.RBRegularEditText;

/**
 * Only a subclass can build an instance, through the protected constructor with all eight views.
 */
public abstract class HeaderMainNewBinding extends ViewDataBinding {
  @NonNull
  public final RBRegularEditText edittextSearch;

  @NonNull
  public final AppCompatImageView imageviewHeaderLogo;

  @NonNull
  public final ImageView imageviewSearch;

  @NonNull
  public final ImageView imgNavigationMenu;

  @NonNull
  public final LinearLayout layoutsearchhome;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout searchIcon;

  @NonNull
  public final RBMediumTextView textviewHeading;

  /**
   * Assignments follow the parameter order, so a subclass must pass views in this sequence:
   * edittextSearch first, searchIcon seventh, textviewHeading last.
   */
  protected HeaderMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RBRegularEditText edittextSearch, AppCompatImageView imageviewHeaderLogo,
      ImageView imageviewSearch, ImageView imgNavigationMenu, LinearLayout layoutsearchhome,
      LinearLayout linearLayout, LinearLayout searchIcon, RBMediumTextView textviewHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edittextSearch = edittextSearch;
    this.imageviewHeaderLogo = imageviewHeaderLogo;
    this.imageviewSearch = imageviewSearch;
    this.imgNavigationMenu = imgNavigationMenu;
    this.layoutsearchhome = layoutsearchhome;
    this.linearLayout = linearLayout;
    this.searchIcon = searchIcon;
    this.textviewHeading = textviewHeading;
  }

  @NonNull
  public static HeaderMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the header is added to root, or root only lends layout
    // parameters.
    return ViewDataBinding.<HeaderMainNewBinding>inflateInternal(inflater, R.layout.header_main_new, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the header detached and ignores root layout
    // parameters.
    return ViewDataBinding.<HeaderMainNewBinding>inflateInternal(inflater, R.layout.header_main_new, null, false, component);
  }

  public static HeaderMainNewBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderMainNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding check the view against header_main_new; the result is
    // cast to this type.
    return (HeaderMainNewBinding)bind(component, view, R.layout.header_main_new);
  }
}
