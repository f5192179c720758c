/*
 * Holds typed references to the views of the edit-address layout for an activity. It keeps one
 * public final field per view with an id, plus the nested binding of the included product header.
 * The bound address model is kept in the protected mAddress field. Every static inflate and bind
 * factory passes R.layout.activity_edit_address to the ViewDataBinding helpers, which return the
 * concrete subclass that fills these fields through the protected constructor. That subclass
 * implements setAddress to store the model and schedule a rebind, and getAddress reads the stored
 * value back.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class ActivityEditAddressBinding extends ViewDataBinding {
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
   * Unlike the other fields this is a child binding, not a view, so the header's own views are
   * reached through it; the subclass passes invalidation, pending-binding checks and the lifecycle
   * owner on to it.
   */
  @NonNull
  public final HeaderProductBinding layoutHeader;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final LinearLayout layoutSearchPlace;

  @NonNull
  public final LinearLayout layoutSelectCity;

  @NonNull
  public final LinearLayout layoutcheckboxdefault;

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
   * Each view argument arrives already cast from the array of mapped views, so the argument order
   * must match the field order the subclass passes; _localFieldCount tells the base class how many
   * observable local fields to track.
   */
  protected ActivityEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityAddNewAddress, RBSemiBoldButton buttonSaveAddress,
      RBRegularCheckBox checkboxDefaultBillingAddress,
      RBRegularCheckBox checkboxDefaultShippingAddress, RBRegularEditText edittextAddressLine1,
      RBRegularEditText edittextEmailAddress, RBRegularEditText edittextFirstName,
      RBRegularEditText edittextLastName, RBRegularEditText edittextPhone,
      ImageView imageviewSearch, ImageView imageviewTransperant, LinearLayout layoutAddressType,
      HeaderProductBinding layoutHeader, LinearLayout layoutMessage,
      LinearLayout layoutSearchPlace, LinearLayout layoutSelectCity,
      LinearLayout layoutcheckboxdefault, NestedScrollView scrollView,
      RBBoldTextView textViewAddNewAddress, RBRegularTextView textviewAddressType,
      RBRegularTextView textviewCity, RBRegularTextView textviewGooglePlaceAddress) {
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
    this.layoutMessage = layoutMessage;
    this.layoutSearchPlace = layoutSearchPlace;
    this.layoutSelectCity = layoutSelectCity;
    this.layoutcheckboxdefault = layoutcheckboxdefault;
    this.scrollView = scrollView;
    this.textViewAddNewAddress = textViewAddNewAddress;
    this.textviewAddressType = textviewAddressType;
    this.textviewCity = textviewCity;
    this.textviewGooglePlaceAddress = textviewGooglePlaceAddress;
  }

  /**
   * A null address is accepted; the subclass then writes null into the email field on the next
   * bind, emptying it.
   */
  public abstract void setAddress(@Nullable Model_Address address);

  @Nullable
  public Model_Address getAddress() {
    // Returns the last value given to setAddress, or null if it was never called.
    return mAddress;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place getRoot() in the window
    // itself, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component may be null; the cast holds because the layout id maps to this binding type.
    return (ActivityEditAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_address, null, false, component);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityEditAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated activity_edit_address layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for the view under the layout id; the cast relies on that id mapping to
    // this type.
    return (ActivityEditAddressBinding)bind(component, view, R.layout.activity_edit_address);
  }
}
