/*
 * Holds typed references to the views of the fragment_my_account layout, plus one bindable
 * Boolean, mIsLogging, that a subclass writes through the abstract setIsLogging. getIsLogging
 * reads the same field back. Static factories produce an instance either by inflating the layout
 * or by binding a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one, and those hand
 * R.layout.fragment_my_account to ViewDataBinding.inflateInternal or to the base bind. The
 * constructor only forwards the binding component, root and local field count to ViewDataBinding
 * and stores each view.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;
import com.torravo.retail.app.view.customview.RBBoldTextView;
import com.torravo.retail.app.view.customview.RBRegularTextView;
import com.torravo.retail.app.view.customview.RBScaleImageView;
import com.torravo.retail.app.view.customview.RBSemiBoldButton;

public abstract class FragmentMyAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionInfoOpt;

  @NonNull
  public final LinearLayout actionStoreCredit;

  @NonNull
  public final LinearLayout authBtn;

  @NonNull
  public final ImageView authBtnIcon;

  @NonNull
  public final RBBoldTextView authBtnText;

  @NonNull
  public final LinearLayout customerServiceOpt;

  @NonNull
  public final RBRegularTextView followUsText;

  @NonNull
  public final LinearLayout languageOpt;

  @NonNull
  public final LinearLayout layoutGiftCard;

  @NonNull
  public final LinearLayout localNotificationOpt;

  @NonNull
  public final LinearLayout myAccountSection;

  @NonNull
  public final RBBoldTextView myAccountSectionTitle;

  @NonNull
  public final LinearLayout myAddressesOpt;

  @NonNull
  public final LinearLayout myOrdersOpt;

  @NonNull
  public final LinearLayout myReturnsOpt;

  @NonNull
  public final LinearLayout myReviewsOpt;

  @NonNull
  public final LinearLayout mySupportTicketsOpt;

  @NonNull
  public final LinearLayout myWishlistOpt;

  @NonNull
  public final RBBoldTextView reachUsSectionTitle;

  @NonNull
  public final LinearLayout referFriendOpt;

  @NonNull
  public final RBBoldTextView settingsSectionTitle;

  @NonNull
  public final RBScaleImageView socialFbIcon;

  @NonNull
  public final RBScaleImageView socialInstaIcon;

  @NonNull
  public final RBRegularTextView storeCredit;

  @NonNull
  public final RBSemiBoldButton textNotificationCount1;

  @NonNull
  public final RBRegularTextView tvrReferCode;

  @NonNull
  public final LinearLayout whatsappConnectOpt;

  /**
   * A bindable variable that only the subclass's setIsLogging writes. It starts as null, and
   * getIsLogging returns it unchanged, so callers must handle null rather than assume false.
   */
  @Bindable
  protected Boolean mIsLogging;

  /**
   * Stores the twenty-seven views unchanged. _localFieldCount goes to the base class, which sizes
   * its observed-field tracking from it.
   */
  protected FragmentMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionInfoOpt, LinearLayout actionStoreCredit, LinearLayout authBtn,
      ImageView authBtnIcon, RBBoldTextView authBtnText, LinearLayout customerServiceOpt,
      RBRegularTextView followUsText, LinearLayout languageOpt, LinearLayout layoutGiftCard,
      LinearLayout localNotificationOpt, LinearLayout myAccountSection,
      RBBoldTextView myAccountSectionTitle, LinearLayout myAddressesOpt, LinearLayout myOrdersOpt,
      LinearLayout myReturnsOpt, LinearLayout myReviewsOpt, LinearLayout mySupportTicketsOpt,
      LinearLayout myWishlistOpt, RBBoldTextView reachUsSectionTitle, LinearLayout referFriendOpt,
      RBBoldTextView settingsSectionTitle, RBScaleImageView socialFbIcon,
      RBScaleImageView socialInstaIcon, RBRegularTextView storeCredit,
      RBSemiBoldButton textNotificationCount1, RBRegularTextView tvrReferCode,
      LinearLayout whatsappConnectOpt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionInfoOpt = actionInfoOpt;
    this.actionStoreCredit = actionStoreCredit;
    this.authBtn = authBtn;
    this.authBtnIcon = authBtnIcon;
    this.authBtnText = authBtnText;
    this.customerServiceOpt = customerServiceOpt;
    this.followUsText = followUsText;
    this.languageOpt = languageOpt;
    this.layoutGiftCard = layoutGiftCard;
    this.localNotificationOpt = localNotificationOpt;
    this.myAccountSection = myAccountSection;
    this.myAccountSectionTitle = myAccountSectionTitle;
    this.myAddressesOpt = myAddressesOpt;
    this.myOrdersOpt = myOrdersOpt;
    this.myReturnsOpt = myReturnsOpt;
    this.myReviewsOpt = myReviewsOpt;
    this.mySupportTicketsOpt = mySupportTicketsOpt;
    this.myWishlistOpt = myWishlistOpt;
    this.reachUsSectionTitle = reachUsSectionTitle;
    this.referFriendOpt = referFriendOpt;
    this.settingsSectionTitle = settingsSectionTitle;
    this.socialFbIcon = socialFbIcon;
    this.socialInstaIcon = socialInstaIcon;
    this.storeCredit = storeCredit;
    this.textNotificationCount1 = textNotificationCount1;
    this.tvrReferCode = tvrReferCode;
    this.whatsappConnectOpt = whatsappConnectOpt;
  }

  /**
   * Left abstract here: the parent only declares the setter, and reads the value through
   * mIsLogging. Because the parameter is a boxed Boolean, null is a third state, distinct from
   * true and false.
   */
  public abstract void setIsLogging(@Nullable Boolean isLogging);

  @Nullable
  public Boolean getIsLogging() {
    // Returns the stored value without unboxing it, so a variable that was never set comes back as
    // null.
    return mIsLogging;
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. A caller that needs a specific component must use the
    // deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated hierarchy is added to root. With a null root there
    // is no parent, so nothing is attached.
    return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is detached
    // and the caller must add it to a container.
    return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, null, false, component);
  }

  public static FragmentMyAccountBinding bind(@NonNull View view) {
    // Binds a view that already exists rather than inflating a new one. The view should come from
    // fragment_my_account for the lookup to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the view up against R.layout.fragment_my_account, and the cast assumes
    // the result is this binding type.
    return (FragmentMyAccountBinding)bind(component, view, R.layout.fragment_my_account);
  }
}
