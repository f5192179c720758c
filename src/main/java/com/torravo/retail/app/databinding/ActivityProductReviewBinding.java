/*
 * Abstract typed holder for the product review screen. Five public final fields give direct access
 * to a RelativeLayout, the included header binding, the review list and two RBMediumTextView
 * labels, and the protected constructor fills them once from views a subclass has already located.
 * The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_product_review, so each route yields a binding for that one layout.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.view.customview.RBMediumTextView;

public abstract class ActivityProductReviewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityProductReview;

  @NonNull
  public final HeaderProductBinding layoutHeader;

  @NonNull
  public final RecyclerView recycleviewCustomerReview;

  @NonNull
  public final RBMediumTextView textviewNoReviewFound;

  @NonNull
  public final RBMediumTextView textviewNumberOfProduct;

  protected ActivityProductReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityProductReview, HeaderProductBinding layoutHeader,
      RecyclerView recycleviewCustomerReview, RBMediumTextView textviewNoReviewFound,
      RBMediumTextView textviewNumberOfProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityProductReview = activityProductReview;
    this.layoutHeader = layoutHeader;
    this.recycleviewCustomerReview = recycleviewCustomerReview;
    this.textviewNoReviewFound = textviewNoReviewFound;
    this.textviewNumberOfProduct = textviewNumberOfProduct;
  }

  @NonNull
  public static ActivityProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. When root is null, the tree
    // stays detached.
    return ViewDataBinding.<ActivityProductReviewBinding>inflateInternal(inflater, R.layout.activity_product_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. For example, inflate(inflater) reaches here
    // carrying the default component.
    return ViewDataBinding.<ActivityProductReviewBinding>inflateInternal(inflater, R.layout.activity_product_review, null, false, component);
  }

  public static ActivityProductReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds this layout instead of inflating a new one, and casts the
    // result to this type.
    return (ActivityProductReviewBinding)bind(component, view, R.layout.activity_product_review);
  }
}
