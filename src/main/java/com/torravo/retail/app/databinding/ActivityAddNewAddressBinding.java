/*
 * Gives typed access to the views of the activity_add_new_address layout plus one bindable
 * Model_Address, and creates instances either by inflating that layout or by wrapping a view that
 * already shows it. Each inflate overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to its component-taking twin, which hands
 * R.layout.activity_add_new_address to ViewDataBinding.inflateInternal; bind takes the same route
 * through the base bind method. The view fields are final and set once by the constructor, while
 * setAddress is left abstract so a subclass decides how the address reaches the views.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Model_Address;
import com.torravo.retail.app.view.customview.RBBoldTextView;
import com.torravo.retail.app.view.customview.RBRegularCheckBox;
import com.torravo.retail.app.view.customview.RBRegularEditText;
import com.torravo.retail.app.view.customview.RBRegularTextView;
import com.torravo.retail.app.view.customview.RBSemiBoldButton;

public abstract class ActivityAddNewAddressBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityAddNewAddress;

  @NonNull
  public final RBSemiBoldButton buttonSaveAddress;

  @NonNull
  public final RBRegularCheckBox checkboxDefaultBillingAddress;

  @NonNull
  public final RBRegularCheckBox checkboxDefaultShippingAddress;

  @NonNull
  public final RBRegularEditText edittextAddressLine1;

  @NonNull
  public final RBRegularEditText edittextEmailAddress;

  @NonNull
  public final RBRegularEditText edittextFirstName;

  @NonNull
  public final RBRegularEditText edittextLastName;

  @NonNull
  public final RBRegularEditText edittextPhone;

  @NonNull
  public final ImageView imageviewSearch;

  @NonNull
  public final ImageView imageviewTransperant;

  @NonNull
  public final LinearLayout layoutAddressType;

  /**
   * Not a view but the binding of the included header layout, so the header's own views are
   * reached through this object.
   */
  @NonNull
  public final HeaderProductBinding layoutHeader;

  @NonNull
  public final LinearLayout layoutSearchPlace;

  @NonNull
  public final LinearLayout layoutSelectCity;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RBBoldTextView textViewAddNewAddress;

  @NonNull
  public final RBRegularTextView textviewAddressType;

  @NonNull
  public final RBRegularTextView textviewCity;

  @NonNull
  public final RBRegularTextView textviewGooglePlaceAddress;

  @Bindable
  protected Model_Address mAddress;

  /**
   * Views arrive already located and cast, in this fixed parameter order; _localFieldCount tells
   * the base class how many observable fields the subclass tracks.
   */
  protected ActivityAddNewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityAddNewAddress, RBSemiBoldButton buttonSaveAddress,
      RBRegularCheckBox checkboxDefaultBillingAddress, RBRegularCheckBox checkboxDefaultShippingAddress,
      RBRegularEditText edittextAddressLine1, RBRegularEditText edittextEmailAddress,
      RBRegularEditText edittextFirstName, RBRegularEditText edittextLastName,
      RBRegularEditText edittextPhone, ImageView imageviewSearch, ImageView imageviewTransperant,
      LinearLayout layoutAddressType, HeaderProductBinding layoutHeader,
      LinearLayout layoutSearchPlace, LinearLayout layoutSelectCity, ProgressBar progressbar,
      NestedScrollView scrollView, RBBoldTextView textViewAddNewAddress,
      RBRegularTextView textviewAddressType, RBRegularTextView textviewCity,
      RBRegularTextView textviewGooglePlaceAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAddNewAddress = activityAddNewAddress;
    this.buttonSaveAddress = buttonSaveAddress;
    this.checkboxDefaultBillingAddress = checkboxDefaultBillingAddress;
    this.checkboxDefaultShippingAddress = checkboxDefaultShippingAddress;
    this.edittextAddressLine1 = edittextAddressLine1;
    this.edittextEmailAddress = edittextEmailAddress;
    this.edittextFirstName = edittextFirstName;
    this.edittextLastName = edittextLastName;
    this.edittextPhone = edittextPhone;
    this.imageviewSearch = imageviewSearch;
    this.imageviewTransperant = imageviewTransperant;
    this.layoutAddressType = layoutAddressType;
    this.layoutHeader = layoutHeader;
    this.layoutSearchPlace = layoutSearchPlace;
    this.layoutSelectCity = layoutSelectCity;
    this.progressbar = progressbar;
    this.scrollView = scrollView;
    this.textViewAddNewAddress = textViewAddNewAddress;
    this.textviewAddressType = textviewAddressType;
    this.textviewCity = textviewCity;
    this.textviewGooglePlaceAddress = textviewGooglePlaceAddress;
  }

  public abstract void setAddress(@Nullable Model_Address Address);

  @Nullable
  public Model_Address getAddress() {
    // Returns the stored reference itself, null before any setAddress call.
    return mAddress;
  }

  /**
   * root supplies layout parameters, and the inflated view is added to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewAddressBinding>inflateInternal(inflater, R.layout.activity_add_new_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewAddressBinding>inflateInternal(inflater, R.layout.activity_add_new_address, null, false, component);
  }

  /**
   * For a view already inflated from this layout, wraps it with a binding instead of inflating a
   * second copy.
   */
  public static ActivityAddNewAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNewAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (ActivityAddNewAddressBinding)bind(component, view, R.layout.activity_add_new_address);
  }
}
