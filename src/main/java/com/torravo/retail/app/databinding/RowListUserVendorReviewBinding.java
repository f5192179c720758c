/*
 * Holds typed handles to the rating bar and four text views of the row_list_user_vendor_review
 * layout and the vendor review bound to them, plus static factories that inflate that layout or
 * wrap a view already inflated from it. Every factory resolves to ViewDataBinding.inflateInternal
 * or bind with R.layout.row_list_user_vendor_review. A subclass supplies setItem, which stores the
 * review and schedules the rebind that writes its text into the text views.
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

import com.hedgehog.ratingbar.RatingBar;
import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Model_VendorReview;
import com.torravo.retail.app.view.customview.RBLightTextView;
import com.torravo.retail.app.view.customview.RBMediumTextView;
import com.torravo.retail.app.view.customview.RBRegularTextView;

/**
 * The view fields are final and filled once in the constructor; each is marked non-null.
 */
public abstract class RowListUserVendorReviewBinding extends ViewDataBinding {
  /**
   * Rating bar of the review
   */
  @NonNull
  public final RatingBar ratingBarCustomerRaiting;

  /**
   * vendor review description
   */
  @NonNull
  public final RBLightTextView textviewDescription;

  /**
   * Order id
   */
  @NonNull
  public final RBMediumTextView textviewOrderId;

  /**
   * Vendor review date
   */
  @NonNull
  public final RBRegularTextView textviewReviewByAndDate;

  /**
   * Vendor name
   */
  @NonNull
  public final RBMediumTextView textviewVendorName;

  /**
   * Replaced only through setItem so dirty bits and listeners follow; getItem returns the last
   * value set, which may be null.
   */
  @Bindable
  protected Model_VendorReview mItem;

  /**
   * The rating bar comes first among the view arguments even though the subclass finds it in a
   * different slot from the text views.
   */
  protected RowListUserVendorReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RatingBar ratingBarCustomerRaiting,
      RBLightTextView textviewDescription, RBMediumTextView textviewOrderId,
      RBRegularTextView textviewReviewByAndDate, RBMediumTextView textviewVendorName) {
    // The base constructor runs before any view field is assigned, so it cannot use them.
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBarCustomerRaiting = ratingBarCustomerRaiting;
    this.textviewDescription = textviewDescription;
    this.textviewOrderId = textviewOrderId;
    this.textviewReviewByAndDate = textviewReviewByAndDate;
    this.textviewVendorName = textviewVendorName;
  }

  public abstract void setItem(@Nullable Model_VendorReview item);

  @Nullable
  public Model_VendorReview getItem() {
    return mItem;
  }

  @NonNull
  public static RowListUserVendorReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params; the caller adds the row to a
    // container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListUserVendorReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component selects the binding adapters for the new binding; overloads without it pass
    // the default component.
    return ViewDataBinding.<RowListUserVendorReviewBinding>inflateInternal(inflater, R.layout.row_list_user_vendor_review, root, attachToRoot, component);
  }

  @NonNull
  public static RowListUserVendorReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row comes back detached and with no parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListUserVendorReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowListUserVendorReviewBinding>inflateInternal(inflater, R.layout.row_list_user_vendor_review, null, false, component);
  }

  /**
   * Uses the default component; the view must be the root of a row_list_user_vendor_review layout.
   */
  public static RowListUserVendorReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowListUserVendorReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from row_list_user_vendor_review.
    return (RowListUserVendorReviewBinding)bind(component, view, R.layout.row_list_user_vendor_review);
  }
}
