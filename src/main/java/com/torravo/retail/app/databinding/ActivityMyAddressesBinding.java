/*
 * Gives typed handles to the views of activity_my_addresses: the default-address card, name and
 * address text, the edit row, the saved-address list, section labels, the no-address text, a
 * progress bar and an add button. It also holds the included product header binding and carries
 * one bindable Model_Address named address. Every static inflate and bind overload reaches
 * ViewDataBinding with R.layout.activity_my_addresses, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given. Writing the address is left to
 * a subclass through the abstract setAddress; this class stores the references it is handed and
 * reads mAddress back.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Model_Address;
import com.torravo.retail.app.view.customview.RBBoldTextView;
import com.torravo.retail.app.view.customview.RBRegularTextView;
import com.torravo.retail.app.view.customview.RBSemiBoldButton;

public abstract class ActivityMyAddressesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityMyAddresses;

  @NonNull
  public final RBSemiBoldButton buttonAddNewAddress;

  @NonNull
  public final CardView cardViewDefaultAddress;

  @NonNull
  public final LinearLayout layoutEditAddress;

  /**
   * A nested binding rather than a view; the header's own views are reached through its fields.
   */
  @NonNull
  public final HeaderProductBinding layoutHeader;

  @NonNull
  public final LinearLayout linearlayoutAddress;

  @NonNull
  public final LinearLayout linearlayoutDefaultAddress;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recycleviewSavedAddress;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RBRegularTextView textViewAddress;

  @NonNull
  public final RBBoldTextView textViewName;

  @NonNull
  public final RBBoldTextView textviewDefaultAddresslbl;

  @NonNull
  public final RBBoldTextView textviewNoAddressAvailable;

  @NonNull
  public final RBBoldTextView textviewSaveAddresslbl;

  /**
   * Backing field for the address variable, returned unchanged by getAddress; it stays null until
   * a subclass writes it.
   */
  @Bindable
  protected Model_Address mAddress;

  /**
   * Arguments are assigned in declaration order. A caller that swaps two same-typed arguments,
   * such as two RBBoldTextView labels, still compiles but wires the wrong views.
   */
  protected ActivityMyAddressesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityMyAddresses, RBSemiBoldButton buttonAddNewAddress,
      CardView cardViewDefaultAddress, LinearLayout layoutEditAddress,
      HeaderProductBinding layoutHeader, LinearLayout linearlayoutAddress,
      LinearLayout linearlayoutDefaultAddress, ProgressBar progressbar,
      RecyclerView recycleviewSavedAddress, NestedScrollView scrollView,
      RBRegularTextView textViewAddress, RBBoldTextView textViewName,
      RBBoldTextView textviewDefaultAddresslbl, RBBoldTextView textviewNoAddressAvailable,
      RBBoldTextView textviewSaveAddresslbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMyAddresses = activityMyAddresses;
    this.buttonAddNewAddress = buttonAddNewAddress;
    this.cardViewDefaultAddress = cardViewDefaultAddress;
    this.layoutEditAddress = layoutEditAddress;
    this.layoutHeader = layoutHeader;
    this.linearlayoutAddress = linearlayoutAddress;
    this.linearlayoutDefaultAddress = linearlayoutDefaultAddress;
    this.progressbar = progressbar;
    this.recycleviewSavedAddress = recycleviewSavedAddress;
    this.scrollView = scrollView;
    this.textViewAddress = textViewAddress;
    this.textViewName = textViewName;
    this.textviewDefaultAddresslbl = textviewDefaultAddresslbl;
    this.textviewNoAddressAvailable = textviewNoAddressAvailable;
    this.textviewSaveAddresslbl = textviewSaveAddresslbl;
  }

  /**
   * Null is accepted; what a new address triggers is left to the implementing subclass.
   */
  public abstract void setAddress(@Nullable Model_Address address);

  @Nullable
  public Model_Address getAddress() {
    // Returns mAddress unchanged, so the result is null until a subclass has stored a value.
    return mAddress;
  }

  @NonNull
  public static ActivityMyAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMyAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<ActivityMyAddressesBinding>inflateInternal(inflater, R.layout.activity_my_addresses, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMyAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityMyAddressesBinding>inflateInternal(inflater, R.layout.activity_my_addresses, null, false, component);
  }

  public static ActivityMyAddressesBinding bind(@NonNull View view) {
    // Unlike inflate, the result is not marked @NonNull; it is whatever the base lookup returns
    // for this view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMyAddressesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup's result is cast to this type, so the view should be the root of an
    // activity_my_addresses inflation.
    return (ActivityMyAddressesBinding)bind(component, view, R.layout.activity_my_addresses);
  }
}
