/*
 * Gives typed access to the review screen's header binding, review list, empty-state text and
 * count text. It creates instances either by inflating R.layout.activity_my_review or by binding
 * an existing view from that layout. Overloads without a component pass DataBindingUtil's default
 * one to the deprecated forms, which use ViewDataBinding.inflateInternal or bind.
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
 * Binding for R.layout.activity_my_review: the review list, its count and empty text, and the
 * included product header.
 */
public abstract class ActivityMyReviewBinding extends ViewDataBinding {
  /**
   * A nested binding; the header's widgets are reached through it rather than directly.
   */
  @NonNull
  public final HeaderProductBinding layoutHeader;

  @NonNull
  public final RecyclerView recycleviewMyreviews;

  @NonNull
  public final RBBoldTextView textviewNoReviewFound;

  @NonNull
  public final RBMediumTextView textviewNumberOfProduct;

  /**
   * Stores the views the subclass has located; _localFieldCount tells the base class how many
   * observed fields to track, and the implementation passes 1 for the header.
   */
  protected ActivityMyReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderProductBinding layoutHeader, RecyclerView recycleviewMyreviews,
      RBBoldTextView textviewNoReviewFound, RBMediumTextView textviewNumberOfProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.recycleviewMyreviews = recycleviewMyreviews;
    this.textviewNoReviewFound = textviewNoReviewFound;
    this.textviewNumberOfProduct = textviewNumberOfProduct;
  }

  @NonNull
  public static ActivityMyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with root as parent and attaches only when attachToRoot is true; a null root means
    // no parent layout params are applied.
    return ViewDataBinding.<ActivityMyReviewBinding>inflateInternal(inflater, R.layout.activity_my_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller has to place the returned root view itself.
    return ViewDataBinding.<ActivityMyReviewBinding>inflateInternal(inflater, R.layout.activity_my_review, null, false, component);
  }

  public static ActivityMyReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.activity_my_review.
    return (ActivityMyReviewBinding)bind(component, view, R.layout.activity_my_review);
  }
}
