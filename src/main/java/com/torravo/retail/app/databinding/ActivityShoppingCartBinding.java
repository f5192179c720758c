/*
 * Declares the typed view holder for the activity_shopping_cart layout. Each public final field
 * keeps one view found in that layout, except the included header, which is kept as its own
 * HeaderProductBinding. The protected constructor sets the fields once, and
 * ActivityShoppingCartBindingImpl calls it after mapping the view tree. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload goes
 * through the component-taking form. The class declares no binding variables, so callers only read
 * the views.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torravo.retail.app.R;
import com.torravo.retail.app.view.customview.RBBoldTextView;
import com.torravo.retail.app.view.customview.RBMediumTextView;
import com.torravo.retail.app.view.customview.RBRegularEditText;
import com.torravo.retail.app.view.customview.RBRegularTextView;
import com.torravo.retail.app.view.customview.RBSemiBoldButton;

/**
 * Abstract, so inflation yields the concrete class mapped to this layout while callers keep
 * working with this type.
 */
public abstract class ActivityShoppingCartBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityShoppingCart;

  @NonNull
  public final RBSemiBoldButton buttonPlaceOrder;

  @NonNull
  public final CardView cardViewCoupanCode;

  @NonNull
  public final CardView cardViewStoreCredit;

  @NonNull
  public final CardView cardviewPriceDetails;

  @NonNull
  public final RBRegularEditText edittextCouponCode;

  @NonNull
  public final ImageView imageviewEmptyShoppingCart;

  @NonNull
  public final BottomNavigationView layoutFooter;

  /**
   * A nested binding, not a view: the header's views are reached through its own fields, and its
   * pending changes count toward this binding's.
   */
  @NonNull
  public final HeaderProductBinding layoutHeader;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutNoLogin;

  @NonNull
  public final LinearLayout layoutNoProducts;

  @NonNull
  public final LinearLayout layoutOrderSummary;

  @NonNull
  public final RecyclerView recycleviewAllCartItems;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RBBoldTextView textViewCartOrderTotal;

  @NonNull
  public final RBBoldTextView textViewCartOrderTotallbl;

  @NonNull
  public final RBBoldTextView textViewGrandTotalFooter;

  @NonNull
  public final RBMediumTextView textviewApply;

  @NonNull
  public final RBMediumTextView textviewApplyStoreCredit;

  @NonNull
  public final RBBoldTextView textviewContinueShopping;

  /**
   * Holds an RBSemiBoldButton even though the name begins with textview.
   */
  @NonNull
  public final RBSemiBoldButton textviewLogin;

  @NonNull
  public final RBRegularTextView textviewWeAreSorry;

  @NonNull
  public final RBRegularTextView textviewviewPriceDetails;

  @NonNull
  public final RBBoldTextView txtStoreCredit;

  protected ActivityShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityShoppingCart, RBSemiBoldButton buttonPlaceOrder,
      CardView cardViewCoupanCode, CardView cardViewStoreCredit, CardView cardviewPriceDetails,
      RBRegularEditText edittextCouponCode, ImageView imageviewEmptyShoppingCart,
      BottomNavigationView layoutFooter, HeaderProductBinding layoutHeader, LinearLayout layoutMain,
      LinearLayout layoutNoLogin, LinearLayout layoutNoProducts, LinearLayout layoutOrderSummary,
      RecyclerView recycleviewAllCartItems, NestedScrollView scrollView,
      RBBoldTextView textViewCartOrderTotal, RBBoldTextView textViewCartOrderTotallbl,
      RBBoldTextView textViewGrandTotalFooter, RBMediumTextView textviewApply,
      RBMediumTextView textviewApplyStoreCredit, RBBoldTextView textviewContinueShopping,
      RBSemiBoldButton textviewLogin, RBRegularTextView textviewWeAreSorry,
      RBRegularTextView textviewviewPriceDetails, RBBoldTextView txtStoreCredit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityShoppingCart = activityShoppingCart;
    this.buttonPlaceOrder = buttonPlaceOrder;
    this.cardViewCoupanCode = cardViewCoupanCode;
    this.cardViewStoreCredit = cardViewStoreCredit;
    this.cardviewPriceDetails = cardviewPriceDetails;
    this.edittextCouponCode = edittextCouponCode;
    this.imageviewEmptyShoppingCart = imageviewEmptyShoppingCart;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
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
   * Uses the default DataBindingComponent. With attachToRoot true the inflated tree is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For callers that pass an explicit component, which is forwarded unchanged to inflateInternal
   * together with R.layout.activity_shopping_cart.
   */
  @Deprecated
  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShoppingCartBinding>inflateInternal(inflater, R.layout.activity_shopping_cart, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the inflater ignores the layout size
   * attributes on the root of the tree.
   */
  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShoppingCartBinding>inflateInternal(inflater, R.layout.activity_shopping_cart, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of an activity_shopping_cart tree.
   */
  public static ActivityShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class mapped to
    // R.layout.activity_shopping_cart for this view.
    return (ActivityShoppingCartBinding)bind(component, view, R.layout.activity_shopping_cart);
  }
}
