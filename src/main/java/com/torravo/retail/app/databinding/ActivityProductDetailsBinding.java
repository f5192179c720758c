/*
 * Holds typed references to the views of the activity_product_details layout, plus four bindable
 * values (a Product, a quantity-left string and two Boolean flags) that feed the layout's binding
 * expressions. Callers get an instance through the static inflate or bind factories, which hand
 * the layout resource to ViewDataBinding and return a concrete subclass whose constructor assigns
 * the final view fields. Values go in through the abstract setters, which a concrete subclass must
 * implement, and come back out through getters that read the protected m-prefixed fields. Because
 * every view field is final, a binding stays tied to one view hierarchy for its whole life.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Product;
import com.torravo.retail.app.view.customview.RBBoldTextView;
import com.torravo.retail.app.view.customview.RBEndlessScrollView;
import com.torravo.retail.app.view.customview.RBMediumTextView;
import com.torravo.retail.app.view.customview.RBRegularTextView;
import com.torravo.retail.app.view.customview.RBSemiBoldButton;

/**
 * Abstract, so it cannot be instantiated directly; the static factories below are the way to
 * obtain one, and the concrete type they return decides what each setter does to the views.
 */
public abstract class ActivityProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RBSemiBoldButton ButtonAddtoCartInner;

  @NonNull
  public final RBSemiBoldButton ButtonAddtoCartOuter;

  /**
   * Typed as AddToCartPopupBinding rather than as a View, so the popup's inner views are reached
   * through that object's own members instead of through fields of this class.
   */
  @NonNull
  public final AddToCartPopupBinding addToCartPopup1;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final LinearLayout cardViewProductReview;

  @NonNull
  public final ImageView descriptionToggleIcon;

  @NonNull
  public final LinearLayout detailsDescriptionBlock;

  @NonNull
  public final LinearLayout detailsDescriptionHeading;

  @NonNull
  public final LinearLayout detailsReviewHeading;

  @NonNull
  public final LinearLayout detailsSavingBlock;

  @NonNull
  public final ImageView expandVendorIcon;

  @NonNull
  public final ImageView imageviewSale;

  @NonNull
  public final ImageView imageviewShare;

  @NonNull
  public final ImageView imageviewWishList;

  @NonNull
  public final LinearLayout layoutConfigration;

  @NonNull
  public final LinearLayout layoutInner;

  @NonNull
  public final LinearLayout layoutOnlyLefy;

  @NonNull
  public final LinearLayout layoutQuantityBox;

  @NonNull
  public final LinearLayout layoutQuantityBox1;

  @NonNull
  public final LinearLayout layoutReturnPolicy;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutVendor;

  @NonNull
  public final LinearLayout linReviews;

  @NonNull
  public final LinearLayout linearlayoutReleatedProducts;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout offerLongBlock;

  @NonNull
  public final ImageView offerLongTagImage;

  @NonNull
  public final RBBoldTextView offerLongText;

  @NonNull
  public final RBRegularTextView offerLongTextLink;

  @Nullable
  public final HeaderProductBinding productHeader;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final LinearLayout ratingAndReviewsBlock;

  @NonNull
  public final RecyclerView recycleviewAllVendors;

  @NonNull
  public final RecyclerView recycleviewOption;

  @NonNull
  public final RecyclerView recycleviewPagerSmallImages;

  @NonNull
  public final RecyclerView recycleviewProductReview;

  @NonNull
  public final RecyclerView recycleviewRelatedProduct;

  @NonNull
  public final RBRegularTextView returnPolicyText;

  @NonNull
  public final ImageView reviewToggleIcon;

  @NonNull
  public final RBRegularTextView savingLabel;

  @NonNull
  public final RBEndlessScrollView scrollViewMain;

  @NonNull
  public final ViewPager slider;

  @NonNull
  public final LinearLayout specificationBlocks1;

  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final RBBoldTextView texrviewHomeProductsTitle;

  @NonNull
  public final RBRegularTextView textViewOutOfStock;

  @NonNull
  public final RBRegularTextView textViewProductName;

  @NonNull
  public final RBRegularTextView textViewProductNoReviewText;

  @NonNull
  public final RBMediumTextView textViewProductRating;

  @NonNull
  public final RBRegularTextView textViewProductTotalReview;

  @NonNull
  public final RBMediumTextView textViewProductoffer;

  @NonNull
  public final RBRegularTextView textViewQtyInner;

  @NonNull
  public final RBRegularTextView textViewQtyMinusInner;

  @NonNull
  public final RBRegularTextView textViewQtyMinusOuter;

  @NonNull
  public final RBRegularTextView textViewQtyOuter;

  @NonNull
  public final RBRegularTextView textViewQtyPlusInner;

  @NonNull
  public final RBRegularTextView textViewQtyPlusOuter;

  @NonNull
  public final RBRegularTextView textViewRegularPrice;

  @NonNull
  public final RBBoldTextView textViewSavingAmount;

  @NonNull
  public final RBBoldTextView textViewSpecialPrice;

  @NonNull
  public final RBBoldTextView textviewDefaultVendorname;

  @NonNull
  public final RBRegularTextView textviewDescription;

  @NonNull
  public final RBRegularTextView textviewDescriptionTitle;

  @NonNull
  public final RBRegularTextView textviewHightlightTitle;

  @NonNull
  public final RBRegularTextView textviewHightlights;

  @NonNull
  public final RBSemiBoldButton textviewHomeViewAll;

  @NonNull
  public final RBBoldTextView textviewNoProductAvailable;

  @NonNull
  public final RBRegularTextView textviewSpecificationTitle;

  @NonNull
  public final RBBoldTextView textviewViewAllReview;

  @NonNull
  public final RBRegularTextView textviewWriteReview;

  @NonNull
  public final RBRegularTextView tvOnlyLeft;

  /**
   * Backing field for getProduct. Nothing in this class assigns it, so it stays null until a
   * subclass's setProduct stores a value.
   */
  @Bindable
  protected Product mProduct;

  @Bindable
  protected String mQtyLeft;

  /**
   * A boxed Boolean has three states: true, false and null. Unboxing the value from getIsTypeId
   * into a primitive boolean without a null check throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsTypeId;

  /**
   * The same three-state rule as mIsTypeId applies here, so callers of getIsContinueShopping must
   * also handle null before unboxing.
   */
  @Bindable
  protected Boolean mIsContinueShopping;

  /**
   * Receives every view reference already resolved, in one fixed parameter order that the calling
   * subclass must match exactly. Many parameters share a type, so swapping two of the same type
   * would still compile but would wire the wrong view to a field.
   */
  protected ActivityProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RBSemiBoldButton ButtonAddtoCartInner, RBSemiBoldButton ButtonAddtoCartOuter,
      AddToCartPopupBinding addToCartPopup1, BottomNavigationView bottomNavigation,
      LinearLayout cardViewProductReview, ImageView descriptionToggleIcon,
      LinearLayout detailsDescriptionBlock, LinearLayout detailsDescriptionHeading,
      LinearLayout detailsReviewHeading, LinearLayout detailsSavingBlock,
      ImageView expandVendorIcon, ImageView imageviewSale, ImageView imageviewShare,
      ImageView imageviewWishList, LinearLayout layoutConfigration, LinearLayout layoutInner,
      LinearLayout layoutOnlyLefy, LinearLayout layoutQuantityBox, LinearLayout layoutQuantityBox1,
      LinearLayout layoutReturnPolicy, LinearLayout layoutRoot, LinearLayout layoutVendor,
      LinearLayout linReviews, LinearLayout linearlayoutReleatedProducts, LinearLayout llHeader,
      LinearLayout offerLongBlock, ImageView offerLongTagImage, RBBoldTextView offerLongText,
      RBRegularTextView offerLongTextLink, HeaderProductBinding productHeader,
      ProgressBar progressbar, LinearLayout ratingAndReviewsBlock,
      RecyclerView recycleviewAllVendors, RecyclerView recycleviewOption,
      RecyclerView recycleviewPagerSmallImages, RecyclerView recycleviewProductReview,
      RecyclerView recycleviewRelatedProduct, RBRegularTextView returnPolicyText,
      ImageView reviewToggleIcon, RBRegularTextView savingLabel,
      RBEndlessScrollView scrollViewMain, ViewPager slider, LinearLayout specificationBlocks1,
      TabLayout tabDots, RBBoldTextView texrviewHomeProductsTitle,
      RBRegularTextView textViewOutOfStock, RBRegularTextView textViewProductName,
      RBRegularTextView textViewProductNoReviewText, RBMediumTextView textViewProductRating,
      RBRegularTextView textViewProductTotalReview, RBMediumTextView textViewProductoffer,
      RBRegularTextView textViewQtyInner, RBRegularTextView textViewQtyMinusInner,
      RBRegularTextView textViewQtyMinusOuter, RBRegularTextView textViewQtyOuter,
      RBRegularTextView textViewQtyPlusInner, RBRegularTextView textViewQtyPlusOuter,
      RBRegularTextView textViewRegularPrice, RBBoldTextView textViewSavingAmount,
      RBBoldTextView textViewSpecialPrice, RBBoldTextView textviewDefaultVendorname,
      RBRegularTextView textviewDescription, RBRegularTextView textviewDescriptionTitle,
      RBRegularTextView textviewHightlightTitle, RBRegularTextView textviewHightlights,
      RBSemiBoldButton textviewHomeViewAll, RBBoldTextView textviewNoProductAvailable,
      RBRegularTextView textviewSpecificationTitle, RBBoldTextView textviewViewAllReview,
      RBRegularTextView textviewWriteReview, RBRegularTextView tvOnlyLeft) {
    // Java requires the superclass constructor to run before any field is assigned, so
    // ViewDataBinding is set up first with the binding component, the root view and the local
    // field count.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned exactly once here and cannot be reassigned later, so a binding
    // never switches to a different view hierarchy.
    this.ButtonAddtoCartInner = ButtonAddtoCartInner;
    this.ButtonAddtoCartOuter = ButtonAddtoCartOuter;
    this.addToCartPopup1 = addToCartPopup1;
    this.bottomNavigation = bottomNavigation;
    this.cardViewProductReview = cardViewProductReview;
    this.descriptionToggleIcon = descriptionToggleIcon;
    this.detailsDescriptionBlock = detailsDescriptionBlock;
    this.detailsDescriptionHeading = detailsDescriptionHeading;
    this.detailsReviewHeading = detailsReviewHeading;
    this.detailsSavingBlock = detailsSavingBlock;
    this.expandVendorIcon = expandVendorIcon;
    this.imageviewSale = imageviewSale;
    this.imageviewShare = imageviewShare;
    this.imageviewWishList = imageviewWishList;
    this.layoutConfigration = layoutConfigration;
    this.layoutInner = layoutInner;
    this.layoutOnlyLefy = layoutOnlyLefy;
    this.layoutQuantityBox = layoutQuantityBox;
    this.layoutQuantityBox1 = layoutQuantityBox1;
    this.layoutReturnPolicy = layoutReturnPolicy;
    this.layoutRoot = layoutRoot;
    this.layoutVendor = layoutVendor;
    this.linReviews = linReviews;
    this.linearlayoutReleatedProducts = linearlayoutReleatedProducts;
    this.llHeader = llHeader;
    this.offerLongBlock = offerLongBlock;
    this.offerLongTagImage = offerLongTagImage;
    this.offerLongText = offerLongText;
    this.offerLongTextLink = offerLongTextLink;
    this.productHeader = productHeader;
    this.progressbar = progressbar;
    this.ratingAndReviewsBlock = ratingAndReviewsBlock;
    this.recycleviewAllVendors = recycleviewAllVendors;
    this.recycleviewOption = recycleviewOption;
    this.recycleviewPagerSmallImages = recycleviewPagerSmallImages;
    this.recycleviewProductReview = recycleviewProductReview;
    this.recycleviewRelatedProduct = recycleviewRelatedProduct;
    this.returnPolicyText = returnPolicyText;
    this.reviewToggleIcon = reviewToggleIcon;
    this.savingLabel = savingLabel;
    this.scrollViewMain = scrollViewMain;
    this.slider = slider;
    this.specificationBlocks1 = specificationBlocks1;
    this.tabDots = tabDots;
    this.texrviewHomeProductsTitle = texrviewHomeProductsTitle;
    this.textViewOutOfStock = textViewOutOfStock;
    this.textViewProductName = textViewProductName;
    this.textViewProductNoReviewText = textViewProductNoReviewText;
    this.textViewProductRating = textViewProductRating;
    this.textViewProductTotalReview = textViewProductTotalReview;
    this.textViewProductoffer = textViewProductoffer;
    this.textViewQtyInner = textViewQtyInner;
    this.textViewQtyMinusInner = textViewQtyMinusInner;
    this.textViewQtyMinusOuter = textViewQtyMinusOuter;
    this.textViewQtyOuter = textViewQtyOuter;
    this.textViewQtyPlusInner = textViewQtyPlusInner;
    this.textViewQtyPlusOuter = textViewQtyPlusOuter;
    this.textViewRegularPrice = textViewRegularPrice;
    this.textViewSavingAmount = textViewSavingAmount;
    this.textViewSpecialPrice = textViewSpecialPrice;
    this.textviewDefaultVendorname = textviewDefaultVendorname;
    this.textviewDescription = textviewDescription;
    this.textviewDescriptionTitle = textviewDescriptionTitle;
    this.textviewHightlightTitle = textviewHightlightTitle;
    this.textviewHightlights = textviewHightlights;
    this.textviewHomeViewAll = textviewHomeViewAll;
    this.textviewNoProductAvailable = textviewNoProductAvailable;
    this.textviewSpecificationTitle = textviewSpecificationTitle;
    this.textviewViewAllReview = textviewViewAllReview;
    this.textviewWriteReview = textviewWriteReview;
    this.tvOnlyLeft = tvOnlyLeft;
  }

  /**
   * Abstract: the concrete subclass decides whether storing the product also refreshes the views
   * that read it. The annotation allows null.
   */
  public abstract void setProduct(@Nullable Product product);

  /**
   * Returns the reference last stored in mProduct, with no copy made, or null if nothing has been
   * stored yet.
   */
  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  /**
   * Takes the remaining quantity as text, so the caller has to turn any numeric count into a
   * String before passing it in.
   */
  public abstract void setQtyLeft(@Nullable String qtyLeft);

  @Nullable
  public String getQtyLeft() {
    return mQtyLeft;
  }

  /**
   * Accepts null as a third state alongside true and false; what each state does to the views
   * depends on the subclass.
   */
  public abstract void setIsTypeId(@Nullable Boolean isTypeId);

  @Nullable
  public Boolean getIsTypeId() {
    return mIsTypeId;
  }

  /**
   * Like setIsTypeId, this takes a nullable Boolean whose effect on the views is defined by the
   * concrete subclass.
   */
  public abstract void setIsContinueShopping(@Nullable Boolean isContinueShopping);

  @Nullable
  public Boolean getIsContinueShopping() {
    return mIsContinueShopping;
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default binding component and delegates
   * to the four-argument form. With attachToRoot false, root only provides layout parameters and
   * the caller adds the returned root view itself; with true, the inflater attaches it to root.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to R.layout.activity_product_details, so this class can only wrap
    // that layout. The explicit type argument lets inflateInternal return the binding type without
    // a cast.
    return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view, going through the two-argument overload with the default
   * component.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attaching, so the new root gets no layout parameters
    // from a parent and is not attached anywhere; the caller must place it, for example with
    // setContentView.
    return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_product_details, using the default
   * component.
   */
  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under the fixed layout id and casts the result; the cast
    // assumes the view is the root of that layout.
    return (ActivityProductDetailsBinding)bind(component, view, R.layout.activity_product_details);
  }
}
