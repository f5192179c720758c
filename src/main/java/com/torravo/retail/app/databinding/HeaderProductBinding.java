/*
 * Declares the typed views for the header_product layout, exposing its root AppBarLayout as the
 * appBarLayout field next to back, refresh, search, cart, delete and refer-a-friend controls. The
 * inflate overloads and bind overloads all pass R.layout.header_product to ViewDataBinding, which
 * returns the concrete binding. The ten public final fields are filled once by the protected
 * constructor, and callers read views from them.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torravo.retail.app.R;
import com.torravo.retail.app.view.customview.RBBoldTextView;
import com.torravo.retail.app.view.customview.RBSemiBoldButton;

/**
 * Abstract, so a subclass supplies the ten views through the protected constructor.
 */
public abstract class HeaderProductBinding extends ViewDataBinding {
  /**
   * Unlike the header_main bindings, the root view itself is a public field here.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout frameCart;

  @NonNull
  public final ImageView imageviewBack;

  @NonNull
  public final ImageView imageviewCart;

  @NonNull
  public final ImageView imageviewDelete;

  @NonNull
  public final ImageView imageviewRefreash;

  @NonNull
  public final ImageView imageviewSearch;

  @NonNull
  public final ImageView imvReferToFriend;

  @NonNull
  public final RBSemiBoldButton texrviewCartItem;

  @NonNull
  public final RBBoldTextView textviewHeading;

  /**
   * Fields are assigned in parameter order, so appBarLayout must come first and textviewHeading
   * last when a subclass calls this constructor.
   */
  protected HeaderProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout frameCart, ImageView imageviewBack,
      ImageView imageviewCart, ImageView imageviewDelete, ImageView imageviewRefreash,
      ImageView imageviewSearch, ImageView imvReferToFriend,
      RBSemiBoldButton texrviewCartItem, RBBoldTextView textviewHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.frameCart = frameCart;
    this.imageviewBack = imageviewBack;
    this.imageviewCart = imageviewCart;
    this.imageviewDelete = imageviewDelete;
    this.imageviewRefreash = imageviewRefreash;
    this.imageviewSearch = imageviewSearch;
    this.imvReferToFriend = imvReferToFriend;
    this.texrviewCartItem = texrviewCartItem;
    this.textviewHeading = textviewHeading;
  }

  @NonNull
  public static HeaderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the header is added to root. Otherwise it stays detached, and root
    // only shapes its layout parameters.
    return ViewDataBinding.<HeaderProductBinding>inflateInternal(inflater, R.layout.header_product, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the header detached, with no parent for its root layout
    // parameters.
    return ViewDataBinding.<HeaderProductBinding>inflateInternal(inflater, R.layout.header_product, null, false, component);
  }

  public static HeaderProductBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result for R.layout.header_product; the id ties the view to that layout.
    return (HeaderProductBinding)bind(component, view, R.layout.header_product);
  }
}
