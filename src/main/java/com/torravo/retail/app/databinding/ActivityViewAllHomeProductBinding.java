/*
 * Declares the typed view holder for the home "view all" product layout, which holds a container,
 * a product list and a product-count text view, plus two included bindings: the header and the
 * sorting bottom sheet. The static inflate and bind methods route into the data binding library
 * with the activity_view_all_home_product layout id. The overloads that lack a component argument
 * fill in DataBindingUtil's default component.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.view.customview.RBMediumTextView;

public abstract class ActivityViewAllHomeProductBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RelativeLayout activityProducts;

  @NonNull
  public final HeaderProductBinding layoutHeader;

  /**
   * Included binding for the sorting bottom sheet, held beside the header so callers can reach its
   * views directly.
   */
  @NonNull
  public final BottomsheetSortingProductsBinding layoutSortingBottomSheet;

  @NonNull
  public final RecyclerView recycleviewProduct;

  @NonNull
  public final RBMediumTextView textviewNumberOfProduct;

  /**
   * Subclasses pass views and included bindings already located in the inflated tree;
   * _localFieldCount sizes the library's table of observed fields.
   */
  protected ActivityViewAllHomeProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityProducts, HeaderProductBinding layoutHeader,
      BottomsheetSortingProductsBinding layoutSortingBottomSheet,
      RecyclerView recycleviewProduct, RBMediumTextView textviewNumberOfProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityProducts = activityProducts;
    this.layoutHeader = layoutHeader;
    this.layoutSortingBottomSheet = layoutSortingBottomSheet;
    this.recycleviewProduct = recycleviewProduct;
    this.textviewNumberOfProduct = textviewNumberOfProduct;
  }

  @NonNull
  public static ActivityViewAllHomeProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityViewAllHomeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the caller must place getRoot() into the view
    // hierarchy.
    return androidx.databinding.ViewDataBinding.<ActivityViewAllHomeProductBinding>inflateInternal(inflater, com.torravo.retail.app.R.layout.activity_view_all_home_product, null, false, component);
  }

  @NonNull
  public static ActivityViewAllHomeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root gives layout parameters and attachToRoot chooses
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityViewAllHomeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityViewAllHomeProductBinding>inflateInternal(inflater, com.torravo.retail.app.R.layout.activity_view_all_home_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewAllHomeProductBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityViewAllHomeProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding found for this layout id being of this type.
    return (ActivityViewAllHomeProductBinding)bind(component, view, com.torravo.retail.app.R.layout.activity_view_all_home_product);
  }
}
