/*
 * Declares the binding type for the product-details more-information layout. It holds the two text
 * views and offers static factories that either inflate that layout or bind an existing view tree.
 * The short inflate and bind overloads forward to the deprecated ones with DataBindingUtil's
 * default component. Those call the ViewDataBinding helpers with
 * R.layout.fragment_product_details_more_information.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;
import com.torravo.retail.app.view.customview.RBRegularTextView;

public abstract class FragmentProductDetailsMoreInformationBinding extends ViewDataBinding {
  @NonNull
  public final RBRegularTextView textViewNoDataFound;

  @NonNull
  public final RBRegularTextView textviewMoreDescription;

  /**
   * Receives views already found by the subclass constructor; _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected FragmentProductDetailsMoreInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RBRegularTextView textViewNoDataFound,
      RBRegularTextView textviewMoreDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewNoDataFound = textViewNoDataFound;
    this.textviewMoreDescription = textviewMoreDescription;
  }

  @NonNull
  public static FragmentProductDetailsMoreInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailsMoreInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentProductDetailsMoreInformationBinding>inflateInternal(inflater, R.layout.fragment_product_details_more_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailsMoreInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailsMoreInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and takes no
    // layout parameters from one.
    return ViewDataBinding.<FragmentProductDetailsMoreInformationBinding>inflateInternal(inflater, R.layout.fragment_product_details_more_information, null, false, component);
  }

  public static FragmentProductDetailsMoreInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailsMoreInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this layout, whose id is passed so the matching
    // binding is returned.
    return (FragmentProductDetailsMoreInformationBinding)bind(component, view, R.layout.fragment_product_details_more_information);
  }
}
