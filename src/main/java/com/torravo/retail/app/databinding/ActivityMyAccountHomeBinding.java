/*
 * Gives typed handles to the views of activity_my_account_home: root layout, scroll view, name and
 * email text, a LinearLayout for each section row, the referral line and link, and the logout row.
 * It also holds the included product header binding and carries one bindable Model_Menu named
 * user. Callers inflate or bind through the static overloads, which all reach ViewDataBinding with
 * R.layout.activity_my_account_home, and then may pass a Model_Menu to setUser. The concrete
 * subclass supplies setUser and the view lookup; this class only stores what it is handed.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Model_Menu;
import com.torravo.retail.app.view.customview.RBBoldTextView;
import com.torravo.retail.app.view.customview.RBRegularTextView;

public abstract class ActivityMyAccountHomeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityMyAccountHome;

  @NonNull
  public final LinearLayout layoutAccountInformation;

  /**
   * A nested binding rather than a view; the header's own views are reached through its fields.
   */
  @NonNull
  public final HeaderProductBinding layoutHeader;

  @NonNull
  public final LinearLayout layoutLogout;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutMyAddress;

  @NonNull
  public final LinearLayout layoutMyOrders;

  @NonNull
  public final LinearLayout layoutMyReturns;

  @NonNull
  public final LinearLayout layoutMySupportTickets;

  @NonNull
  public final LinearLayout layoutMyVenorReviews;

  @NonNull
  public final LinearLayout layoutMyWalletCards;

  @NonNull
  public final LinearLayout layoutReviews;

  /**
   * Typed as a plain View, so without a cast only View methods such as setVisibility apply.
   */
  @NonNull
  public final View referralLine;

  @NonNull
  public final LinearLayout referralLinkLL;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RBRegularTextView textviewEmail;

  @NonNull
  public final RBBoldTextView textviewName;

  @NonNull
  public final RBRegularTextView tvReferralLink;

  /**
   * Backing field for the user variable: ActivityMyAccountHomeBindingImpl.setUser writes it and
   * getUser reads it.
   */
  @Bindable
  protected Model_Menu mUser;

  /**
   * Arguments are assigned in declaration order. Swapping two LinearLayout arguments, such as the
   * orders and returns rows, still compiles but wires the wrong rows.
   */
  protected ActivityMyAccountHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityMyAccountHome, LinearLayout layoutAccountInformation,
      HeaderProductBinding layoutHeader, LinearLayout layoutLogout, LinearLayout layoutMain,
      LinearLayout layoutMyAddress, LinearLayout layoutMyOrders, LinearLayout layoutMyReturns,
      LinearLayout layoutMySupportTickets, LinearLayout layoutMyVenorReviews,
      LinearLayout layoutMyWalletCards, LinearLayout layoutReviews, View referralLine,
      LinearLayout referralLinkLL, NestedScrollView scrollView, RBRegularTextView textviewEmail,
      RBBoldTextView textviewName, RBRegularTextView tvReferralLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMyAccountHome = activityMyAccountHome;
    this.layoutAccountInformation = layoutAccountInformation;
    this.layoutHeader = layoutHeader;
    this.layoutLogout = layoutLogout;
    this.layoutMain = layoutMain;
    this.layoutMyAddress = layoutMyAddress;
    this.layoutMyOrders = layoutMyOrders;
    this.layoutMyReturns = layoutMyReturns;
    this.layoutMySupportTickets = layoutMySupportTickets;
    this.layoutMyVenorReviews = layoutMyVenorReviews;
    this.layoutMyWalletCards = layoutMyWalletCards;
    this.layoutReviews = layoutReviews;
    this.referralLine = referralLine;
    this.referralLinkLL = referralLinkLL;
    this.scrollView = scrollView;
    this.textviewEmail = textviewEmail;
    this.textviewName = textviewName;
    this.tvReferralLink = tvReferralLink;
  }

  /**
   * Null is accepted; what a new value triggers is decided by the implementing subclass.
   */
  public abstract void setUser(@Nullable Model_Menu user);

  @Nullable
  public Model_Menu getUser() {
    // Returns the reference last stored by setUser, or null if none was set.
    return mUser;
  }

  @NonNull
  public static ActivityMyAccountHomeBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityMyAccountHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityMyAccountHomeBinding>inflateInternal(inflater, R.layout.activity_my_account_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAccountHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMyAccountHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent-derived layout parameters.
    return ViewDataBinding.<ActivityMyAccountHomeBinding>inflateInternal(inflater, R.layout.activity_my_account_home, null, false, component);
  }

  public static ActivityMyAccountHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMyAccountHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup's result is cast, so the view should be the root of an
    // activity_my_account_home inflation.
    return (ActivityMyAccountHomeBinding)bind(component, view, R.layout.activity_my_account_home);
  }
}
