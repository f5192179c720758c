/*
 * Declares the typed view holder for the vendor rate-and-review layout, exposing the views a
 * screen needs, including the included header binding, as public final fields. Its static inflate
 * and bind methods all end in the data binding library, which loads the
 * activity_vendor_rate_and_review layout and returns the concrete binding. The overloads without a
 * component argument supply DataBindingUtil's default component.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.view.customview.RBBoldTextView;
import com.torravo.retail.app.view.customview.RBRegularButton;
import com.torravo.retail.app.view.customview.RBRegularEditText;

public abstract class ActivityVendorRateAndReviewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RBRegularEditText edittextReview;

  @NonNull
  public final HeaderProductBinding layoutHeader;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final RecyclerView recycleviewVendorRaiting;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RBRegularButton textviewSubmitReview;

  @NonNull
  public final RBBoldTextView txtVendorName;

  /**
   * Subclasses pass views already found in the inflated tree; _localFieldCount sizes the library's
   * table of observed fields.
   */
  protected ActivityVendorRateAndReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RBRegularEditText edittextReview, HeaderProductBinding layoutHeader,
      LinearLayout layoutMain, RecyclerView recycleviewVendorRaiting, NestedScrollView scrollView,
      RBRegularButton textviewSubmitReview, RBBoldTextView txtVendorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edittextReview = edittextReview;
    this.layoutHeader = layoutHeader;
    this.layoutMain = layoutMain;
    this.recycleviewVendorRaiting = recycleviewVendorRaiting;
    this.scrollView = scrollView;
    this.textviewSubmitReview = textviewSubmitReview;
    this.txtVendorName = txtVendorName;
  }

  @NonNull
  public static ActivityVendorRateAndReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default binding component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVendorRateAndReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached, so the caller must
    // add getRoot() to a parent itself.
    return androidx.databinding.ViewDataBinding.<ActivityVendorRateAndReviewBinding>inflateInternal(inflater, com.torravo.retail.app.R.layout.activity_vendor_rate_and_review, null, false, component);
  }

  @NonNull
  public static ActivityVendorRateAndReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root supplies layout parameters, and attachToRoot
    // decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVendorRateAndReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityVendorRateAndReviewBinding>inflateInternal(inflater, com.torravo.retail.app.R.layout.activity_vendor_rate_and_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVendorRateAndReviewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVendorRateAndReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library matches the view against the layout id given here; the cast relies on the
    // returned binding belonging to this layout.
    return (ActivityVendorRateAndReviewBinding)bind(component, view, com.torravo.retail.app.R.layout.activity_vendor_rate_and_review);
  }
}
