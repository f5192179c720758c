/*
 * Declares typed handles for the contact form layout R.layout.activity_contact_us: five text
 * inputs, attachment and submit buttons, a file-name label, the scroll container and the included
 * header binding. A subclass looks the views up and passes them to the constructor, which keeps
 * each in a final field. The class has no bindable variables, so the static inflate and bind
 * overloads are its only entry points, each ending in ViewDataBinding with this layout id.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;
import com.torravo.retail.app.view.customview.RBRegularEditText;
import com.torravo.retail.app.view.customview.RBRegularTextView;
import com.torravo.retail.app.view.customview.RBSemiBoldButton;

public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final RBRegularEditText edittextComment;

  @NonNull
  public final RBRegularEditText edittextContactNumber;

  @NonNull
  public final RBRegularEditText edittextEmail;

  @NonNull
  public final RBRegularEditText edittextName;

  @NonNull
  public final RBRegularEditText edittextSubject;

  /**
   * This is the binding object of the included header, not a view; the header's own views are
   * reached through it.
   */
  @NonNull
  public final HeaderProductBinding layoutHeader;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RBSemiBoldButton textviewChooseAttachement;

  @NonNull
  public final RBSemiBoldButton textviewSubmit;

  @NonNull
  public final RBRegularTextView textviewfilename;

  /**
   * The count is the number of observable local fields; the subclass passes 1, for the header
   * binding.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RBRegularEditText edittextComment, RBRegularEditText edittextContactNumber,
      RBRegularEditText edittextEmail, RBRegularEditText edittextName, RBRegularEditText edittextSubject,
      HeaderProductBinding layoutHeader, NestedScrollView scrollView,
      RBSemiBoldButton textviewChooseAttachement, RBSemiBoldButton textviewSubmit,
      RBRegularTextView textviewfilename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edittextComment = edittextComment;
    this.edittextContactNumber = edittextContactNumber;
    this.edittextEmail = edittextEmail;
    this.edittextName = edittextName;
    this.edittextSubject = edittextSubject;
    this.layoutHeader = layoutHeader;
    this.scrollView = scrollView;
    this.textviewChooseAttachement = textviewChooseAttachement;
    this.textviewSubmit = textviewSubmit;
    this.textviewfilename = textviewfilename;
  }

  /**
   * Uses the default component registered with DataBindingUtil and forwards to the four-argument
   * overload.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from activity_contact_us; the cast assumes the binding found for that
    // layout is of this type.
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
