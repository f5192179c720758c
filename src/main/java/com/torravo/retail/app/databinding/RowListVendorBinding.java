/*
 * Holds typed handles to the price, rating, condition, name and select-vendor views of the
 * row_list_vendor layout and the vendor bound to them, plus static factories that inflate that
 * layout or wrap a view already inflated from it. Every factory resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.row_list_vendor. The bound value is a
 * Model_Vendor under the name vendor, set through the abstract setVendor that a subclass
 * implements.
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
import com.torravo.retail.app.service.model.Model_Vendor;
import com.torravo.retail.app.view.customview.RBBoldTextView;
import com.torravo.retail.app.view.customview.RBMediumTextView;
import com.torravo.retail.app.view.customview.RBRegularTextView;
import com.torravo.retail.app.view.customview.RBSemiBoldButton;

public abstract class RowListVendorBinding extends ViewDataBinding {
  @NonNull
  public final RBRegularTextView textViewRegularPrice;

  @NonNull
  public final RBBoldTextView textViewSpecialPrice;

  @NonNull
  public final RBBoldTextView textviewRaiting;

  /**
   * Despite the textview prefix this field holds an RBSemiBoldButton.
   */
  @NonNull
  public final RBSemiBoldButton textviewSelectVendor;

  @NonNull
  public final RBRegularTextView textviewVendorCondition;

  @NonNull
  public final RBMediumTextView textviewVendorName;

  /**
   * Read back by getVendor; it changes only through the subclass's setVendor, so writes here alone
   * refresh nothing.
   */
  @Bindable
  protected Model_Vendor mVendor;

  /**
   * The six view arguments are stored in the order received and never reassigned, as the fields
   * are final.
   */
  protected RowListVendorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RBRegularTextView textViewRegularPrice, RBBoldTextView textViewSpecialPrice,
      RBBoldTextView textviewRaiting, RBSemiBoldButton textviewSelectVendor,
      RBRegularTextView textviewVendorCondition, RBMediumTextView textviewVendorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRegularPrice = textViewRegularPrice;
    this.textViewSpecialPrice = textViewSpecialPrice;
    this.textviewRaiting = textviewRaiting;
    this.textviewSelectVendor = textviewSelectVendor;
    this.textviewVendorCondition = textviewVendorCondition;
    this.textviewVendorName = textviewVendorName;
  }

  /**
   * Its implementation decides how the vendor reaches the views; this class only declares it.
   */
  public abstract void setVendor(@Nullable Model_Vendor vendor);

  @Nullable
  public Model_Vendor getVendor() {
    return mVendor;
  }

  @NonNull
  public static RowListVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, and the caller adds the row
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component selects the binding adapters for the new binding; the overloads without it
    // pass the default component.
    return ViewDataBinding.<RowListVendorBinding>inflateInternal(inflater, R.layout.row_list_vendor, root, attachToRoot, component);
  }

  @NonNull
  public static RowListVendorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row comes back detached, without layout params derived from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowListVendorBinding>inflateInternal(inflater, R.layout.row_list_vendor, null, false, component);
  }

  public static RowListVendorBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of a row_list_vendor layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowListVendorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from row_list_vendor.
    return (RowListVendorBinding)bind(component, view, R.layout.row_list_vendor);
  }
}
