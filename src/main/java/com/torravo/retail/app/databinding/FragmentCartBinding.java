/*
 * Declares the view references and bindable state for the shopping cart layout, fragment_cart.
 * Subclasses pass every view into the constructor and supply setCurrentBalance, while the static
 * inflate and bind factories build or attach the binding. Each factory without a component
 * argument forwards to its deprecated twin with the default component from DataBindingUtil, and
 * those twins call the ViewDataBinding helpers with the fragment_cart layout id.
 */
package com.torravo.retail.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;

/**
 * Abstract: the concrete subclass owns the dirty flags, the variable dispatch and the code that
 * writes the balance into a view.
 */
public abstract class FragmentCartBinding extends ViewDataBinding {
  // views
  public final android.widget.RelativeLayout activityShoppingCart;
  /**
   * Each view reference is public and final and is set exactly once, by the constructor from the
   * view the subclass found for it.
   */
  public final com.torravo.retail.app.view.customview.RBSemiBoldButton buttonPlaceOrder;
  public final android.widget.LinearLayout cardViewStoreCredit;
  public final androidx.cardview.widget.CardView cardviewPriceDetails;
  public final com.torravo.retail.app.view.customview.RBRegularEditText edittextCouponCode;
  public final android.widget.ImageView imageviewEmptyShoppingCart;
  public final com.google.android.material.bottomnavigation.BottomNavigationView layoutFooter;
  public final android.widget.LinearLayout layoutMain;
  public final android.widget.LinearLayout layoutNoLogin;
  public final android.widget.LinearLayout layoutNoProducts;
  public final android.widget.LinearLayout layoutOrderSummary;
  public final androidx.recyclerview.widget.RecyclerView recycleviewAllCartItems;
  public final androidx.core.widget.NestedScrollView scrollView;
  public final com.torravo.retail.app.view.customview.RBBoldTextView textViewCartOrderTotal;
  public final com.torravo.retail.app.view.customview.RBBoldTextView textViewCartOrderTotallbl;
  public final com.torravo.retail.app.view.customview.RBBoldTextView textViewGrandTotalFooter;
  public final com.torravo.retail.app.view.customview.RBMediumTextView textviewApply;
  public final com.torravo.retail.app.view.customview.RBMediumTextView textviewApplyStoreCredit;
  public final com.torravo.retail.app.view.customview.RBBoldTextView textviewContinueShopping;
  public final com.torravo.retail.app.view.customview.RBSemiBoldButton textviewLogin;
  public final com.torravo.retail.app.view.customview.RBRegularTextView textviewWeAreSorry;
  public final com.torravo.retail.app.view.customview.RBRegularTextView textviewviewPriceDetails;
  public final com.torravo.retail.app.view.customview.RBRegularEditText txtStoreCredit;
  // variables
  @Bindable
  protected String mCurrentBalance;

  /**
   * The view parameters must be passed in this exact order, since each one is assigned to the
   * field of the same name; _localFieldCount goes to the superclass as the count of observed local
   * fields.
   */
  protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.RelativeLayout activityShoppingCart
    , com.torravo.retail.app.view.customview.RBSemiBoldButton buttonPlaceOrder
    , android.widget.LinearLayout cardViewStoreCredit
    , androidx.cardview.widget.CardView cardviewPriceDetails
    , com.torravo.retail.app.view.customview.RBRegularEditText edittextCouponCode
    , android.widget.ImageView imageviewEmptyShoppingCart
    , com.google.android.material.bottomnavigation.BottomNavigationView layoutFooter
    , android.widget.LinearLayout layoutMain
    , android.widget.LinearLayout layoutNoLogin
    , android.widget.LinearLayout layoutNoProducts
    , android.widget.LinearLayout layoutOrderSummary
    , androidx.recyclerview.widget.RecyclerView recycleviewAllCartItems
    , androidx.core.widget.NestedScrollView scrollView
    , com.torravo.retail.app.view.customview.RBBoldTextView textViewCartOrderTotal
    , com.torravo.retail.app.view.customview.RBBoldTextView textViewCartOrderTotallbl
    , com.torravo.retail.app.view.customview.RBBoldTextView textViewGrandTotalFooter
    , com.torravo.retail.app.view.customview.RBMediumTextView textviewApply
    , com.torravo.retail.app.view.customview.RBMediumTextView textviewApplyStoreCredit
    , com.torravo.retail.app.view.customview.RBBoldTextView textviewContinueShopping
    , com.torravo.retail.app.view.customview.RBSemiBoldButton textviewLogin
    , com.torravo.retail.app.view.customview.RBRegularTextView textviewWeAreSorry
    , com.torravo.retail.app.view.customview.RBRegularTextView textviewviewPriceDetails
    , com.torravo.retail.app.view.customview.RBRegularEditText txtStoreCredit
  ) {
    // The superclass must be built first, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityShoppingCart = activityShoppingCart;
    this.buttonPlaceOrder = buttonPlaceOrder;
    this.cardViewStoreCredit = cardViewStoreCredit;
    this.cardviewPriceDetails = cardviewPriceDetails;
    this.edittextCouponCode = edittextCouponCode;
    this.imageviewEmptyShoppingCart = imageviewEmptyShoppingCart;
    this.layoutFooter = layoutFooter;
    this.layoutMain = layoutMain;
    this.layoutNoLogin = layoutNoLogin;
    this.layoutNoProducts = layoutNoProducts;
    this.layoutOrderSummary = layoutOrderSummary;
    this.recycleviewAllCartItems = recycleviewAllCartItems;
    this.scrollView = scrollView;
    this.textViewCartOrderTotal = textViewCartOrderTotal;
    this.textViewCartOrderTotallbl = textViewCartOrderTotallbl;
    this.textViewGrandTotalFooter = textViewGrandTotalFooter;
    this.textviewApply = textviewApply;
    this.textviewApplyStoreCredit = textviewApplyStoreCredit;
    this.textviewContinueShopping = textviewContinueShopping;
    this.textviewLogin = textviewLogin;
    this.textviewWeAreSorry = textviewWeAreSorry;
    this.textviewviewPriceDetails = textviewviewPriceDetails;
    this.txtStoreCredit = txtStoreCredit;
  }
  /**
   * Implementations store the value, mark it dirty and request a rebind, so the shown text changes
   * on a later bind, not right away.
   */
  public abstract void setCurrentBalance(@Nullable String CurrentBalance);
  @Nullable
  public String getCurrentBalance() {
    return mCurrentBalance;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_cart into root, attaching it only when attachToRoot is
    // true, and returns the binding; the cast holds only if the layout's binding class is this
    // type.
    return (FragmentCartBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentCartBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached from any view group.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false for attach means the inflated root is not added to any view group.
    return (FragmentCartBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
  }
  public static FragmentCartBinding bind(@NonNull android.view.View view) {
    // For a view tree that is already inflated; binds it using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentCartBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Casts to this type, so the view must come from the fragment_cart layout for the cast to
    // succeed.
    return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
  }
}
