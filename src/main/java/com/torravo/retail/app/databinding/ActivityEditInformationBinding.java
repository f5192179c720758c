/*
 * Holds typed references to the views of the edit-information layout. The layout has first-name,
 * last-name and email fields with remove icons, a change-password checkbox, current, new and
 * confirm password fields with show/hide icons, a save button and the included product header
 * binding. It declares no binding variables, so it only exposes views. Every static inflate and
 * bind factory passes R.layout.activity_edit_information to the ViewDataBinding helpers, which
 * return the concrete subclass that fills the fields through the protected constructor.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;
import com.torravo.retail.app.view.customview.RBRegularEditText;
import com.torravo.retail.app.view.customview.RBSemiBoldButton;

public abstract class ActivityEditInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkboxChangePassword;

  @NonNull
  public final AppCompatImageView editAccountShowHidePasswordImageviewConfirmPass;

  @NonNull
  public final AppCompatImageView editAccountShowHidePasswordImageviewCurrentPass;

  @NonNull
  public final AppCompatImageView editAccountShowHidePasswordImageviewNewPass;

  @NonNull
  public final RBRegularEditText edittextConfirmPassword;

  @NonNull
  public final RBRegularEditText edittextCurrentPassword;

  @NonNull
  public final RBRegularEditText edittextEmailAddress;

  @NonNull
  public final RBRegularEditText edittextFirstname;

  @NonNull
  public final RBRegularEditText edittextLastname;

  @NonNull
  public final RBRegularEditText edittextNewPassword;

  @NonNull
  public final ImageView imageviewRemoveEmail;

  @NonNull
  public final ImageView imageviewRemoveFirstname;

  @NonNull
  public final ImageView imageviewRemoveLastName;

  @NonNull
  public final LinearLayout layoutChangePassword;

  /**
   * A child binding rather than a view; the header's own views are reached through it, and the
   * subclass passes invalidation, pending checks and the lifecycle owner on to it.
   */
  @NonNull
  public final HeaderProductBinding layoutHeader;

  @NonNull
  public final LinearLayout layoutcheckboxChnagepassword;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RBSemiBoldButton textviewSave;

  /**
   * The view arguments arrive already cast from the mapped views array, so their order must match
   * the field order; each field is assigned once here and never reassigned.
   */
  protected ActivityEditInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkboxChangePassword,
      AppCompatImageView editAccountShowHidePasswordImageviewConfirmPass,
      AppCompatImageView editAccountShowHidePasswordImageviewCurrentPass,
      AppCompatImageView editAccountShowHidePasswordImageviewNewPass,
      RBRegularEditText edittextConfirmPassword, RBRegularEditText edittextCurrentPassword,
      RBRegularEditText edittextEmailAddress, RBRegularEditText edittextFirstname,
      RBRegularEditText edittextLastname, RBRegularEditText edittextNewPassword,
      ImageView imageviewRemoveEmail, ImageView imageviewRemoveFirstname,
      ImageView imageviewRemoveLastName, LinearLayout layoutChangePassword,
      HeaderProductBinding layoutHeader, LinearLayout layoutcheckboxChnagepassword,
      NestedScrollView scrollView, RBSemiBoldButton textviewSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxChangePassword = checkboxChangePassword;
    this.editAccountShowHidePasswordImageviewConfirmPass = editAccountShowHidePasswordImageviewConfirmPass;
    this.editAccountShowHidePasswordImageviewCurrentPass = editAccountShowHidePasswordImageviewCurrentPass;
    this.editAccountShowHidePasswordImageviewNewPass = editAccountShowHidePasswordImageviewNewPass;
    this.edittextConfirmPassword = edittextConfirmPassword;
    this.edittextCurrentPassword = edittextCurrentPassword;
    this.edittextEmailAddress = edittextEmailAddress;
    this.edittextFirstname = edittextFirstname;
    this.edittextLastname = edittextLastname;
    this.edittextNewPassword = edittextNewPassword;
    this.imageviewRemoveEmail = imageviewRemoveEmail;
    this.imageviewRemoveFirstname = imageviewRemoveFirstname;
    this.imageviewRemoveLastName = imageviewRemoveLastName;
    this.layoutChangePassword = layoutChangePassword;
    this.layoutHeader = layoutHeader;
    this.layoutcheckboxChnagepassword = layoutcheckboxChnagepassword;
    this.scrollView = scrollView;
    this.textviewSave = textviewSave;
  }

  @NonNull
  public static ActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates without a parent, so the caller must place
    // getRoot() in the window itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component may be null; the result is cast because inflateInternal returns the base
    // ViewDataBinding type.
    return (ActivityEditInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_information, null, false, component);
  }

  @NonNull
  public static ActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same path as the two-argument overload, but with an explicit parent, attach flag and
    // component.
    return (ActivityEditInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditInformationBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated activity_edit_information layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type.
    return (ActivityEditInformationBinding)bind(component, view, R.layout.activity_edit_information);
  }
}
