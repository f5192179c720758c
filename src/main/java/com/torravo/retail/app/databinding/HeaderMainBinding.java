/*
 * Declares the typed view references for the header_main layout, along with the static methods
 * that produce an instance holding them. Both inflate paths end in ViewDataBinding.inflateInternal
 * with R.layout.header_main, and both bind paths end in ViewDataBinding.bind with the same id. The
 * concrete object therefore comes back from ViewDataBinding rather than being constructed here.
 * Callers then reach each view through a public final field instead of looking it up, and every
 * field is set once by the constructor.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.torravo.retail.app.view.customview.RBSemiBoldButton;

/**
 * Abstract with a protected constructor, so an instance only exists through a subclass that
 * supplies all eleven views.
 */
public abstract class HeaderMainBinding extends ViewDataBinding {
  @NonNull
  public final RBRegularEditText edittextSearch;

  @NonNull
  public final FrameLayout frameCart;

  @NonNull
  public final ImageView imageviewCart;

  @NonNull
  public final AppCompatImageView imageviewHeaderLogo;

  @NonNull
  public final ImageView imageviewNotification;

  @NonNull
  public final ImageView imageviewSearch;

  @NonNull
  public final ImageView imgNavigationMenu;

  @NonNull
  public final LinearLayout layoutsearchhome;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RBSemiBoldButton texrviewCartItem;

  @NonNull
  public final RBMediumTextView textviewHeading;

  /**
   * Views are stored in exactly the order the parameters are listed. A subclass must match this
   * sequence, with edittextSearch first and textviewHeading last. _localFieldCount goes unchanged
   * to ViewDataBinding.
   */
  protected HeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RBRegularEditText edittextSearch, FrameLayout frameCart, ImageView imageviewCart,
      AppCompatImageView imageviewHeaderLogo, ImageView imageviewNotification,
      ImageView imageviewSearch, ImageView imgNavigationMenu, LinearLayout layoutsearchhome,
      LinearLayout linearLayout, RBSemiBoldButton texrviewCartItem, RBMediumTextView textviewHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edittextSearch = edittextSearch;
    this.frameCart = frameCart;
    this.imageviewCart = imageviewCart;
    this.imageviewHeaderLogo = imageviewHeaderLogo;
    this.imageviewNotification = imageviewNotification;
    this.imageviewSearch = imageviewSearch;
    this.imgNavigationMenu = imgNavigationMenu;
    this.layoutsearchhome = layoutsearchhome;
    this.linearLayout = linearLayout;
    this.texrviewCartItem = texrviewCartItem;
    this.textviewHeading = textviewHeading;
  }

  @NonNull
  public static HeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers without one still take the
    // four-argument path below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated header is added to root. With false, root only supplies
    // layout parameters and the view stays detached.
    return ViewDataBinding.<HeaderMainBinding>inflateInternal(inflater, R.layout.header_main, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the header comes back detached, and layout parameters on
    // its root element have no parent to resolve against.
    return ViewDataBinding.<HeaderMainBinding>inflateInternal(inflater, R.layout.header_main, null, false, component);
  }

  public static HeaderMainBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from R.layout.header_main. The layout id is passed so
    // ViewDataBinding can match the view against that layout.
    return (HeaderMainBinding)bind(component, view, R.layout.header_main);
  }
}
