/*
 * Maps the app's Android data-binding layouts between three forms: layout resource ids, root-view
 * tag strings and binding classes. A static SparseIntArray turns each R.layout id into a dense
 * local id from 1 to 112. getDataBinder reads the root view's tag and picks one of three switch
 * helpers by (localId - 1) / 50. That helper builds the matching BindingImpl only when the tag
 * equals its expected "layout/<name>_0" string, and throws otherwise. getLayoutId goes the other
 * way, from tag string to R.layout id, and convertBrIdToString turns a variable index into its
 * name; every table is static and filled once in a class initializer.
 */
package com.torravo.retail.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.databinding.ActivityAddNewAddressBindingImpl;
import com.torravo.retail.app.databinding.ActivityAddressFormBindingImpl;
import com.torravo.retail.app.databinding.ActivityCategoryBindingImpl;
import com.torravo.retail.app.databinding.ActivityCategoryListingBindingImpl;
import com.torravo.retail.app.databinding.ActivityChangeLanguageBindingImpl;
import com.torravo.retail.app.databinding.ActivityCheckout1BindingImpl;
import com.torravo.retail.app.databinding.ActivityCheckout2BindingImpl;
import com.torravo.retail.app.databinding.ActivityContactUsBindingImpl;
import com.torravo.retail.app.databinding.ActivityEditAddressBindingImpl;
import com.torravo.retail.app.databinding.ActivityEditInformationBindingImpl;
import com.torravo.retail.app.databinding.ActivityForgotPasswordBindingImpl;
import com.torravo.retail.app.databinding.ActivityGiftCardRedemptionBindingImpl;
import com.torravo.retail.app.databinding.ActivityHomeBindingImpl;
import com.torravo.retail.app.databinding.ActivityLocalNotificationBindingImpl;
import com.torravo.retail.app.databinding.ActivityMainBindingImpl;
import com.torravo.retail.app.databinding.ActivityMyAccountHomeBindingImpl;
import com.torravo.retail.app.databinding.ActivityMyAddressesBindingImpl;
import com.torravo.retail.app.databinding.ActivityMyOrderBindingImpl;
import com.torravo.retail.app.databinding.ActivityMyReviewBindingImpl;
import com.torravo.retail.app.databinding.ActivityMySupportTicketBindingImpl;
import com.torravo.retail.app.databinding.ActivityMyVendorReviewBindingImpl;
import com.torravo.retail.app.databinding.ActivityOrderDetailsBindingImpl;
import com.torravo.retail.app.databinding.ActivityOrderSuccessScreenBindingImpl;
import com.torravo.retail.app.databinding.ActivityProductDescriptionBindingImpl;
import com.torravo.retail.app.databinding.ActivityProductDetailsBindingImpl;
import com.torravo.retail.app.databinding.ActivityProductFilterBindingImpl;
import com.torravo.retail.app.databinding.ActivityProductReviewBindingImpl;
import com.torravo.retail.app.databinding.ActivityProductsBindingImpl;
import com.torravo.retail.app.databinding.ActivityRateAndReviewBindingImpl;
import com.torravo.retail.app.databinding.ActivityRbloginBindingImpl;
import com.torravo.retail.app.databinding.ActivityRbsignUpBindingImpl;
import com.torravo.retail.app.databinding.ActivityReferFriendBindingImpl;
import com.torravo.retail.app.databinding.ActivityReturnOrderBindingImpl;
import com.torravo.retail.app.databinding.ActivityReturnOrderDetailsBindingImpl;
import com.torravo.retail.app.databinding.ActivityReturnOrderListBindingImpl;
import com.torravo.retail.app.databinding.ActivitySearchProductBindingImpl;
import com.torravo.retail.app.databinding.ActivitySellerLandingBindingImpl;
import com.torravo.retail.app.databinding.ActivitySellerReviewBindingImpl;
import com.torravo.retail.app.databinding.ActivitySellerSurveyBindingImpl;
import com.torravo.retail.app.databinding.ActivityShoppingCartBindingImpl;
import com.torravo.retail.app.databinding.ActivityTicketDetailsBindingImpl;
import com.torravo.retail.app.databinding.ActivityVendorRateAndReviewBindingImpl;
import com.torravo.retail.app.databinding.ActivityViewAllHomeDealZoneProductBindingImpl;
import com.torravo.retail.app.databinding.ActivityViewAllHomeProductBindingImpl;
import com.torravo.retail.app.databinding.ActivityViewAllRecentlyViewedProductBindingImpl;
import com.torravo.retail.app.databinding.ActivityWishListBindingImpl;
import com.torravo.retail.app.databinding.AddToCartPopupBindingImpl;
import com.torravo.retail.app.databinding.BottomsheetSortingProductsBindingImpl;
import com.torravo.retail.app.databinding.DialogSelectCancelOrderReasonBindingImpl;
import com.torravo.retail.app.databinding.FiltersListBindingImpl;
import com.torravo.retail.app.databinding.FragmentAddressFormBindingImpl;
import com.torravo.retail.app.databinding.FragmentCartBindingImpl;
import com.torravo.retail.app.databinding.FragmentCategoryBindingImpl;
import com.torravo.retail.app.databinding.FragmentDealBindingImpl;
import com.torravo.retail.app.databinding.FragmentHomeBindingImpl;
import com.torravo.retail.app.databinding.FragmentMyAccountBindingImpl;
import com.torravo.retail.app.databinding.FragmentProductDetailsMoreInformationBindingImpl;
import com.torravo.retail.app.databinding.FragmentSearchAddressBindingImpl;
import com.torravo.retail.app.databinding.HeaderFilterBindingImpl;
import com.torravo.retail.app.databinding.HeaderMainBindingImpl;
import com.torravo.retail.app.databinding.HeaderMainNewBindingImpl;
import com.torravo.retail.app.databinding.HeaderProductBindingImpl;
import com.torravo.retail.app.databinding.HeaderProductSearchBindingImpl;
import com.torravo.retail.app.databinding.HeaderWithLogoBindingImpl;
import com.torravo.retail.app.databinding.LayoutHomeProductsListingBindingImpl;
import com.torravo.retail.app.databinding.LayoutHomeRecentlyViewdProductsListingBindingImpl;
import com.torravo.retail.app.databinding.LayoutHomeTopPartnersViewBindingImpl;
import com.torravo.retail.app.databinding.LayoutPromoBennerBindingImpl;
import com.torravo.retail.app.databinding.LayoutPromoBennerLastBindingImpl;
import com.torravo.retail.app.databinding.LayoutStaticBennerBindingImpl;
import com.torravo.retail.app.databinding.RowListAddressBindingImpl;
import com.torravo.retail.app.databinding.RowListCartItemBindingImpl;
import com.torravo.retail.app.databinding.RowListCartProductDescriptionBindingImpl;
import com.torravo.retail.app.databinding.RowListChooseAddressBindingImpl;
import com.torravo.retail.app.databinding.RowListFilterMainMenuBindingImpl;
import com.torravo.retail.app.databinding.RowListFilterSubMenuBindingImpl;
import com.torravo.retail.app.databinding.RowListItemsInOrderBindingImpl;
import com.torravo.retail.app.databinding.RowListMessagesLeftBindingImpl;
import com.torravo.retail.app.databinding.RowListMyOrderBindingImpl;
import com.torravo.retail.app.databinding.RowListMyOrderItemBindingImpl;
import com.torravo.retail.app.databinding.RowListMyOrderItemInvoiceBindingImpl;
import com.torravo.retail.app.databinding.RowListMyReviewBindingImpl;
import com.torravo.retail.app.databinding.RowListMySupportTicketBindingImpl;
import com.torravo.retail.app.databinding.RowListOrderDetailsItemsBindingImpl;
import com.torravo.retail.app.databinding.RowListOrderDetailsItemsInvoiceAndShipmentBindingImpl;
import com.torravo.retail.app.databinding.RowListPaymentMethodBindingImpl;
import com.torravo.retail.app.databinding.RowListProductAllReviewBindingImpl;
import com.torravo.retail.app.databinding.RowListProductAsGridBindingImpl;
import com.torravo.retail.app.databinding.RowListProductAsListBindingImpl;
import com.torravo.retail.app.databinding.RowListProductOptionBindingImpl;
import com.torravo.retail.app.databinding.RowListProductReviewBindingImpl;
import com.torravo.retail.app.databinding.RowListProductSuboptionBindingImpl;
import com.torravo.retail.app.databinding.RowListRadioSelectionMethodItemsBindingImpl;
import com.torravo.retail.app.databinding.RowListRecentlyviewedProductHomeBindingImpl;
import com.torravo.retail.app.databinding.RowListReturnOrdersBindingImpl;
import com.torravo.retail.app.databinding.RowListSearchItemBindingImpl;
import com.torravo.retail.app.databinding.RowListSortByItemsBindingImpl;
import com.torravo.retail.app.databinding.RowListTicketHistoryBindingImpl;
import com.torravo.retail.app.databinding.RowListTopPartnerBindingImpl;
import com.torravo.retail.app.databinding.RowListTopReviewVendorBindingImpl;
import com.torravo.retail.app.databinding.RowListUserVendorReviewBindingImpl;
import com.torravo.retail.app.databinding.RowListVendorBindingImpl;
import com.torravo.retail.app.databinding.RowListViewReturnOrderItemBindingImpl;
import com.torravo.retail.app.databinding.RowListWishListProductGridBindingImpl;
import com.torravo.retail.app.databinding.RowListWishListProductListBindingImpl;
import com.torravo.retail.app.databinding.RowListZoomableImageBindingImpl;
import com.torravo.retail.app.databinding.RowNotificationBindingImpl;
import com.torravo.retail.app.databinding.RowProductByCategoryBindingImpl;
import com.torravo.retail.app.databinding.RowProductHomeBindingImpl;
import com.torravo.retail.app.databinding.RowSliderImageBindingImpl;
import com.torravo.retail.app.databinding.RowStaticBennerImageBindingImpl;
import com.torravo.retail.app.databinding.SubcategoryListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mapper has no instance fields, so any number of instances behave alike. Calls need no
 * ordering beyond class initialization, which the JVM completes before first use. A layout known
 * to this mapper appears in four places that must name the same layouts: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the helper for its group, and an InnerLayoutIdLookup
 * entry. getDataBinder and getLayoutId each depend on a different subset of these.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder reads 0 as "not a layout of this mapper". The ids then run 1 to 112 without
   * gaps, which the (id - 1) / 50 grouping in getDataBinder relies on; id 1 gives (1 - 1) / 50 =
   * 0, the first helper.
   */
  private static final int LAYOUT_ACTIVITYADDNEWADDRESS = 1;

  /**
   * Local id 2; integer division (2 - 1) / 50 = 0 sends it to internalGetViewDataBinding0 like
   * every id up to 50.
   */
  private static final int LAYOUT_ACTIVITYADDRESSFORM = 2;

  private static final int LAYOUT_ACTIVITYCATEGORY = 3;

  private static final int LAYOUT_ACTIVITYCATEGORYLISTING = 4;

  private static final int LAYOUT_ACTIVITYCHANGELANGUAGE = 5;

  /**
   * The digit in the layout name is kept, so activity_checkout1 and activity_checkout2 get
   * distinct ids 6 and 7 and distinct tag strings in the helpers.
   */
  private static final int LAYOUT_ACTIVITYCHECKOUT1 = 6;

  /**
   * Local id 7, the second checkout layout, also in group 0 since (7 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYCHECKOUT2 = 7;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 8;

  private static final int LAYOUT_ACTIVITYEDITADDRESS = 9;

  private static final int LAYOUT_ACTIVITYEDITINFORMATION = 10;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 11;

  private static final int LAYOUT_ACTIVITYGIFTCARDREDEMPTION = 12;

  /**
   * Local id 13 for activity_home; fragment_home further down is a separate layout with its own id
   * 55.
   */
  private static final int LAYOUT_ACTIVITYHOME = 13;

  private static final int LAYOUT_ACTIVITYLOCALNOTIFICATION = 14;

  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYMYACCOUNTHOME = 16;

  private static final int LAYOUT_ACTIVITYMYADDRESSES = 17;

  private static final int LAYOUT_ACTIVITYMYORDER = 18;

  private static final int LAYOUT_ACTIVITYMYREVIEW = 19;

  private static final int LAYOUT_ACTIVITYMYSUPPORTTICKET = 20;

  private static final int LAYOUT_ACTIVITYMYVENDORREVIEW = 21;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 22;

  private static final int LAYOUT_ACTIVITYORDERSUCCESSSCREEN = 23;

  private static final int LAYOUT_ACTIVITYPRODUCTDESCRIPTION = 24;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILS = 25;

  /**
   * Local id 26; (26 - 1) / 50 = 0, so the product filter layout is still handled by the first
   * helper.
   */
  private static final int LAYOUT_ACTIVITYPRODUCTFILTER = 26;

  private static final int LAYOUT_ACTIVITYPRODUCTREVIEW = 27;

  private static final int LAYOUT_ACTIVITYPRODUCTS = 28;

  private static final int LAYOUT_ACTIVITYRATEANDREVIEW = 29;

  /**
   * The constant keeps the layout name as it stands; id 30 falls in group (30 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYRBLOGIN = 30;

  private static final int LAYOUT_ACTIVITYRBSIGNUP = 31;

  private static final int LAYOUT_ACTIVITYREFERFRIEND = 32;

  private static final int LAYOUT_ACTIVITYRETURNORDER = 33;

  private static final int LAYOUT_ACTIVITYRETURNORDERDETAILS = 34;

  private static final int LAYOUT_ACTIVITYRETURNORDERLIST = 35;

  private static final int LAYOUT_ACTIVITYSEARCHPRODUCT = 36;

  private static final int LAYOUT_ACTIVITYSELLERLANDING = 37;

  private static final int LAYOUT_ACTIVITYSELLERREVIEW = 38;

  private static final int LAYOUT_ACTIVITYSELLERSURVEY = 39;

  private static final int LAYOUT_ACTIVITYSHOPPINGCART = 40;

  private static final int LAYOUT_ACTIVITYTICKETDETAILS = 41;

  private static final int LAYOUT_ACTIVITYVENDORRATEANDREVIEW = 42;

  private static final int LAYOUT_ACTIVITYVIEWALLHOMEDEALZONEPRODUCT = 43;

  private static final int LAYOUT_ACTIVITYVIEWALLHOMEPRODUCT = 44;

  private static final int LAYOUT_ACTIVITYVIEWALLRECENTLYVIEWEDPRODUCT = 45;

  private static final int LAYOUT_ACTIVITYWISHLIST = 46;

  /**
   * Id 47 is the first layout whose name does not start with activity_, but grouping depends only
   * on the number, so it stays in group 0.
   */
  private static final int LAYOUT_ADDTOCARTPOPUP = 47;

  private static final int LAYOUT_BOTTOMSHEETSORTINGPRODUCTS = 48;

  private static final int LAYOUT_DIALOGSELECTCANCELORDERREASON = 49;

  /**
   * Id 50 is the last member of group 0: (50 - 1) / 50 = 0, so filters_list is a case of
   * internalGetViewDataBinding0, not of the next helper.
   */
  private static final int LAYOUT_FILTERSLIST = 50;

  /**
   * Id 51 opens group 1: (51 - 1) / 50 = 1, which is why fragment_address_form is the first case
   * of internalGetViewDataBinding1. Renumbering anything before this point shifts later ids and
   * can move a layout across the 50/51 boundary, and its case would then have to move to the
   * matching helper.
   */
  private static final int LAYOUT_FRAGMENTADDRESSFORM = 51;

  private static final int LAYOUT_FRAGMENTCART = 52;

  private static final int LAYOUT_FRAGMENTCATEGORY = 53;

  private static final int LAYOUT_FRAGMENTDEAL = 54;

  /**
   * Local id 55 for fragment_home, group (55 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTHOME = 55;

  private static final int LAYOUT_FRAGMENTMYACCOUNT = 56;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILSMOREINFORMATION = 57;

  private static final int LAYOUT_FRAGMENTSEARCHADDRESS = 58;

  private static final int LAYOUT_HEADERFILTER = 59;

  private static final int LAYOUT_HEADERMAIN = 60;

  private static final int LAYOUT_HEADERMAINNEW = 61;

  private static final int LAYOUT_HEADERPRODUCT = 62;

  private static final int LAYOUT_HEADERPRODUCTSEARCH = 63;

  private static final int LAYOUT_HEADERWITHLOGO = 64;

  private static final int LAYOUT_LAYOUTHOMEPRODUCTSLISTING = 65;

  private static final int LAYOUT_LAYOUTHOMERECENTLYVIEWDPRODUCTSLISTING = 66;

  private static final int LAYOUT_LAYOUTHOMETOPPARTNERSVIEW = 67;

  private static final int LAYOUT_LAYOUTPROMOBENNER = 68;

  private static final int LAYOUT_LAYOUTPROMOBENNERLAST = 69;

  private static final int LAYOUT_LAYOUTSTATICBENNER = 70;

  /**
   * Id 71, group (71 - 1) / 50 = 1; it is the first of the row_ layouts.
   */
  private static final int LAYOUT_ROWLISTADDRESS = 71;

  private static final int LAYOUT_ROWLISTCARTITEM = 72;

  private static final int LAYOUT_ROWLISTCARTPRODUCTDESCRIPTION = 73;

  private static final int LAYOUT_ROWLISTCHOOSEADDRESS = 74;

  private static final int LAYOUT_ROWLISTFILTERMAINMENU = 75;

  private static final int LAYOUT_ROWLISTFILTERSUBMENU = 76;

  private static final int LAYOUT_ROWLISTITEMSINORDER = 77;

  private static final int LAYOUT_ROWLISTMESSAGESLEFT = 78;

  private static final int LAYOUT_ROWLISTMYORDER = 79;

  private static final int LAYOUT_ROWLISTMYORDERITEM = 80;

  private static final int LAYOUT_ROWLISTMYORDERITEMINVOICE = 81;

  private static final int LAYOUT_ROWLISTMYREVIEW = 82;

  private static final int LAYOUT_ROWLISTMYSUPPORTTICKET = 83;

  private static final int LAYOUT_ROWLISTORDERDETAILSITEMS = 84;

  private static final int LAYOUT_ROWLISTORDERDETAILSITEMSINVOICEANDSHIPMENT = 85;

  private static final int LAYOUT_ROWLISTPAYMENTMETHOD = 86;

  private static final int LAYOUT_ROWLISTPRODUCTALLREVIEW = 87;

  /**
   * Ids 88 and 89 separate the grid and list row layouts for products; both fall in group 1.
   */
  private static final int LAYOUT_ROWLISTPRODUCTASGRID = 88;

  private static final int LAYOUT_ROWLISTPRODUCTASLIST = 89;

  private static final int LAYOUT_ROWLISTPRODUCTOPTION = 90;

  private static final int LAYOUT_ROWLISTPRODUCTREVIEW = 91;

  private static final int LAYOUT_ROWLISTPRODUCTSUBOPTION = 92;

  private static final int LAYOUT_ROWLISTRADIOSELECTIONMETHODITEMS = 93;

  private static final int LAYOUT_ROWLISTRECENTLYVIEWEDPRODUCTHOME = 94;

  private static final int LAYOUT_ROWLISTRETURNORDERS = 95;

  private static final int LAYOUT_ROWLISTSEARCHITEM = 96;

  private static final int LAYOUT_ROWLISTSORTBYITEMS = 97;

  private static final int LAYOUT_ROWLISTTICKETHISTORY = 98;

  private static final int LAYOUT_ROWLISTTOPPARTNER = 99;

  /**
   * Id 100 closes group 1, since (100 - 1) / 50 = 1 still.
   */
  private static final int LAYOUT_ROWLISTTOPREVIEWVENDOR = 100;

  /**
   * Id 101 is the first of group 2: (101 - 1) / 50 = 2, so it is handled by
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ROWLISTUSERVENDORREVIEW = 101;

  private static final int LAYOUT_ROWLISTVENDOR = 102;

  private static final int LAYOUT_ROWLISTVIEWRETURNORDERITEM = 103;

  /**
   * Ids 104 and 105 keep the grid and list wish-list rows apart, both in group 2.
   */
  private static final int LAYOUT_ROWLISTWISHLISTPRODUCTGRID = 104;

  private static final int LAYOUT_ROWLISTWISHLISTPRODUCTLIST = 105;

  private static final int LAYOUT_ROWLISTZOOMABLEIMAGE = 106;

  private static final int LAYOUT_ROWNOTIFICATION = 107;

  private static final int LAYOUT_ROWPRODUCTBYCATEGORY = 108;

  private static final int LAYOUT_ROWPRODUCTHOME = 109;

  private static final int LAYOUT_ROWSLIDERIMAGE = 110;

  private static final int LAYOUT_ROWSTATICBENNERIMAGE = 111;

  /**
   * The highest local id, 112, gives (112 - 1) / 50 = 2. The same count of 112 sizes
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_SUBCATEGORYLIST = 112;

  /**
   * Keyed by R.layout resource id, valued by local id. The resource ids are not small consecutive
   * numbers, so this table folds them into the dense range 1..112 that the helper switches and the
   * /50 grouping use. The initial capacity of 112 equals the number of entries put below, and any
   * id never put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(112);

  static {
    // Filled in a static initializer, so the table is complete before getDataBinder can run.
    // Example: R.layout.activity_add_new_address maps to 1, which later selects helper 0 and the
    // expected tag "layout/activity_add_new_address_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_address, LAYOUT_ACTIVITYADDNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_form, LAYOUT_ACTIVITYADDRESSFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_listing, LAYOUT_ACTIVITYCATEGORYLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_language, LAYOUT_ACTIVITYCHANGELANGUAGE);
    // activity_checkout1 and activity_checkout2 are separate resources mapped to separate local
    // ids, 6 and 7.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout1, LAYOUT_ACTIVITYCHECKOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout2, LAYOUT_ACTIVITYCHECKOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_information, LAYOUT_ACTIVITYEDITINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_card_redemption, LAYOUT_ACTIVITYGIFTCARDREDEMPTION);
    // activity_home maps to 13; a lookup with R.layout.fragment_home instead yields 55 further
    // down.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_notification, LAYOUT_ACTIVITYLOCALNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_account_home, LAYOUT_ACTIVITYMYACCOUNTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_addresses, LAYOUT_ACTIVITYMYADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_review, LAYOUT_ACTIVITYMYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_support_ticket, LAYOUT_ACTIVITYMYSUPPORTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_vendor_review, LAYOUT_ACTIVITYMYVENDORREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_success_screen, LAYOUT_ACTIVITYORDERSUCCESSSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_description, LAYOUT_ACTIVITYPRODUCTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_details, LAYOUT_ACTIVITYPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_filter, LAYOUT_ACTIVITYPRODUCTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_review, LAYOUT_ACTIVITYPRODUCTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_products, LAYOUT_ACTIVITYPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rate_and_review, LAYOUT_ACTIVITYRATEANDREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rblogin, LAYOUT_ACTIVITYRBLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rbsign_up, LAYOUT_ACTIVITYRBSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refer_friend, LAYOUT_ACTIVITYREFERFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_return_order, LAYOUT_ACTIVITYRETURNORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_return_order_details, LAYOUT_ACTIVITYRETURNORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_return_order_list, LAYOUT_ACTIVITYRETURNORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_product, LAYOUT_ACTIVITYSEARCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_landing, LAYOUT_ACTIVITYSELLERLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_review, LAYOUT_ACTIVITYSELLERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_survey, LAYOUT_ACTIVITYSELLERSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_cart, LAYOUT_ACTIVITYSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_details, LAYOUT_ACTIVITYTICKETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vendor_rate_and_review, LAYOUT_ACTIVITYVENDORRATEANDREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_all_home_deal_zone_product, LAYOUT_ACTIVITYVIEWALLHOMEDEALZONEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_all_home_product, LAYOUT_ACTIVITYVIEWALLHOMEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_all_recently_viewed_product, LAYOUT_ACTIVITYVIEWALLRECENTLYVIEWEDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wish_list, LAYOUT_ACTIVITYWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_to_cart_popup, LAYOUT_ADDTOCARTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_sorting_products, LAYOUT_BOTTOMSHEETSORTINGPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_cancel_order_reason, LAYOUT_DIALOGSELECTCANCELORDERREASON);
    // filters_list gets 50, the last value the first helper handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filters_list, LAYOUT_FILTERSLIST);
    // From here the values are 51 and up, and the dispatch in getDataBinder routes them to the
    // second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_form, LAYOUT_FRAGMENTADDRESSFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deal, LAYOUT_FRAGMENTDEAL);
    // fragment_home maps to 55, group (55 - 1) / 50 = 1, which keeps it apart from activity_home's
    // 13.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_details_more_information, LAYOUT_FRAGMENTPRODUCTDETAILSMOREINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_address, LAYOUT_FRAGMENTSEARCHADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_filter, LAYOUT_HEADERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_main, LAYOUT_HEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_main_new, LAYOUT_HEADERMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_product, LAYOUT_HEADERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_product_search, LAYOUT_HEADERPRODUCTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_with_logo, LAYOUT_HEADERWITHLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_products_listing, LAYOUT_LAYOUTHOMEPRODUCTSLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_recently_viewd_products_listing, LAYOUT_LAYOUTHOMERECENTLYVIEWDPRODUCTSLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_top_partners_view, LAYOUT_LAYOUTHOMETOPPARTNERSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_promo_benner, LAYOUT_LAYOUTPROMOBENNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_promo_benner_last, LAYOUT_LAYOUTPROMOBENNERLAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_static_benner, LAYOUT_LAYOUTSTATICBENNER);
    // row_list_address maps to 71; getDataBinder then computes (71 - 1) / 50 = 1 and calls
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_address, LAYOUT_ROWLISTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_cart_item, LAYOUT_ROWLISTCARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_cart_product_description, LAYOUT_ROWLISTCARTPRODUCTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_choose_address, LAYOUT_ROWLISTCHOOSEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_filter_main_menu, LAYOUT_ROWLISTFILTERMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_filter_sub_menu, LAYOUT_ROWLISTFILTERSUBMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_items_in_order, LAYOUT_ROWLISTITEMSINORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_messages_left, LAYOUT_ROWLISTMESSAGESLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_my_order, LAYOUT_ROWLISTMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_my_order_item, LAYOUT_ROWLISTMYORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_my_order_item_invoice, LAYOUT_ROWLISTMYORDERITEMINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_my_review, LAYOUT_ROWLISTMYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_my_support_ticket, LAYOUT_ROWLISTMYSUPPORTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_order_details_items, LAYOUT_ROWLISTORDERDETAILSITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_order_details_items_invoice_and_shipment, LAYOUT_ROWLISTORDERDETAILSITEMSINVOICEANDSHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_payment_method, LAYOUT_ROWLISTPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_product_all_review, LAYOUT_ROWLISTPRODUCTALLREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_product_as_grid, LAYOUT_ROWLISTPRODUCTASGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_product_as_list, LAYOUT_ROWLISTPRODUCTASLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_product_option, LAYOUT_ROWLISTPRODUCTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_product_review, LAYOUT_ROWLISTPRODUCTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_product_suboption, LAYOUT_ROWLISTPRODUCTSUBOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_radio_selection_method_items, LAYOUT_ROWLISTRADIOSELECTIONMETHODITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_recentlyviewed_product_home, LAYOUT_ROWLISTRECENTLYVIEWEDPRODUCTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_return_orders, LAYOUT_ROWLISTRETURNORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_search_item, LAYOUT_ROWLISTSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_sort_by_items, LAYOUT_ROWLISTSORTBYITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_ticket_history, LAYOUT_ROWLISTTICKETHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_top_partner, LAYOUT_ROWLISTTOPPARTNER);
    // row_list_top_review_vendor gets 100, the last id for the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_top_review_vendor, LAYOUT_ROWLISTTOPREVIEWVENDOR);
    // row_list_user_vendor_review gets 101 and is the first layout routed to the third helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_user_vendor_review, LAYOUT_ROWLISTUSERVENDORREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_vendor, LAYOUT_ROWLISTVENDOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_view_return_order_item, LAYOUT_ROWLISTVIEWRETURNORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_wish_list_product_grid, LAYOUT_ROWLISTWISHLISTPRODUCTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_wish_list_product_list, LAYOUT_ROWLISTWISHLISTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_zoomable_image, LAYOUT_ROWLISTZOOMABLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notification, LAYOUT_ROWNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product_by_category, LAYOUT_ROWPRODUCTBYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product_home, LAYOUT_ROWPRODUCTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_slider_image, LAYOUT_ROWSLIDERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_static_benner_image, LAYOUT_ROWSTATICBENNERIMAGE);
    // The last entry, 112. A layout resource missing from this table is never bound by
    // getDataBinder here, because its lookup yields 0 and the method returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subcategory_list, LAYOUT_SUBCATEGORYLIST);
  }

  /**
   * Handles local ids 1 to 50. getDataBinder only passes an id in that range here, and it has
   * already rejected a null tag. Each case compares the tag with one fixed string and, on a match,
   * constructs the layout's binding class from the given component and root view. A wrong tag
   * throws IllegalArgumentException, and an id with no case ends at the final return null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch is on the dense local id, not on the R.layout id; the case labels are the
    // compile-time LAYOUT_ constants, so every case value here lies in 1..50.
    switch(internalId) {
      // Local id 1. The tag "layout/activity_add_new_address_0" yields
      // ActivityAddNewAddressBindingImpl, and any other tag, for example the one for
      // activity_address_form, throws.
      case  LAYOUT_ACTIVITYADDNEWADDRESS: {
        // The literal is the receiver of equals, so a tag of another type, such as an Integer,
        // simply compares false and reaches the throw rather than failing with a
        // ClassCastException.
        if ("layout/activity_add_new_address_0".equals(tag)) {
          // A new binding object is built on every successful call; nothing is cached, and the
          // component is handed through unchanged.
          return new ActivityAddNewAddressBindingImpl(component, view);
        }
        // A non-null tag that differs from the expected string ends here. The message echoes the
        // received tag, so passing a view tagged "layout/activity_home_0" with
        // activity_add_new_address's id shows that tag in the exception.
        throw new IllegalArgumentException("The tag for activity_add_new_address is invalid. Received: " + tag);
      }
      // Local id 2; the tag must be exactly "layout/activity_address_form_0". The
      // fragment_address_form tag belongs to id 51 and is rejected here.
      case  LAYOUT_ACTIVITYADDRESSFORM: {
        if ("layout/activity_address_form_0".equals(tag)) {
          return new ActivityAddressFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATEGORY: {
        if ("layout/activity_category_0".equals(tag)) {
          return new ActivityCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATEGORYLISTING: {
        if ("layout/activity_category_listing_0".equals(tag)) {
          return new ActivityCategoryListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGELANGUAGE: {
        if ("layout/activity_change_language_0".equals(tag)) {
          return new ActivityChangeLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_language is invalid. Received: " + tag);
      }
      // Local id 6, group (6 - 1) / 50 = 0. The tag "layout/activity_checkout1_0" gives
      // ActivityCheckout1BindingImpl; the checkout2 tag does not match here and throws.
      case  LAYOUT_ACTIVITYCHECKOUT1: {
        if ("layout/activity_checkout1_0".equals(tag)) {
          return new ActivityCheckout1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkout1 is invalid. Received: " + tag);
      }
      // Local id 7; only "layout/activity_checkout2_0" is accepted, the mirror of the checkout1
      // case just above.
      case  LAYOUT_ACTIVITYCHECKOUT2: {
        if ("layout/activity_checkout2_0".equals(tag)) {
          return new ActivityCheckout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkout2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTUS: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITADDRESS: {
        if ("layout/activity_edit_address_0".equals(tag)) {
          return new ActivityEditAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITINFORMATION: {
        if ("layout/activity_edit_information_0".equals(tag)) {
          return new ActivityEditInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTCARDREDEMPTION: {
        if ("layout/activity_gift_card_redemption_0".equals(tag)) {
          return new ActivityGiftCardRedemptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_card_redemption is invalid. Received: " + tag);
      }
      // Local id 13. The check is exact string equality, so any difference in the tag, even in
      // letter case, sends control to the throw.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCALNOTIFICATION: {
        if ("layout/activity_local_notification_0".equals(tag)) {
          return new ActivityLocalNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_local_notification is invalid. Received: " + tag);
      }
      // Local id 15; activity_main follows the same tag rule as every other case: one exact
      // string, or an exception.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYACCOUNTHOME: {
        if ("layout/activity_my_account_home_0".equals(tag)) {
          return new ActivityMyAccountHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_account_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYADDRESSES: {
        if ("layout/activity_my_addresses_0".equals(tag)) {
          return new ActivityMyAddressesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_addresses is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYORDER: {
        if ("layout/activity_my_order_0".equals(tag)) {
          return new ActivityMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYREVIEW: {
        if ("layout/activity_my_review_0".equals(tag)) {
          return new ActivityMyReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSUPPORTTICKET: {
        if ("layout/activity_my_support_ticket_0".equals(tag)) {
          return new ActivityMySupportTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_support_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYVENDORREVIEW: {
        if ("layout/activity_my_vendor_review_0".equals(tag)) {
          return new ActivityMyVendorReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_vendor_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAILS: {
        if ("layout/activity_order_details_0".equals(tag)) {
          return new ActivityOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERSUCCESSSCREEN: {
        if ("layout/activity_order_success_screen_0".equals(tag)) {
          return new ActivityOrderSuccessScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_success_screen is invalid. Received: " + tag);
      }
      // activity_product_description (24) and activity_product_details (25) share a prefix, but
      // whole-string equals keeps their tags from matching each other.
      case  LAYOUT_ACTIVITYPRODUCTDESCRIPTION: {
        if ("layout/activity_product_description_0".equals(tag)) {
          return new ActivityProductDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAILS: {
        if ("layout/activity_product_details_0".equals(tag)) {
          return new ActivityProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTFILTER: {
        if ("layout/activity_product_filter_0".equals(tag)) {
          return new ActivityProductFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTREVIEW: {
        if ("layout/activity_product_review_0".equals(tag)) {
          return new ActivityProductReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTS: {
        if ("layout/activity_products_0".equals(tag)) {
          return new ActivityProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_products is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRATEANDREVIEW: {
        if ("layout/activity_rate_and_review_0".equals(tag)) {
          return new ActivityRateAndReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rate_and_review is invalid. Received: " + tag);
      }
      // Tags are compared letter for letter with the layout name as it stands, here
      // "layout/activity_rblogin_0".
      case  LAYOUT_ACTIVITYRBLOGIN: {
        if ("layout/activity_rblogin_0".equals(tag)) {
          return new ActivityRbloginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rblogin is invalid. Received: " + tag);
      }
      // Local id 31; the expected tag keeps the underscore in rbsign_up even though the constant
      // and class names drop it.
      case  LAYOUT_ACTIVITYRBSIGNUP: {
        if ("layout/activity_rbsign_up_0".equals(tag)) {
          return new ActivityRbsignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rbsign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFERFRIEND: {
        if ("layout/activity_refer_friend_0".equals(tag)) {
          return new ActivityReferFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refer_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETURNORDER: {
        if ("layout/activity_return_order_0".equals(tag)) {
          return new ActivityReturnOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_return_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETURNORDERDETAILS: {
        if ("layout/activity_return_order_details_0".equals(tag)) {
          return new ActivityReturnOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_return_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETURNORDERLIST: {
        if ("layout/activity_return_order_list_0".equals(tag)) {
          return new ActivityReturnOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_return_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHPRODUCT: {
        if ("layout/activity_search_product_0".equals(tag)) {
          return new ActivitySearchProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELLERLANDING: {
        if ("layout/activity_seller_landing_0".equals(tag)) {
          return new ActivitySellerLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seller_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELLERREVIEW: {
        if ("layout/activity_seller_review_0".equals(tag)) {
          return new ActivitySellerReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seller_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELLERSURVEY: {
        if ("layout/activity_seller_survey_0".equals(tag)) {
          return new ActivitySellerSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seller_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPPINGCART: {
        if ("layout/activity_shopping_cart_0".equals(tag)) {
          return new ActivityShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETDETAILS: {
        if ("layout/activity_ticket_details_0".equals(tag)) {
          return new ActivityTicketDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVENDORRATEANDREVIEW: {
        if ("layout/activity_vendor_rate_and_review_0".equals(tag)) {
          return new ActivityVendorRateAndReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vendor_rate_and_review is invalid. Received: " + tag);
      }
      // Long names are matched whole: only "layout/activity_view_all_home_deal_zone_product_0"
      // builds this binding; the shorter view_all_home_product tag belongs to id 44.
      case  LAYOUT_ACTIVITYVIEWALLHOMEDEALZONEPRODUCT: {
        if ("layout/activity_view_all_home_deal_zone_product_0".equals(tag)) {
          return new ActivityViewAllHomeDealZoneProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_all_home_deal_zone_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWALLHOMEPRODUCT: {
        if ("layout/activity_view_all_home_product_0".equals(tag)) {
          return new ActivityViewAllHomeProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_all_home_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWALLRECENTLYVIEWEDPRODUCT: {
        if ("layout/activity_view_all_recently_viewed_product_0".equals(tag)) {
          return new ActivityViewAllRecentlyViewedProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_all_recently_viewed_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWISHLIST: {
        if ("layout/activity_wish_list_0".equals(tag)) {
          return new ActivityWishListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wish_list is invalid. Received: " + tag);
      }
      // Local id 47 for add_to_cart_popup, still dispatched to this helper because (47 - 1) / 50 =
      // 0.
      case  LAYOUT_ADDTOCARTPOPUP: {
        if ("layout/add_to_cart_popup_0".equals(tag)) {
          return new AddToCartPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_to_cart_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSORTINGPRODUCTS: {
        if ("layout/bottomsheet_sorting_products_0".equals(tag)) {
          return new BottomsheetSortingProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_sorting_products is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTCANCELORDERREASON: {
        if ("layout/dialog_select_cancel_order_reason_0".equals(tag)) {
          return new DialogSelectCancelOrderReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_cancel_order_reason is invalid. Received: " + tag);
      }
      // Local id 50, the highest this helper handles. An id of 51 would fall through to return
      // null here, but getDataBinder never sends it here because (51 - 1) / 50 = 1.
      case  LAYOUT_FILTERSLIST: {
        if ("layout/filters_list_0".equals(tag)) {
          return new FiltersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filters_list is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this switch, such as 0 or 51. The grouping in
    // getDataBinder keeps such ids away, so callers going through it do not get null from here.
    return null;
  }

  /**
   * Handles local ids 51 to 100 in the same way as the first helper: a fixed tag comparison, then
   * either construction or IllegalArgumentException. The caller guarantees a non-null tag.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases here run from LAYOUT_FRAGMENTADDRESSFORM (51) to LAYOUT_ROWLISTTOPREVIEWVENDOR (100),
    // matching the ids for which (id - 1) / 50 equals 1.
    switch(internalId) {
      // Local id 51, the first routed here. The tag "layout/fragment_address_form_0" builds
      // FragmentAddressFormBindingImpl, while the activity_address_form tag belongs to id 2 and
      // fails here.
      case  LAYOUT_FRAGMENTADDRESSFORM: {
        if ("layout/fragment_address_form_0".equals(tag)) {
          return new FragmentAddressFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_form is invalid. Received: " + tag);
      }
      // Local id 52; the cart fragment accepts only "layout/fragment_cart_0", not the
      // activity_shopping_cart tag of id 40.
      case  LAYOUT_FRAGMENTCART: {
        if ("layout/fragment_cart_0".equals(tag)) {
          return new FragmentCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORY: {
        if ("layout/fragment_category_0".equals(tag)) {
          return new FragmentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEAL: {
        if ("layout/fragment_deal_0".equals(tag)) {
          return new FragmentDealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deal is invalid. Received: " + tag);
      }
      // fragment_home (55) and activity_home (13) are distinct layouts with distinct tags, so a
      // view from one never binds through the other's case.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYACCOUNT: {
        if ("layout/fragment_my_account_0".equals(tag)) {
          return new FragmentMyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTDETAILSMOREINFORMATION: {
        if ("layout/fragment_product_details_more_information_0".equals(tag)) {
          return new FragmentProductDetailsMoreInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_details_more_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHADDRESS: {
        if ("layout/fragment_search_address_0".equals(tag)) {
          return new FragmentSearchAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_address is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERFILTER: {
        if ("layout/header_filter_0".equals(tag)) {
          return new HeaderFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_filter is invalid. Received: " + tag);
      }
      // header_main (60) must not accept header_main_new's tag; equals compares whole strings, so
      // "layout/header_main_new_0" fails here and is only accepted by the next case.
      case  LAYOUT_HEADERMAIN: {
        if ("layout/header_main_0".equals(tag)) {
          return new HeaderMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_main is invalid. Received: " + tag);
      }
      // Local id 61, the counterpart of the header_main case above, with its own exact tag.
      case  LAYOUT_HEADERMAINNEW: {
        if ("layout/header_main_new_0".equals(tag)) {
          return new HeaderMainNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_main_new is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERPRODUCT: {
        if ("layout/header_product_0".equals(tag)) {
          return new HeaderProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_product is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERPRODUCTSEARCH: {
        if ("layout/header_product_search_0".equals(tag)) {
          return new HeaderProductSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_product_search is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERWITHLOGO: {
        if ("layout/header_with_logo_0".equals(tag)) {
          return new HeaderWithLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_with_logo is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEPRODUCTSLISTING: {
        if ("layout/layout_home_products_listing_0".equals(tag)) {
          return new LayoutHomeProductsListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_products_listing is invalid. Received: " + tag);
      }
      // The expected tag uses the layout name exactly as it stands, so it must match character for
      // character.
      case  LAYOUT_LAYOUTHOMERECENTLYVIEWDPRODUCTSLISTING: {
        if ("layout/layout_home_recently_viewd_products_listing_0".equals(tag)) {
          return new LayoutHomeRecentlyViewdProductsListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_recently_viewd_products_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMETOPPARTNERSVIEW: {
        if ("layout/layout_home_top_partners_view_0".equals(tag)) {
          return new LayoutHomeTopPartnersViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_top_partners_view is invalid. Received: " + tag);
      }
      // layout_promo_benner (68) and layout_promo_benner_last (69) are kept apart by whole-string
      // comparison of their tags.
      case  LAYOUT_LAYOUTPROMOBENNER: {
        if ("layout/layout_promo_benner_0".equals(tag)) {
          return new LayoutPromoBennerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_promo_benner is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROMOBENNERLAST: {
        if ("layout/layout_promo_benner_last_0".equals(tag)) {
          return new LayoutPromoBennerLastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_promo_benner_last is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTATICBENNER: {
        if ("layout/layout_static_benner_0".equals(tag)) {
          return new LayoutStaticBennerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_static_benner is invalid. Received: " + tag);
      }
      // Local id 71, group (71 - 1) / 50 = 1. Each successful call constructs a new
      // RowListAddressBindingImpl for the view passed in.
      case  LAYOUT_ROWLISTADDRESS: {
        if ("layout/row_list_address_0".equals(tag)) {
          return new RowListAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLISTCARTITEM: {
        if ("layout/row_list_cart_item_0".equals(tag)) {
          return new RowListCartItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_cart_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLISTCARTPRODUCTDESCRIPTION: {
        if ("layout/row_list_cart_product_description_0".equals(tag)) {
          return new RowListCartProductDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_cart_product_description is invalid. Received: " + tag);
      }
      // Local id 74; choose-address rows and plain address rows (71) are different layouts, each
      // with its own tag.
      case  LAYOUT_ROWLISTCHOOSEADDRESS: {
        if ("layout/row_list_choose_address_0".equals(tag)) {
          return new RowListChooseAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_choose_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLISTFILTERMAINMENU: {
        if ("layout/row_list_filter_main_menu_0".equals(tag)) {
          return new RowListFilterMainMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_filter_main_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLISTFILTERSUBMENU: {
        if ("layout/row_list_filter_sub_menu_0".equals(tag)) {
          return new RowListFilterSubMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_filter_sub_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLISTITEMSINORDER: {
        if ("layout/row_list_items_in_order_0".equals(tag)) {
          return new RowListItemsInOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_items_in_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLISTMESSAGESLEFT: {
        if ("layout/row_list_messages_left_0".equals(tag)) {
          return new RowListMessagesLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_messages_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLISTMYORDER: {
        if ("layout/row_list_my_order_0".equals(tag)) {
          return new RowListMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLISTMYORDERITEM: {
        if ("layout/row_list_my_order_item_0".equals(tag)) {
          return new RowListMyOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_my_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLISTMYORDERITEMINVOICE: {
        if ("layout/row_list_my_order_item_invoice_0".equals(tag)) {
          return new RowListMyOrderItemInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_my_order_item_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLISTMYREVIEW: {
        if ("layout/row_list_my_review_0".equals(tag)) {
          return new RowListMyReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_my_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLISTMYSUPPORTTICKET: {
        if ("layout/row_list_my_support_ticket_0".equals(tag)) {
          return new RowListMySupportTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_my_support_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLISTORDERDETAILSITEMS: {
        if ("layout/row_list_order_details_items_0".equals(tag)) {
          return new RowListOrderDetailsItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_order_details_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLISTORDERDETAILSITEMSINVOICEANDSHIPMENT: {
        if ("layout/row_list_order_details_items_invoice_and_shipment_0".equals(tag)) {
          return new RowListOrderDetailsItemsInvoiceAndShipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_order_details_items_invoice_and_shipment is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLISTPAYMENTMETHOD: {
        if ("layout/row_list_payment_method_0".equals(tag)) {
          return new RowListPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLISTPRODUCTALLREVIEW: {
        if ("layout/row_list_product_all_review_0".equals(tag)) {
          return new RowListProductAllReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_product_all_review is invalid. Received: " + tag);
      }
      // Local id 88 for the grid product row; the list row tag "layout/row_list_product_as_list_0"
      // is rejected here and accepted only by case 89.
      case  LAYOUT_ROWLISTPRODUCTASGRID: {
        if ("layout/row_list_product_as_grid_0".equals(tag)) {
          return new RowListProductAsGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_product_as_grid is invalid. Received: " + tag);
      }
      // Local id 89, the list counterpart of the grid row above.
      case  LAYOUT_ROWLISTPRODUCTASLIST: {
        if ("layout/row_list_product_as_list_0".equals(tag)) {
          return new RowListProductAsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_product_as_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLISTPRODUCTOPTION: {
        if ("layout/row_list_product_option_0".equals(tag)) {
          return new RowListProductOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_product_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLISTPRODUCTREVIEW: {
        if ("layout/row_list_product_review_0".equals(tag)) {
          return new RowListProductReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_product_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLISTPRODUCTSUBOPTION: {
        if ("layout/row_list_product_suboption_0".equals(tag)) {
          return new RowListProductSuboptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_product_suboption is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLISTRADIOSELECTIONMETHODITEMS: {
        if ("layout/row_list_radio_selection_method_items_0".equals(tag)) {
          return new RowListRadioSelectionMethodItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_radio_selection_method_items is invalid. Received: " + tag);
      }
      // The expected tag keeps "recentlyviewed" as one word, as in the layout name, while the home
      // listing layout at id 66 spells its own name differently.
      case  LAYOUT_ROWLISTRECENTLYVIEWEDPRODUCTHOME: {
        if ("layout/row_list_recentlyviewed_product_home_0".equals(tag)) {
          return new RowListRecentlyviewedProductHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_recentlyviewed_product_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLISTRETURNORDERS: {
        if ("layout/row_list_return_orders_0".equals(tag)) {
          return new RowListReturnOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_return_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLISTSEARCHITEM: {
        if ("layout/row_list_search_item_0".equals(tag)) {
          return new RowListSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLISTSORTBYITEMS: {
        if ("layout/row_list_sort_by_items_0".equals(tag)) {
          return new RowListSortByItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_sort_by_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLISTTICKETHISTORY: {
        if ("layout/row_list_ticket_history_0".equals(tag)) {
          return new RowListTicketHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_ticket_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLISTTOPPARTNER: {
        if ("layout/row_list_top_partner_0".equals(tag)) {
          return new RowListTopPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_top_partner is invalid. Received: " + tag);
      }
      // Local id 100, the last in this helper: (100 - 1) / 50 = 1, while 101 moves on to the third
      // helper.
      case  LAYOUT_ROWLISTTOPREVIEWVENDOR: {
        if ("layout/row_list_top_review_vendor_0".equals(tag)) {
          return new RowListTopReviewVendorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_top_review_vendor is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside this helper's cases; dispatch through getDataBinder never
    // produces one.
    return null;
  }

  /**
   * Handles the remaining local ids 101 to 112, twelve layouts, with the same rule: exact tag,
   * then a new binding, or IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case label here lies in 101..112, the ids for which (id - 1) / 50 equals 2.
    switch(internalId) {
      // Local id 101, the first routed here: (101 - 1) / 50 = 2.
      case  LAYOUT_ROWLISTUSERVENDORREVIEW: {
        if ("layout/row_list_user_vendor_review_0".equals(tag)) {
          return new RowListUserVendorReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_user_vendor_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLISTVENDOR: {
        if ("layout/row_list_vendor_0".equals(tag)) {
          return new RowListVendorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_vendor is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLISTVIEWRETURNORDERITEM: {
        if ("layout/row_list_view_return_order_item_0".equals(tag)) {
          return new RowListViewReturnOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_view_return_order_item is invalid. Received: " + tag);
      }
      // Local id 104 for the grid wish-list row; the list variant's tag fails here.
      case  LAYOUT_ROWLISTWISHLISTPRODUCTGRID: {
        if ("layout/row_list_wish_list_product_grid_0".equals(tag)) {
          return new RowListWishListProductGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_wish_list_product_grid is invalid. Received: " + tag);
      }
      // Local id 105, the list wish-list row, the counterpart of 104.
      case  LAYOUT_ROWLISTWISHLISTPRODUCTLIST: {
        if ("layout/row_list_wish_list_product_list_0".equals(tag)) {
          return new RowListWishListProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_wish_list_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLISTZOOMABLEIMAGE: {
        if ("layout/row_list_zoomable_image_0".equals(tag)) {
          return new RowListZoomableImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_zoomable_image is invalid. Received: " + tag);
      }
      // Local id 107; row_notification accepts only "layout/row_notification_0".
      case  LAYOUT_ROWNOTIFICATION: {
        if ("layout/row_notification_0".equals(tag)) {
          return new RowNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPRODUCTBYCATEGORY: {
        if ("layout/row_product_by_category_0".equals(tag)) {
          return new RowProductByCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_product_by_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPRODUCTHOME: {
        if ("layout/row_product_home_0".equals(tag)) {
          return new RowProductHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_product_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSLIDERIMAGE: {
        if ("layout/row_slider_image_0".equals(tag)) {
          return new RowSliderImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_slider_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSTATICBENNERIMAGE: {
        if ("layout/row_static_benner_image_0".equals(tag)) {
          return new RowStaticBennerImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_static_benner_image is invalid. Received: " + tag);
      }
      // Local id 112, the highest of all; (112 - 1) / 50 = 2.
      case  LAYOUT_SUBCATEGORYLIST: {
        if ("layout/subcategory_list_0".equals(tag)) {
          return new SubcategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subcategory_list is invalid. Received: " + tag);
      }
    }
    // Only an id outside 101..112 could reach this, which the dispatch in getDataBinder rules out.
    return null;
  }

  /**
   * Main lookup. It translates layoutId to a local id and returns null without touching the view
   * if that id is 0. Otherwise it requires a non-null root tag and dispatches by group. Example:
   * row_list_cart_item gives 72, and (72 - 1) / 50 = 1, so internalGetViewDataBinding1 checks for
   * "layout/row_list_cart_item_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get without a default returns 0 for an absent key, and 0 can never be a real
    // local id because they start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check entirely, so an untagged view from some other layout
    // yields null rather than an exception.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. It is kept as an Object, and the helpers accept only an
      // equal String.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails here, before any helper runs. A non-null but
        // wrong tag fails later inside the helper with IllegalArgumentException instead.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits 1..112 into three groups: 1 to 50 give 0, 51 to 100 give 1, and
      // 101 to 112 give 2. For example, 50 gives 49 / 50 = 0 and 51 gives 50 / 50 = 1. Each group
      // has its own helper method, which keeps each switch to at most 50 cases.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // Group 0: local ids 1 to 50, handled by internalGetViewDataBinding0.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Group 1: local ids 51 to 100.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Group 2: local ids 101 to 112. A local id of 151 or more would give group 3 and fall
          // out of this switch, but none is defined.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutId is unknown to this mapper. For a known id the helper has already
    // returned a binding or thrown.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. It checks the layoutId lookup
   * and the tag of views[0], but no layout of this mapper has a case in its switch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same default-0 rule as the single-view overload: a layout missing from
    // INTERNAL_LAYOUT_ID_LOOKUP goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // This follows the same null-tag rule as the single-view overload. A known layout id with
        // an untagged first view throws even though no binding is built here.
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels, so for any group control falls through to the return
      // below.
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    // Returned by every call that does not throw: empty input, an unknown layout, or a known
    // layout with a tagged first view.
    return null;
  }

  /**
   * Reverse of the tag check: a tag string such as "layout/row_notification_0" yields
   * R.layout.row_notification, and anything not in the table yields 0, the value getDataBinder
   * also uses for "unknown".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so such a call does not even initialize
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that nested class's static
    // initializer. The 112-entry map is therefore built on first use, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, and the conditional turns it into 0 before unboxing, avoiding a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable index to its name; for example 19 gives "product" and 0 gives "_all". An index
   * outside 0..29 gives null, which is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // InnerBrLookup is built on the first call that reads sKeys, following the same lazy holder
    // pattern as the layout table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Declares the mappers this one depends on. Each call returns a new list holding a new instance
   * of the mapper from androidx.databinding.library.baseAdapters, so callers can keep or modify
   * the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because that class's simple name is also DataBinderMapperImpl,
    // the same as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. As a nested static class it is initialized only on first
   * access to sKeys, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Holds 30 entries at indexes 0 to 29 without gaps; the initial capacity matches that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      // Index 0 is "_all". Indexes 1 to 29 follow the remaining names in sorted order, from
      // "active" to "view".
      sKeys.put(0, "_all");
      sKeys.put(1, "active");
      sKeys.put(2, "address");
      // "cart" at 3 and "category" at 4 are adjacent because the names are sorted.
      sKeys.put(3, "cart");
      sKeys.put(4, "category");
      sKeys.put(5, "currentBalance");
      sKeys.put(6, "filter");
      sKeys.put(7, "filtersName");
      sKeys.put(8, "imagePath");
      sKeys.put(9, "isContinueShopping");
      sKeys.put(10, "isLogging");
      sKeys.put(11, "isMarkerTap");
      sKeys.put(12, "isPickupLocation");
      sKeys.put(13, "isPickupLocationEmpty");
      sKeys.put(14, "isTypeId");
      // The name is stored in lowercase exactly as written, and convertBrIdToString(15) returns it
      // unchanged.
      sKeys.put(15, "isvisible");
      // "item" (16) and "items" (17) are separate names with separate indexes.
      sKeys.put(16, "item");
      sKeys.put(17, "items");
      sKeys.put(18, "loadProductOnly");
      // Worked example: convertBrIdToString(19) returns "product".
      sKeys.put(19, "product");
      sKeys.put(20, "qtyLeft");
      sKeys.put(21, "review");
      sKeys.put(22, "sort");
      sKeys.put(23, "subcategoryName");
      sKeys.put(24, "subfilter");
      sKeys.put(25, "survey");
      sKeys.put(26, "ticket");
      sKeys.put(27, "user");
      sKeys.put(28, "vendor");
      // Index 29 is the highest; convertBrIdToString(30) finds nothing and returns null.
      sKeys.put(29, "view");
    }
  }

  /**
   * Tag-string to R.layout id table used only by getLayoutId. It mirrors INTERNAL_LAYOUT_ID_LOOKUP
   * from the other side. Its keys are the same "layout/<name>_0" strings the helpers compare
   * against, so the three must list the same layouts under the same names.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 112, one slot per layout tag put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(112);

    static {
      // getLayoutId("layout/activity_add_new_address_0") returns
      // R.layout.activity_add_new_address. Through INTERNAL_LAYOUT_ID_LOOKUP that id in turn gives
      // local id 1.
      sKeys.put("layout/activity_add_new_address_0", R.layout.activity_add_new_address);
      sKeys.put("layout/activity_address_form_0", R.layout.activity_address_form);
      sKeys.put("layout/activity_category_0", R.layout.activity_category);
      sKeys.put("layout/activity_category_listing_0", R.layout.activity_category_listing);
      sKeys.put("layout/activity_change_language_0", R.layout.activity_change_language);
      // The two checkout tags map to two different resource ids, matching local ids 6 and 7.
      sKeys.put("layout/activity_checkout1_0", R.layout.activity_checkout1);
      sKeys.put("layout/activity_checkout2_0", R.layout.activity_checkout2);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_edit_address_0", R.layout.activity_edit_address);
      sKeys.put("layout/activity_edit_information_0", R.layout.activity_edit_information);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_gift_card_redemption_0", R.layout.activity_gift_card_redemption);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_local_notification_0", R.layout.activity_local_notification);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_account_home_0", R.layout.activity_my_account_home);
      sKeys.put("layout/activity_my_addresses_0", R.layout.activity_my_addresses);
      sKeys.put("layout/activity_my_order_0", R.layout.activity_my_order);
      sKeys.put("layout/activity_my_review_0", R.layout.activity_my_review);
      sKeys.put("layout/activity_my_support_ticket_0", R.layout.activity_my_support_ticket);
      sKeys.put("layout/activity_my_vendor_review_0", R.layout.activity_my_vendor_review);
      sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
      sKeys.put("layout/activity_order_success_screen_0", R.layout.activity_order_success_screen);
      sKeys.put("layout/activity_product_description_0", R.layout.activity_product_description);
      sKeys.put("layout/activity_product_details_0", R.layout.activity_product_details);
      sKeys.put("layout/activity_product_filter_0", R.layout.activity_product_filter);
      sKeys.put("layout/activity_product_review_0", R.layout.activity_product_review);
      sKeys.put("layout/activity_products_0", R.layout.activity_products);
      sKeys.put("layout/activity_rate_and_review_0", R.layout.activity_rate_and_review);
      sKeys.put("layout/activity_rblogin_0", R.layout.activity_rblogin);
      sKeys.put("layout/activity_rbsign_up_0", R.layout.activity_rbsign_up);
      sKeys.put("layout/activity_refer_friend_0", R.layout.activity_refer_friend);
      sKeys.put("layout/activity_return_order_0", R.layout.activity_return_order);
      sKeys.put("layout/activity_return_order_details_0", R.layout.activity_return_order_details);
      sKeys.put("layout/activity_return_order_list_0", R.layout.activity_return_order_list);
      sKeys.put("layout/activity_search_product_0", R.layout.activity_search_product);
      sKeys.put("layout/activity_seller_landing_0", R.layout.activity_seller_landing);
      sKeys.put("layout/activity_seller_review_0", R.layout.activity_seller_review);
      sKeys.put("layout/activity_seller_survey_0", R.layout.activity_seller_survey);
      sKeys.put("layout/activity_shopping_cart_0", R.layout.activity_shopping_cart);
      sKeys.put("layout/activity_ticket_details_0", R.layout.activity_ticket_details);
      sKeys.put("layout/activity_vendor_rate_and_review_0", R.layout.activity_vendor_rate_and_review);
      sKeys.put("layout/activity_view_all_home_deal_zone_product_0", R.layout.activity_view_all_home_deal_zone_product);
      sKeys.put("layout/activity_view_all_home_product_0", R.layout.activity_view_all_home_product);
      sKeys.put("layout/activity_view_all_recently_viewed_product_0", R.layout.activity_view_all_recently_viewed_product);
      sKeys.put("layout/activity_wish_list_0", R.layout.activity_wish_list);
      sKeys.put("layout/add_to_cart_popup_0", R.layout.add_to_cart_popup);
      sKeys.put("layout/bottomsheet_sorting_products_0", R.layout.bottomsheet_sorting_products);
      sKeys.put("layout/dialog_select_cancel_order_reason_0", R.layout.dialog_select_cancel_order_reason);
      sKeys.put("layout/filters_list_0", R.layout.filters_list);
      sKeys.put("layout/fragment_address_form_0", R.layout.fragment_address_form);
      sKeys.put("layout/fragment_cart_0", R.layout.fragment_cart);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_deal_0", R.layout.fragment_deal);
      // This is fragment_home's tag; getLayoutId("layout/activity_home_0") gives the activity
      // layout's id instead.
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_my_account_0", R.layout.fragment_my_account);
      sKeys.put("layout/fragment_product_details_more_information_0", R.layout.fragment_product_details_more_information);
      sKeys.put("layout/fragment_search_address_0", R.layout.fragment_search_address);
      sKeys.put("layout/header_filter_0", R.layout.header_filter);
      sKeys.put("layout/header_main_0", R.layout.header_main);
      sKeys.put("layout/header_main_new_0", R.layout.header_main_new);
      sKeys.put("layout/header_product_0", R.layout.header_product);
      sKeys.put("layout/header_product_search_0", R.layout.header_product_search);
      sKeys.put("layout/header_with_logo_0", R.layout.header_with_logo);
      sKeys.put("layout/layout_home_products_listing_0", R.layout.layout_home_products_listing);
      sKeys.put("layout/layout_home_recently_viewd_products_listing_0", R.layout.layout_home_recently_viewd_products_listing);
      sKeys.put("layout/layout_home_top_partners_view_0", R.layout.layout_home_top_partners_view);
      sKeys.put("layout/layout_promo_benner_0", R.layout.layout_promo_benner);
      sKeys.put("layout/layout_promo_benner_last_0", R.layout.layout_promo_benner_last);
      sKeys.put("layout/layout_static_benner_0", R.layout.layout_static_benner);
      // getLayoutId("layout/row_list_address_0") returns R.layout.row_list_address, the same id
      // that getDataBinder folds to local id 71.
      sKeys.put("layout/row_list_address_0", R.layout.row_list_address);
      sKeys.put("layout/row_list_cart_item_0", R.layout.row_list_cart_item);
      sKeys.put("layout/row_list_cart_product_description_0", R.layout.row_list_cart_product_description);
      sKeys.put("layout/row_list_choose_address_0", R.layout.row_list_choose_address);
      sKeys.put("layout/row_list_filter_main_menu_0", R.layout.row_list_filter_main_menu);
      sKeys.put("layout/row_list_filter_sub_menu_0", R.layout.row_list_filter_sub_menu);
      sKeys.put("layout/row_list_items_in_order_0", R.layout.row_list_items_in_order);
      sKeys.put("layout/row_list_messages_left_0", R.layout.row_list_messages_left);
      sKeys.put("layout/row_list_my_order_0", R.layout.row_list_my_order);
      sKeys.put("layout/row_list_my_order_item_0", R.layout.row_list_my_order_item);
      sKeys.put("layout/row_list_my_order_item_invoice_0", R.layout.row_list_my_order_item_invoice);
      sKeys.put("layout/row_list_my_review_0", R.layout.row_list_my_review);
      sKeys.put("layout/row_list_my_support_ticket_0", R.layout.row_list_my_support_ticket);
      sKeys.put("layout/row_list_order_details_items_0", R.layout.row_list_order_details_items);
      sKeys.put("layout/row_list_order_details_items_invoice_and_shipment_0", R.layout.row_list_order_details_items_invoice_and_shipment);
      sKeys.put("layout/row_list_payment_method_0", R.layout.row_list_payment_method);
      sKeys.put("layout/row_list_product_all_review_0", R.layout.row_list_product_all_review);
      sKeys.put("layout/row_list_product_as_grid_0", R.layout.row_list_product_as_grid);
      sKeys.put("layout/row_list_product_as_list_0", R.layout.row_list_product_as_list);
      sKeys.put("layout/row_list_product_option_0", R.layout.row_list_product_option);
      sKeys.put("layout/row_list_product_review_0", R.layout.row_list_product_review);
      sKeys.put("layout/row_list_product_suboption_0", R.layout.row_list_product_suboption);
      sKeys.put("layout/row_list_radio_selection_method_items_0", R.layout.row_list_radio_selection_method_items);
      sKeys.put("layout/row_list_recentlyviewed_product_home_0", R.layout.row_list_recentlyviewed_product_home);
      sKeys.put("layout/row_list_return_orders_0", R.layout.row_list_return_orders);
      sKeys.put("layout/row_list_search_item_0", R.layout.row_list_search_item);
      sKeys.put("layout/row_list_sort_by_items_0", R.layout.row_list_sort_by_items);
      sKeys.put("layout/row_list_ticket_history_0", R.layout.row_list_ticket_history);
      sKeys.put("layout/row_list_top_partner_0", R.layout.row_list_top_partner);
      sKeys.put("layout/row_list_top_review_vendor_0", R.layout.row_list_top_review_vendor);
      sKeys.put("layout/row_list_user_vendor_review_0", R.layout.row_list_user_vendor_review);
      sKeys.put("layout/row_list_vendor_0", R.layout.row_list_vendor);
      sKeys.put("layout/row_list_view_return_order_item_0", R.layout.row_list_view_return_order_item);
      sKeys.put("layout/row_list_wish_list_product_grid_0", R.layout.row_list_wish_list_product_grid);
      sKeys.put("layout/row_list_wish_list_product_list_0", R.layout.row_list_wish_list_product_list);
      sKeys.put("layout/row_list_zoomable_image_0", R.layout.row_list_zoomable_image);
      sKeys.put("layout/row_notification_0", R.layout.row_notification);
      sKeys.put("layout/row_product_by_category_0", R.layout.row_product_by_category);
      sKeys.put("layout/row_product_home_0", R.layout.row_product_home);
      sKeys.put("layout/row_slider_image_0", R.layout.row_slider_image);
      sKeys.put("layout/row_static_benner_image_0", R.layout.row_static_benner_image);
      // The last entry; a tag for a layout not listed here makes getLayoutId return 0.
      sKeys.put("layout/subcategory_list_0", R.layout.subcategory_list);
    }
  }
}
