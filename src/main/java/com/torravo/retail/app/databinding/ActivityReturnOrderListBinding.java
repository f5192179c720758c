/*
 * Holds typed references to the views of the activity_return_order_list layout and provides static
 * factories to inflate or bind it. The overloads without a component take DataBindingUtil's
 * default component and hand it to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_return_order_list, and a subclass
 * supplies the views through the protected constructor.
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
 * Binding for R.layout.activity_return_order_list: the returns list, its count and empty text, and
 * the included product header.
 */
public abstract class ActivityReturnOrderListBinding extends ViewDataBinding {
  /**
   * A binding for the header_product include, not a View; the header's views are reached through
   * it.
   */
  @NonNull
  public final HeaderProductBinding layoutHeader;

  @NonNull
  public final RecyclerView recycleviewAllReturnsOrder;

  /**
   * Typed as the app's RBMediumTextView, and textviewWeAreSorry as RBBoldTextView, so callers use
   * those classes' methods without casting.
   */
  @NonNull
  public final RBMediumTextView textviewNumberOfProduct;

  @NonNull
  public final RBBoldTextView textviewWeAreSorry;

  /**
   * Each view is stored once in a final field. The base class keeps the component, root and
   * observed field count.
   */
  protected ActivityReturnOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderProductBinding layoutHeader,
      RecyclerView recycleviewAllReturnsOrder, RBMediumTextView textviewNumberOfProduct,
      RBBoldTextView textviewWeAreSorry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.recycleviewAllReturnsOrder = recycleviewAllReturnsOrder;
    this.textviewNumberOfProduct = textviewNumberOfProduct;
    this.textviewWeAreSorry = textviewWeAreSorry;
  }

  @NonNull
  public static ActivityReturnOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReturnOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReturnOrderListBinding>inflateInternal(inflater, R.layout.activity_return_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReturnOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller places the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReturnOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReturnOrderListBinding>inflateInternal(inflater, R.layout.activity_return_order_list, null, false, component);
  }

  public static ActivityReturnOrderListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_return_order_list rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReturnOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReturnOrderListBinding)bind(component, view, R.layout.activity_return_order_list);
  }
}
