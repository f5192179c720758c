/*
 * Holds typed handles to the four text views of the row_list_top_review_vendor layout and the
 * vendor review bound to them, plus static factories that inflate that layout or wrap a view
 * already inflated from it. Every factory resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.row_list_top_review_vendor. A subclass supplies setItem, which stores the review and
 * schedules the rebind that copies its text into the views.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Model_VendorReview;
import com.torravo.retail.app.view.customview.RBMediumTextView;
import com.torravo.retail.app.view.customview.RBRegularTextView;

/**
 * The public view fields are final and set once in the constructor, so they stay valid for the
 * life of the binding.
 */
public abstract class RowListTopReviewVendorBinding extends ViewDataBinding {
  @NonNull
  public final RBMediumTextView textviewCustomerName;

  @NonNull
  public final RBRegularTextView textviewDescription;

  @NonNull
  public final RBMediumTextView textviewRating;

  @NonNull
  public final RBMediumTextView textviewReviewByAndDate;

  /**
   * Replaced only through setItem so the dirty bits and property listeners stay in step; getItem
   * returns whatever was last set, possibly null.
   */
  @Bindable
  protected Model_VendorReview mItem;

  protected RowListTopReviewVendorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RBMediumTextView textviewCustomerName,
      RBRegularTextView textviewDescription, RBMediumTextView textviewRating,
      RBMediumTextView textviewReviewByAndDate) {
    // The base constructor runs before the view fields are assigned, so it cannot rely on any of
    // them.
    super(_bindingComponent, _root, _localFieldCount);
    this.textviewCustomerName = textviewCustomerName;
    this.textviewDescription = textviewDescription;
    this.textviewRating = textviewRating;
    this.textviewReviewByAndDate = textviewReviewByAndDate;
  }

  public abstract void setItem(@Nullable Model_VendorReview item);

  @Nullable
  public Model_VendorReview getItem() {
    return mItem;
  }

  @NonNull
  public static RowListTopReviewVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, and the caller adds the row
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListTopReviewVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component decides which binding adapters the inflated binding uses; the overloads
    // without it pass the default component.
    return ViewDataBinding.<RowListTopReviewVendorBinding>inflateInternal(inflater, R.layout.row_list_top_review_vendor, root, attachToRoot, component);
  }

  @NonNull
  public static RowListTopReviewVendorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's layout params are not resolved and the view is returned
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListTopReviewVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowListTopReviewVendorBinding>inflateInternal(inflater, R.layout.row_list_top_review_vendor, null, false, component);
  }

  public static RowListTopReviewVendorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowListTopReviewVendorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from row_list_top_review_vendor.
    return (RowListTopReviewVendorBinding)bind(component, view, R.layout.row_list_top_review_vendor);
  }
}
