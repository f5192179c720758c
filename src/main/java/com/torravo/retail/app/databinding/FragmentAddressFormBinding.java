/*
 * Gives an address form screen typed access to its views: name, phone and second address line edit
 * fields, a city row, default billing and shipping checkboxes, a radio group, a map frame and
 * button, and a save button. It also holds two bindable inputs: the Model_Address being shown and
 * whether it is a pickup location. Every view field is final and set once by the protected
 * constructor, so a subclass must supply each one in the constructor's parameter order. The two
 * inputs are read through plain getters but written only through abstract setters, which the
 * subclass implements. Instances come from inflate for R.layout.fragment_address_form or from bind
 * for a view already inflated from it.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public abstract class FragmentAddressFormBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout additionalAddressInfoWrapper;

  @NonNull
  public final RelativeLayout addressInfoSection;

  @NonNull
  public final RelativeLayout addressPersonalInfoSection;

  @NonNull
  public final RBBoldTextView addressTypeTitle;

  @NonNull
  public final RBSemiBoldButton buttonSaveAddress;

  @NonNull
  public final RBRegularCheckBox checkboxDefaultBillingAddress;

  @NonNull
  public final RBRegularCheckBox checkboxDefaultShippingAddress;

  /**
   * Typed as a plain RadioGroup, so only RadioGroup methods are available without a cast.
   */
  @NonNull
  public final RadioGroup chipRadioContainer;

  @NonNull
  public final RBRegularEditText edittextAddressLine2;

  @NonNull
  public final RBRegularEditText edittextFirstName;

  @NonNull
  public final RBRegularEditText edittextLastName;

  @NonNull
  public final RBRegularEditText edittextPhone;

  @NonNull
  public final LinearLayout formFirstNameWrapper;

  @NonNull
  public final LinearLayout formLastNameWrapper;

  @NonNull
  public final FrameLayout formMapWrapper;

  @NonNull
  public final LinearLayout layoutSelectCity;

  /**
   * Typed as a plain View, so only View methods such as setting a click listener are available
   * without a cast.
   */
  @NonNull
  public final View mapBtn;

  @NonNull
  public final RBRegularTextView prefilledLocationText;

  @NonNull
  public final LinearLayout scrollRootContent;

  @NonNull
  public final RBRegularTextView textviewCity;

  /**
   * Null until setAddress is called; getAddress returns whatever was last set, even before the
   * views reflect it.
   */
  @Bindable
  protected Model_Address mAddress;

  /**
   * Boxed, so it can be null as well as true or false, and callers reading it through the getter
   * must handle null.
   */
  @Bindable
  protected Boolean mIsPickupLocation;

  /**
   * Parameters come in alphabetical order of field name. A subclass passing views in another order
   * would assign them to the wrong fields without a compile error wherever types repeat, as with
   * the four RBRegularEditText fields and the several LinearLayout fields.
   */
  protected FragmentAddressFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout additionalAddressInfoWrapper, RelativeLayout addressInfoSection,
      RelativeLayout addressPersonalInfoSection, RBBoldTextView addressTypeTitle,
      RBSemiBoldButton buttonSaveAddress, RBRegularCheckBox checkboxDefaultBillingAddress,
      RBRegularCheckBox checkboxDefaultShippingAddress, RadioGroup chipRadioContainer,
      RBRegularEditText edittextAddressLine2, RBRegularEditText edittextFirstName,
      RBRegularEditText edittextLastName, RBRegularEditText edittextPhone,
      LinearLayout formFirstNameWrapper, LinearLayout formLastNameWrapper,
      FrameLayout formMapWrapper, LinearLayout layoutSelectCity, View mapBtn,
      RBRegularTextView prefilledLocationText, LinearLayout scrollRootContent,
      RBRegularTextView textviewCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalAddressInfoWrapper = additionalAddressInfoWrapper;
    this.addressInfoSection = addressInfoSection;
    this.addressPersonalInfoSection = addressPersonalInfoSection;
    this.addressTypeTitle = addressTypeTitle;
    this.buttonSaveAddress = buttonSaveAddress;
    this.checkboxDefaultBillingAddress = checkboxDefaultBillingAddress;
    this.checkboxDefaultShippingAddress = checkboxDefaultShippingAddress;
    this.chipRadioContainer = chipRadioContainer;
    this.edittextAddressLine2 = edittextAddressLine2;
    this.edittextFirstName = edittextFirstName;
    this.edittextLastName = edittextLastName;
    this.edittextPhone = edittextPhone;
    this.formFirstNameWrapper = formFirstNameWrapper;
    this.formLastNameWrapper = formLastNameWrapper;
    this.formMapWrapper = formMapWrapper;
    this.layoutSelectCity = layoutSelectCity;
    this.mapBtn = mapBtn;
    this.prefilledLocationText = prefilledLocationText;
    this.scrollRootContent = scrollRootContent;
    this.textviewCity = textviewCity;
  }

  /**
   * The setter's work of storing the value, marking it dirty and rebinding lives in the subclass;
   * this class only holds the field.
   */
  public abstract void setAddress(@Nullable Model_Address Address);

  @Nullable
  public Model_Address getAddress() {
    return mAddress;
  }

  /**
   * Abstract for the same reason as setAddress; the getter below reads the field this setter
   * writes.
   */
  public abstract void setIsPickupLocation(@Nullable Boolean IsPickupLocation);

  @Nullable
  public Boolean getIsPickupLocation() {
    return mIsPickupLocation;
  }

  @NonNull
  public static FragmentAddressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With a container and attachToRoot false, the form's
    // root gets the container's layout params but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component goes to inflateInternal together with this form's layout id, which fixes the
    // layout every overload produces.
    return ViewDataBinding.<FragmentAddressFormBinding>inflateInternal(inflater, R.layout.fragment_address_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the form's root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without attaching, so the caller must add the root view to a container itself.
    return ViewDataBinding.<FragmentAddressFormBinding>inflateInternal(inflater, R.layout.fragment_address_form, null, false, component);
  }

  public static FragmentAddressFormBinding bind(@NonNull View view) {
    // Uses the default component and expects a view inflated from fragment_address_form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the view coming from that layout.
    return (FragmentAddressFormBinding)bind(component, view, R.layout.fragment_address_form);
  }
}
