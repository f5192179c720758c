/*
 * Gives a saved-address row typed access to its edit, remove and make-default views, and to the
 * Model_Address it shows. Callers inflate the row and then call setItem, which the subclass
 * implements to store the item and queue its texts. getItem reads the stored value back. The
 * inflate and bind methods pass R.layout.row_list_address to ViewDataBinding.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Model_Address;
import com.torravo.retail.app.view.customview.RBMediumTextView;

/**
 * Row for one saved address. The item is the only bound variable.
 */
public abstract class RowListAddressBinding extends ViewDataBinding {
  /**
   * Public and final: each view is assigned once in the constructor and read by whoever holds the
   * binding.
   */
  @NonNull
  public final LinearLayout layoutEditAddress;

  @NonNull
  public final LinearLayout layoutRemoveAddress;

  @NonNull
  public final RBMediumTextView textviewMakeAsDefault;

  @Bindable
  protected Model_Address mItem;

  protected RowListAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutEditAddress, LinearLayout layoutRemoveAddress,
      RBMediumTextView textviewMakeAsDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEditAddress = layoutEditAddress;
    this.layoutRemoveAddress = layoutRemoveAddress;
    this.textviewMakeAsDefault = textviewMakeAsDefault;
  }

  /**
   * The subclass stores the item, marks it dirty and requests a rebind, so the texts change on the
   * next binding pass and not at once.
   */
  public abstract void setItem(@Nullable Model_Address item);

  @Nullable
  public Model_Address getItem() {
    return mItem;
  }

  @NonNull
  public static RowListAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowListAddressBinding>inflateInternal(inflater, R.layout.row_list_address, root, attachToRoot, component);
  }

  @NonNull
  public static RowListAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is not attached anywhere.
    return ViewDataBinding.<RowListAddressBinding>inflateInternal(inflater, R.layout.row_list_address, null, false, component);
  }

  public static RowListAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowListAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowListAddressBinding)bind(component, view, R.layout.row_list_address);
  }
}
