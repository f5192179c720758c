/*
 * Declares the Retrofit HTTP calls the app makes to its backend. Each method names a verb and a
 * path relative to the Retrofit base URL, except the two @Url methods, which take their URL as an
 * argument. Invoking a method only builds a Call, which runs when executed or enqueued and can run
 * once, so it must be cloned to retry. All but two methods return the raw ResponseBody and leave
 * parsing to callers; getCountryCode and getCityList return typed lists. Callers pass
 * Authorization as a ready header string on each call, and nothing here adds it.
 */
package com.torravo.retail.app.service;

import com.torravo.retail.app.graphql.GraphQuery;
import com.torravo.retail.app.graphql.QueryContainerBuilder;
import com.torravo.retail.app.service.ResponseModel.City;
import com.torravo.retail.app.service.ResponseModel.CountryCodeResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiInterFace {

    /**
     * Sends the caller-built body unchanged, with its own media type, and takes no Authorization
     * header.
     */
    @PUT("customers/password")
    Call<ResponseBody> forgotPassword(@Body RequestBody forgetPasswordBody);

    /**
     * This method and setQueryinDataBase both send pattern as the q query parameter, which
     * Retrofit percent-encodes. A null pattern drops the parameter rather than sending it empty.
     */
    @GET("autosearch")
    Call<ResponseBody> getQueryResult(@Query("q") String pattern);

    @GET("catalogsearch/result/")
    Call<ResponseBody> setQueryinDataBase(@Query("q") String pattern);

    /**
     * Retrofit treats the Content-Type header argument as the request media type, overriding the
     * one on body. A malformed value makes request building throw IllegalArgumentException, and a
     * null value leaves body's own type in place.
     */
    @POST("customers/mine/address")
    Call<ResponseBody> saveUserAddress(@Header("Authorization") String auth,
                                       @Header("Content-Type") String contentType, @Body RequestBody body);

    @POST("authenticateCustomerWithSocialLoginWithApi")
    Call<ResponseBody> loginUserWithSocailMedia(@Body RequestBody rb);

    @POST("customers")
    Call<ResponseBody> registerUser(@Header("Content-Type") String contentType, @Body RequestBody rb);

    @POST("integration/customer/token")
    Call<ResponseBody> getCustomerToken(@Query("username") String username, @Query("password") String password);

    /**
     * auth is sent exactly as given, with no scheme prefix added, so callers pass the full header
     * value. A null auth omits the header rather than throwing.
     */
    @POST("carts/mine")
    Call<ResponseBody> getCartId(@Header("Authorization") String auth);



    /**
     * Item fields go in as a query map rather than a body. Each entry becomes one parameter and an
     * empty map adds none. A null key or value throws IllegalArgumentException while the request
     * is built.
     */
    @POST("cartitems/mine/items")
    Call<ResponseBody> addToCart(@Header("Authorization") String auth, @QueryMap Map<String, String> params);


    @GET("carts/mine/totals")
    Call<ResponseBody> getCartItems(@Header("Authorization") String auth);


    /**
     * itemId fills {itemId} and is percent-encoded, slashes included, so it cannot add path
     * segments. A null itemId throws IllegalArgumentException, whereas a null cartId only drops
     * that query parameter.
     */
    @DELETE("carts/mine/items/{itemId}")
    Call<ResponseBody> removeCartItems(@Header("Authorization") String auth, @Path("itemId") String itemId,
                                       @Query("cartId") String cartId);

    @GET("customers/me")
    Call<ResponseBody> loginUser(@Header("Authorization") String auth);

    /**
     * Identifies the customer by a custom userId header instead of Authorization; a null userId
     * leaves the header off.
     */
    @GET("customer/logout")
    Call<ResponseBody> logout(@Header("userId") String userId);

    @DELETE("customers/mine/addresses/{address_id}")
    Call<ResponseBody> removeAddress(@Header("Authorization") String auth, @Path("address_id") String addressId);

    @PUT("customers/resetPassword")
    Call<ResponseBody> resetUserPassword(@Header("Authorization") String auth, @Body RequestBody rb);


    @PUT("customers/me")
    Call<ResponseBody> updateUserInformation(@Header("Authorization") String auth, @Body RequestBody rb);


    @PUT("carts/mine/items/{itemid}")
    Call<ResponseBody> updateCartItems(@Header("Authorization") String auth,
                                       @Path("itemid") String itemID, @QueryMap Map<String, String> params);

    @PUT("customers/me/password")
    Call<ResponseBody> updateUserAccount(@Header("Authorization") String auth, @Body RequestBody rb);


    @GET("carts/mine/shipping-methods")
    Call<ResponseBody> checkOutInit(@Header("Authorization") String auth);


    @PUT("carts/mine/order")
    Call<ResponseBody> checkOutPlaceOrder(@Header("Authorization") String auth, @Body RequestBody rb);


    @PUT("rf-carts/{cartId}/order")
    Call<ResponseBody> checkOutPlaceOrderForRFQ(@Header("Authorization") String auth,@Path("cartId") String cartId);


    @PUT("carts/mine/coupons/{couponCode}")
    Call<ResponseBody> applyCoupnCode(@Header("Authorization") String auth,
                                      @Path("couponCode") String couponString);

    @DELETE("carts/mine/coupons")
    Call<ResponseBody> removeCoupnCode(@Header("Authorization") String auth);

    /**
     * The Retrofit instance needs a converter that can build List<CountryCodeResponse>. Without
     * one, the method fails with IllegalArgumentException when it is first used.
     */
    @GET("directory/countries")
    Call<List<CountryCodeResponse>> getCountryCode(@Header("Authorization") String auth);

    @GET("carts/mine/payment-methods")
    Call<ResponseBody> checkoutGetPyamentMethods(@Header("Authorization") String auth);

    /**
     * The shipping choice is sent entirely as query values on cart cartId. A null addressId,
     * method or carrier drops that parameter, while a null cartId throws.
     */
    @POST("carts/{cartId}/shipping-information-by-id")
    Call<ResponseBody> saveShippingAddress(@Header("Authorization") String auth,
                                           @Path("cartId") String cartId,
                                           @Query("addressId") String addressId,
                                           @Query("method") String method, @Query("carrier") String carrier);


    /**
     * The RFQ checkout steps name the cart by an explicit cartId path segment under rf-carts,
     * whereas the carts/mine endpoints carry no cart id at all.
     */
    @POST("rf-carts/{cartId}/shipping-information")
    Call<ResponseBody> checkoutGetPyamentMethodsForRFQ(@Header("Authorization") String auth,
                                                @Path("cartId") String cartId,
                                                @Body RequestBody body);


    @POST("rf-carts/{cartId}/estimate-shipping-methods-by-address-id")
    Call<ResponseBody> saveAddressBeforeGetShippingMethodForRFQ(@Header("Authorization") String auth,
                                                         @Path("cartId") String cartId,
                                                         @Query("isRFQuote") String isRfQuoteFlag,
                                                         @Body RequestBody body);

    @POST("carts/mine/estimate-shipping-methods-by-address-id")
    Call<ResponseBody> saveAddressBeforeGetShippingMethod(@Header("Authorization") String auth,
                                                          @Body RequestBody body);


    @POST("wishlist/add/")
    /*ADD to wishList
     */
    Call<ResponseBody> addToWishList(@Header("Authorization") String auth,
                                     @Query("productId") String productKey, @Query("customerId") String customerId);


    @POST("rf-carts/{cartId}/set-payment-information")
    Call<ResponseBody> savePaymentMethodForRFQ(@Header("Authorization") String auth,
                                               @Path("cartId") String cartId,
                                               @Body RequestBody body);


    /**
     * The four device fields are separate query values. Any passed as null is left out of the URL,
     * so the server receives only the non-null ones.
     */
    @POST("ktpl/savedevicetoken")
    Call<ResponseBody> saveDeviceToken(@Header("Authorization") String auth,
                                       @Query("device_type") String deviceType,
                                       @Query("device_token") String deviceToken,
                                       @Query("status") String status, @Query("user_id") String deviceUserId
                                       );


    @GET("ktpl/notificationlist/")
    Call<ResponseBody> getLocalNotification(@Header("Authorization") String auth,
                                            @Query("customerId") String customerId);


    /**
     * These home-page content calls send no Authorization header, and getHomeAllData and
     * getHomeTopParters take no arguments.
     */
    @GET("home-page")
    Call<ResponseBody> getHomeAllData();


    @GET("topcategory/getlist")
    Call<ResponseBody> getHomePageCategory(@Query("storeId") String storeid);


    @GET("promocallouts/vendors/")
    Call<ResponseBody> getHomeTopParters();


    /**
     * referralUrl goes out as a query value, so Retrofit percent-encodes its reserved characters
     * such as & and =, and the whole link arrives as one parameter.
     */
    @PUT("awRafQuote")
    Call<ResponseBody> updateReferralQuote(@Header("Authorization") String auth, @Query("quoteId") String quoteId,
                                           @Query("referralLink") String referralUrl);


    @GET("getproduct/{productId}")
    Call<ResponseBody> getProductDetails(@Header("Authorization") String auth, @Path("productId") String productId
            , @Query("storeId") String storeId, @Query("v") String version);


    @POST("carts/mine/add-storecredit")
    Call<ResponseBody> applyStoreCredit(@Header("Authorization") String auth, @Query("cart_id") String cartId,
                                        @Query("credit_amount") String creditAmount);


    @POST("carts/mine/display-storecredit")
    Call<ResponseBody> getStoreCredit(@Header("Authorization") String auth, @Body RequestBody body);


    @POST("carts/mine/remove-storecredit")
    Call<ResponseBody> removeStoreCredit(@Header("Authorization") String auth, @Body RequestBody body);


    /**
     * Paging values are strings: pageSize is sent as limit and current_page as currPage, so
     * callers format the numbers themselves.
     */
    @GET("orders/mine/list/")
    Call<ResponseBody> getCustomerOrderlist(@Header("Authorization") String auth,
                                            @Query("limit") String pageSize, @Query("currPage") String current_page);


    @POST("review/mine/post")
    Call<ResponseBody> submitProductReviewForm(@Header("Authorization") String auth, @Query("customerId") String customerId,
                                               @Body RequestBody body);


    @GET("review/ratingCodes")
    Call<ResponseBody> getProductReviewForm(@Header("Authorization") String auth,
                                            @Query("entityCode") String entityCode);


    /**
     * Argument order differs from getCustomerOrderlist: here the current page comes before the
     * page size, while the query names stay currPage and limit.
     */
    @GET("review/reviews/")
    Call<ResponseBody> getMyReview(@Header("Authorization") String auth,
                                   @Query("storeId") String storeId,
                                   @Query("currPage") String currentPage,
                                   @Query("limit") String pageSize);


    /**
     * Shipment and invoice filters are free-form query maps. Each entry becomes one parameter, and
     * a null key or value throws while the request is built.
     */
    @GET("self/shipments")
    Call<ResponseBody> shipment(@Header("Authorization") String auth,
                                @QueryMap Map<String, String> map
    );

    @GET("self/invoices")
    Call<ResponseBody> invoice(@Header("Authorization") String auth,
                               @QueryMap Map<String, String> map
    );

    @GET("self-orders/{orderId}")
    Call<ResponseBody> getOrderDetails(@Header("Authorization") String auth,
                                       @Path("orderId") String orderId);


    @POST("orders/cancelorderitem")
    Call<ResponseBody> cancleOrderVendorSuborder(@Header("Authorization") String auth,
                                                 @Query("orderId") String orderid,
                                                 @Query("orderItemId") String orderItemId,
                                                 @Query("cancelOrderReason") String cancelOrderReason,
                                                 @Query("cancelOrderComment") String cancelOrderComment);


    /**
     * The query names contain literal square brackets. Retrofit percent-encodes names as well as
     * values, so the brackets go out encoded.
     */
    @GET("helpdesk/tickets/")
    Call<ResponseBody> getTikcetlist(@Header("Authorization") String auth,
                                     @Query("searchCriteria[pageSize]") String pageSize,
                                     @Query("searchCriteria[currentPage]") String currentPage);


    @GET("helpdesk/tickets/{ticketid}")
    Call<ResponseBody> getTicketDetails(@Header("Authorization") String auth,
                                        @Path("ticketid") String ticketId);


    @Multipart
    @POST("helpdesk/tickets/")
    Call<ResponseBody> submitContactUs(@Part("customerName") RequestBody custumerName,
                                       @Part("customerEmail") RequestBody customerEmail,
                                       @Part("subject") RequestBody subject,
                                       @Part("description") RequestBody description,
                                       @Part("telephone") RequestBody callingCode,
                                       @Part List<MultipartBody.Part> files
    );


    @Multipart
    @POST("helpdesk/tickets/message")
    Call<ResponseBody> submitTicketMessage(@Header("Authorization") String auth,
                                           @Part("ticketId") RequestBody ticketId,
                                           @Part("message") RequestBody message,
                                           @Part("close") RequestBody status,
                                           @Part List<MultipartBody.Part> files);


    /**
     * The trailing slash makes customers/me/ a different relative URL from the customers/me that
     * loginUser reads.
     */
    @GET("customers/me/")
    Call<ResponseBody> getCustomerAddressList(@Header("Authorization") String auth);


    @GET("mdsearch")
    Call<ResponseBody> getProductBySeacrh(@Header("Authorization") String auth, @QueryMap Map<String, String> queryParam);

    /**
     * searchProduct, submitGiftCardCode and one getProductList overload all POST to the same
     * graphql path with a QueryContainerBuilder body, and in this interface only their GraphQuery
     * value tells them apart. That body is not a RequestBody, so a request converter on the
     * Retrofit instance must serialize it.
     */
    @GraphQuery("search")
    @POST("graphql")
    Call<ResponseBody> searchProduct(@Header("Authorization") String auth, @Header("Store") String store, @Body QueryContainerBuilder qp);

    /**
     * The lowercase content-type name still sets the request media type, because Retrofit matches
     * that header name case-insensitively.
     */
    @GraphQuery("giftcard")
    @POST("graphql")
    Call<ResponseBody> submitGiftCardCode(@Header("Authorization") String auth, @Header("content-type") String contentType,
                                          @Header("Store") String store, @Body QueryContainerBuilder qp);


    @GET("pickuppoints/list")
    Call<ResponseBody> getPickupLocation(@Header("Authorization") String auth);


    @GET("orders/cancelreason")
    Call<ResponseBody> getCancelOrderQuery(@Header("Authorization") String auth);


    @GET("returnsList")
    Call<ResponseBody> getReturnOrderList(@Header("Authorization") String auth,
                                          @Query("limit") String pagesize,
                                          @Query("currPage") String current_page);


    @GET
    Call<ResponseBody> getAboutData(@Url String contentName);


    @POST("prepareCreateReturnData")
    Call<ResponseBody> createReturnOrder(@Header("Authorization") String auth, @Body RequestBody rb);


    @POST("createReturn")
    Call<ResponseBody> saveReturnOrder(@Header("Authorization") String auth, @Body RequestBody rb);


    @GET("return/{returnid}")
    Call<ResponseBody> viewReturnOrder(@Header("Authorization") String auth,
                                       @Path("returnid") String returnId);


    @POST("return/comments")
    Call<ResponseBody> submitCommentsToReturnOrder(@Header("Authorization") String auth,
                                                   @Body RequestBody rb);


    @GET("vendor/review/getByCustomerId")
    Call<ResponseBody> getMyVendorReview(@Header("Authorization") String auth, @Query("customerId") String customerId, @Query("limit") String pagesize,
                                         @Query("currPage") String current_page);


    @GET("vendor/reviews")
    Call<ResponseBody> sellerReview(@Header("Authorization") String auth, @Query("vendorId") String vendorId,
                                    @Query("storeId") String storeId,
                                    @Query("currPage") String currentPage,
                                    @Query("limit") String pageSize);


    @POST("vendor/saveReview")
    Call<ResponseBody> SaveVendorReviewForm(@Header("Authorization") String auth, @Body RequestBody rb);


    @GET("getUnreadListForCustomer")
    Call<ResponseBody> getCustomerNotificationlist(@Header("Authorization") String auth, @Query("type") String type);

    @GET("getUnreadCountForCustomer")
    Call<ResponseBody> getUnreadNotificationcount(@Header("Authorization") String auth, @Query("type") String type);


    @POST("updateCustomerNotificationStatus")
    Call<ResponseBody> updateVendorNotificationStatus(@Header("Authorization") String auth, @Query("notification_id") String notificationId);


    /**
     * Map values are Objects, which Retrofit's string converter turns into strings (toString by
     * default). Both path ids must be non-null, and map entries need non-null keys and values.
     */
    @GET("microsite/{vendorid}/{storeid}")
    Call<ResponseBody> sellerLanding(@Header("Authorization") String auth, @Path("vendorid") String vendorId,
                                     @Path("storeid") String storeId,
                                     @QueryMap Map<String, Object> params);


    @GET("productslider/sliders-new")
    Call<ResponseBody> getHomeProductSlider(@Header("Authorization") String authorization, @QueryMap Map<String, String> params);

    @GET("dealszone/deals/")
    Call<ResponseBody> getHomeDeals(@Query("storeId") String storeId);

    @GET("seller/latestSuppliers")
    Call<ResponseBody> getAllLetestSupplier();

    @GET("bannermanagement/slider/getlist")
    Call<ResponseBody> getHomePageBanner(@Header("Authorization") String authorization, @QueryMap Map<String, String> params);


    /**
     * Wishlist calls identify the customer by a customerId query value sent alongside
     * Authorization. moveToCart also passes the quantity as a string.
     */
    @GET("wishlist/items")
    Call<ResponseBody> getWishlistProducts(@Header("Authorization") String authorization, @Query("customerId") String customerId);

    @POST("wishlist/move-to-cart")
    Call<ResponseBody> moveToCart(@Header("Authorization") String authorization,
                                  @Query("customerId") String customerId,
                                  @Query("itemId") String wishlistid, @Query("qty") String qty);

    @POST("wishlist/move-to-wishlist")
    Call<ResponseBody> moveToWishlist(@Header("Authorization") String authorization,
                                      @Query("customerId") String customerId,
                                      @Query("itemId") String wishlistid);

    @DELETE("wishlist/removeAll/")
    Call<ResponseBody> removeAllItemsFromWishList(@Header("Authorization") String authorization,
                                                  @Query("customerId") String customerId);

    /**
     * Removes one entry by the {wishlistedId} path segment, which must be non-null.
     * removeFromWishListUsingProductId instead keys on the product id.
     */
    @DELETE("wishlist/remove/{wishlistedId}")
    Call<ResponseBody> removeFromWishList(@Header("Authorization") String authorization,
                                          @Path("wishlistedId") String wishlistedId,
                                          @Query("customerId") String customerId);

    @GET("searchtermdata")
    Call<ResponseBody> getSearchTerm(@Query("search_term") String searchTearm);

    /**
     * getProductList is overloaded: this form POSTs a GraphQL container, and the next one GETs
     * mdcategories/products with a query map. Java picks the overload by argument type, so passing
     * a Map instead of a QueryContainerBuilder changes both the endpoint and the verb.
     */
    @GraphQuery("products")
    @POST("graphql")
    Call<ResponseBody> getProductList(
            @Header("Authorization") String authorization,
            @Header("Store") String storeId,
            @Body QueryContainerBuilder queryContainer);

    @GET("mdcategories/products")
    Call<ResponseBody> getProductList(@Header("Authorization") String authorization, @QueryMap Map<String, String> queryParam);

    @GET("brand/view/")
    Call<ResponseBody> getBrandProduct(@Query("page") String page,
                                       @Query("id") String brandId,
                                       @Query("order") String order);


    @DELETE("wishlist/removeProductWise/{productid}")
    Call<ResponseBody> removeFromWishListUsingProductId(@Header("Authorization") String authorization,
                                                          @Path("productid") String productID,
                                                          @Query("customerId") String customerId);


    @GET("customerAddress/form/customer_address_edit")
    Call<ResponseBody> getAddressTypeCode(@Header("Authorization") String authorization);


    @GET("review/reviews/{productId}")
    Call<ResponseBody> getProductCustomerReview(@Path("productId") String productId,
                                                @Query("currPage") String currentPage,
                                                @Query("storeId") String storeId);

    @GET("md-rule-related-products/{productId}/{type}")
    Call<ResponseBody> getProductRelatedProducts(@Header("Authorization") String authorization,
                                                 @Path("productId") String productId,
                                                 @Path("type") String type);


    @POST("awRafAdvocate")
    Call<ResponseBody> createReferralUrl(@Header("Authorization") String authorization,
                                         @Query("customerId") String customerId,
                                         @Query("websiteId") String websiteId);


    @GET("awRafAdvocate/getReferralUrl")
    Call<ResponseBody> getReferralUrl(@Header("Authorization") String authorization,
                                      @Query("customerId") String customerId,
                                      @Query("websiteId") String websiteId);


    @GET
    Call<ResponseBody> Privacy_Policy(@Url String uuidKey);


    /**
     * Typed like getCountryCode, this needs a converter for List<City>. countryId is a required
     * path segment, and no Authorization header is sent.
     */
    @GET("citydropdown/city/getcity/{countryId}")
    Call<List<City>> getCityList(@Path("countryId") String countryId);


    @POST("reorder/{orderid}/vendor_id/{vendor_id}/item_id/{item_id}")
    Call<ResponseBody> reOrderItem(@Header("Authorization") String authorization,
                                   @Path("orderid") String orderId,
                                   @Path("vendor_id") String vendorId,
                                   @Path("item_id") String itemId);

    @GET("ktpl/recentlyviewproduct")
    Call<ResponseBody> addToRecentlyViewProduct(@Header("Authorization") String authorization,
                                                @Query("productId") String productId,
                                                @Query("deviceTokenId") String deviceTokenId);


    /**
     * Combines Authorization with the device token, device type and store as query values, each
     * dropped when null.
     */
    @GET("mobileinit")
    Call<ResponseBody> getMobileInit(@Header("Authorization") String authorization, @Query("device_token") String deviceKey,
                                     @Query("device_type") String deviceType,
                                     @Query("storeId") String storeId);


}
