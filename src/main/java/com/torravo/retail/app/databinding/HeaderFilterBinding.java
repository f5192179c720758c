/*
 * Declares the binding type for the filter header layout. It exposes a close image and two bold
 * text views as final fields, plus factories that inflate R.layout.header_filter or bind an
 * existing tree of it. The short overloads forward to the deprecated ones with DataBindingUtil's
 * default component. There are no bindable variables, so the binding holds view references only.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;
import com.torravo.retail.app.view.customview.RBBoldTextView;

public abstract class HeaderFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageviewClose;

  @NonNull
  public final RBBoldTextView textviewClearAll;

  @NonNull
  public final RBBoldTextView textviewHeading;

  /**
   * Argument order matters: the subclass passes close, clear-all, then heading, and the two text
   * views share a type, so a swap would still compile.
   */
  protected HeaderFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageviewClose, RBBoldTextView textviewClearAll, RBBoldTextView textviewHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewClose = imageviewClose;
    this.textviewClearAll = textviewClearAll;
    this.textviewHeading = textviewHeading;
  }

  @NonNull
  public static HeaderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates header_filter under root, attaching it only when attachToRoot is true, and returns
    // the matching binding cast to this type.
    return ViewDataBinding.<HeaderFilterBinding>inflateInternal(inflater, R.layout.header_filter, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root view itself.
    return ViewDataBinding.<HeaderFilterBinding>inflateInternal(inflater, R.layout.header_filter, null, false, component);
  }

  public static HeaderFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a header_filter tree.
    return (HeaderFilterBinding)bind(component, view, R.layout.header_filter);
  }
}
