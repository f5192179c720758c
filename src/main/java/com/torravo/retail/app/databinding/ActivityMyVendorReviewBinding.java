/*
 * Holds typed references to the views of the activity_my_vendor_review layout and provides static
 * factories to inflate or bind it. The overloads without a component fetch DataBindingUtil's
 * default component and pass it to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_my_vendor_review, and
 * ActivityMyVendorReviewBindingImpl supplies the views through the protected constructor.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.HeaderProductBinding;
import com.torravo.retail.app.view.customview.RBBoldTextView;
import com.torravo.retail.app.view.customview.RBMediumTextView;

/**
 * Binding for R.layout.activity_my_vendor_review: the seller review list, its count and empty text,
 * and the included product header.
 */
public abstract class ActivityMyVendorReviewBinding extends ViewDataBinding {
  /**
   * A nested binding for the header_product include, not a View; the header's own views are
   * reached through it.
   */
  @NonNull
  public final HeaderProductBinding layoutHeader;

  @NonNull
  public final RecyclerView recycleviewMyVendorreviews;

  @NonNull
  public final RBBoldTextView textViewNoDataFound;

  /**
   * Typed as the app's RBMediumTextView, so its methods are available without a cast.
   * textViewNoDataFound is likewise an RBBoldTextView.
   */
  @NonNull
  public final RBMediumTextView textviewNumberOfProduct;

  /**
   * Each argument lands in one final field. The Impl subclass passes slot 1 as layoutHeader and
   * slots 3, 4 and 2 for the remaining views.
   */
  protected ActivityMyVendorReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderProductBinding layoutHeader,
      RecyclerView recycleviewMyVendorreviews, RBBoldTextView textViewNoDataFound,
      RBMediumTextView textviewNumberOfProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.recycleviewMyVendorreviews = recycleviewMyVendorreviews;
    this.textViewNoDataFound = textViewNoDataFound;
    this.textviewNumberOfProduct = textviewNumberOfProduct;
  }

  @NonNull
  public static ActivityMyVendorReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyVendorReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityMyVendorReviewBinding>inflateInternal(inflater, R.layout.activity_my_vendor_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyVendorReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyVendorReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view has no parent layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityMyVendorReviewBinding>inflateInternal(inflater, R.layout.activity_my_vendor_review, null, false, component);
  }

  public static ActivityMyVendorReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyVendorReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_my_vendor_review; the base result is cast to this type.
    return (ActivityMyVendorReviewBinding)bind(component, view, R.layout.activity_my_vendor_review);
  }
}
