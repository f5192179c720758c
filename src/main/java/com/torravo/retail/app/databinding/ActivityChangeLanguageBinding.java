/*
 * Typed handle for the language and currency layout. It exposes the two row containers, their bold
 * labels, the scroll view, the save control and the included header as final fields. The protected
 * constructor sets each field once from values the subclass maps from the view tree. Static
 * inflate and bind overloads without a component fall back to DataBindingUtil's default component.
 * They pass R.layout.activity_change_language to ViewDataBinding, which builds the view or adopts
 * an existing one.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.HeaderProductBinding;
import com.torravo.retail.app.view.customview.RBBoldTextView;
import com.torravo.retail.app.view.customview.RBSemiBoldButton;

/**
 * Binding for R.layout.activity_change_language: the language and currency rows, the save button
 * and the included product header.
 */
public abstract class ActivityChangeLanguageBinding extends ViewDataBinding {
  /**
   * Row container for the currency choice. It is non-null once constructed.
   */
  @NonNull
  public final LinearLayout layoutCurrency;

  /**
   * Header child binding. Changes it reports are watched through local field 0 in the concrete
   * class.
   */
  @NonNull
  public final HeaderProductBinding layoutHeader;

  /**
   * Row container for the language choice. It is non-null once constructed.
   */
  @NonNull
  public final LinearLayout layoutLanguage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RBBoldTextView textViewCurrency;

  @NonNull
  public final RBBoldTextView textViewLanguage;

  @NonNull
  public final RBSemiBoldButton textviewSave;

  /**
   * Parameters come in alphabetical order of field name, not view-tree order. The subclass must
   * keep the same order when it passes the mapped slots.
   */
  protected ActivityChangeLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutCurrency, HeaderProductBinding layoutHeader,
      LinearLayout layoutLanguage, NestedScrollView scrollView, RBBoldTextView textViewCurrency,
      RBBoldTextView textViewLanguage, RBSemiBoldButton textviewSave) {
    // The observed-field table is created here from _localFieldCount before any field below is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCurrency = layoutCurrency;
    this.layoutHeader = layoutHeader;
    this.layoutLanguage = layoutLanguage;
    this.scrollView = scrollView;
    this.textViewCurrency = textViewCurrency;
    this.textViewLanguage = textViewLanguage;
    this.textviewSave = textviewSave;
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component argument is the only difference from the four-argument overload, which does
    // the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeLanguageBinding>inflateInternal(inflater, R.layout.activity_change_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root view
    // itself, for example through setContentView.
    return ViewDataBinding.<ActivityChangeLanguageBinding>inflateInternal(inflater, R.layout.activity_change_language, null, false, component);
  }

  public static ActivityChangeLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Adopts a view that was already inflated from this layout instead of inflating a new one. The
    // result is cast to this type.
    return (ActivityChangeLanguageBinding)bind(component, view, R.layout.activity_change_language);
  }
}
