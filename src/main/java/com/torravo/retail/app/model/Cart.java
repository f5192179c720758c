/*
 * Keeps the user's shopping cart in step with the store's REST service and reports the results to
 * observers. Each public operation follows the same pattern. It checks connectivity, shows the
 * current activity's progress dialog and enqueues a Retrofit call. The callback then hides the
 * dialog, parses the body, and either posts a CartEvent on the shared LiveData or calls
 * loadShoppingCart to refresh. loadShoppingCart rebuilds the shared product list in place. On a
 * 400 or 404 it fetches a new cart id through loadCartId, which stores the id and reloads the
 * cart. Store credit totals from cart and credit responses are written into the injected account
 * object by updateStoreCreditInfo.
 */
package com.torravo.retail.app.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.ModelCart;
import com.torravo.retail.app.service.model.Product;
import com.torravo.retail.app.utils.NetworkInterface;
import com.torravo.retail.app.utils.UtilsInterface;
import com.torravo.retail.app.view.ui.App;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.util.RBSharedPrefersec;
import com.torravo.retail.app.view.util.RBUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The injected fields are filled in the constructor before the receiver is registered, so a token
 * broadcast can never reach loadShoppingCart while network or utils are still unset.
 */
public class Cart implements CartInterface {
    private static final String TAG = "Cart";

    /**
     * Receives the store credit amount, customer balance and raw response text parsed from cart
     * and credit responses.
     */
    @Inject
    MyAccountInterface account;
    @Inject
    NetworkInterface network;
    @Inject
    UtilsInterface utils;

    /**
     * Created lazily by getCartEventLiveData; every post in this class goes through that getter,
     * so posting never meets a null field.
     */
    private MutableLiveData<CartEvent> event;

    /**
     * The same list instance is returned by getCartProductList and is cleared and refilled in
     * place, so callers holding the reference see each reload. A successful response without
     * "items" leaves the previous contents untouched.
     */
    private final ArrayList<ModelCart> cartProductList = new ArrayList<>();
    // Reloads the cart whenever the customer token has been refreshed
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("--==--", "Cart received NOTIFICATION_TOKEN_UPDATED");
            // Local broadcasts are delivered on the main thread, so the reload may show its
            // progress dialog straight from here.
            loadShoppingCart();
        }
    };

    public Cart() {
        App.getAppComponent().inject(this);
        // The action string must match the one used when the token-updated broadcast is sent, or
        // the cart is never reloaded after a token refresh.
        LocalBroadcastManager.getInstance(App.getActivity()).registerReceiver(receiver,
                new IntentFilter("NOTIFICATION_TOKEN_UPDATED"));
    }

    @Override
    public MutableLiveData<CartEvent> getCartEventLiveData() {
        // Starts with status none and a null response, so an observer that attaches before any
        // request gets a neutral event instead of nothing.
        if (event == null)
            event = new MutableLiveData<>(new CartEvent(CartEventStatus.none, null));
        return event;
    }

    @Override
    public ArrayList<ModelCart> getCartProductList() {
        return cartProductList;
    }

    @Override
    public void loadShoppingCart() {
        Log.d("--==--", "start");
        // Without a connection only the no-internet message is shown; no dialog is opened and no
        // request is made.
        if (network.isNetworkAvailable()) {
            ((BaseActivity) App.getActivity()).showHideDialog(true);
            // The dialog opened just before this call is hidden first thing in both callbacks, so
            // it does not stay up after a server error or transport failure.
            network.getRestService().getCartItems(utils.getToken()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    Log.d("--==--", "stop");

                    try {
                        ((BaseActivity) App.getActivity()).showHideDialog(false);
                        String responseStr;
                        if (response.isSuccessful()) {
                            JSONObject mainObject;
                            // The body can be read only once. A successful response with no body
                            // makes body() null, and the NullPointerException is caught below and
                            // shows the error toast.
                            responseStr = response.body().string();
                            if (responseStr != null) {
                                mainObject = new JSONObject(responseStr);
                                // The quantity count is stored as its raw string, whether or not
                                // an "items" array follows.
                                if (mainObject.has("items_qty")) {
                                    RBSharedPrefersec.setData("cart_items", mainObject.getString("items_qty"));
                                }
                                if (mainObject.has("items")) {
                                    JSONArray mainJsonArray = mainObject.getJSONArray("items");
                                    Log.d("--==--", "has items");
                                    // The list is cleared only once an "items" array is known to
                                    // exist. If the third item then fails to parse, items one and
                                    // two stay in the list, the loop stops and the error toast
                                    // shows.
                                    cartProductList.clear();
                                    for (int i = 0; i < mainJsonArray.length(); i++) {
                                        JSONObject jsonObject = mainJsonArray.getJSONObject(i);
                                        ModelCart modelCart = new ModelCart();

                                        modelCart.setCartItemId(jsonObject.getString("item_id"));
                                        modelCart.setProductName(jsonObject.getString("name"));
                                        // The raw price string is passed through the shared
                                        // formatter before it is stored for display.
                                        modelCart.setProductPrice(utils.getPriceInFormat(jsonObject.getString("price")));

                                        // Inside extension_attributes, image, sku and product_id
                                        // are required, and a missing one aborts the whole reload.
                                        // Only is_in_stock is guarded separately, so a missing
                                        // flag just leaves that item's stock state unset.
                                        if (jsonObject.has("extension_attributes")) {
                                            modelCart.setProductImagePath(jsonObject.getJSONObject("extension_attributes").getString("image"));
                                            modelCart.setProductSKU(jsonObject.getJSONObject("extension_attributes").getString("sku"));
                                            modelCart.setProductId(jsonObject.getJSONObject("extension_attributes").getString("product_id"));
                                            try {
                                                // Only the exact string "1" marks the item as in
                                                // stock; "0", "true" or any other value sets it to
                                                // false.
                                                modelCart.setInStock(jsonObject.getJSONObject("extension_attributes").getString("is_in_stock").equals("1"));
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        if (jsonObject.has("options")) {
                                            // The options value is parsed as an array only to test
                                            // whether it is empty. When it is not, the raw JSON
                                            // text is stored as the description; "[]" leaves the
                                            // description unset.
                                            JSONArray labelsArr = new JSONArray(jsonObject.getString("options"));
                                            if (labelsArr.length() > 0)
                                                modelCart.setProductDiscription(jsonObject.getString("options"));
                                        }

                                        // Every cart line gets fixed quantity bounds of 1 to 99 on
                                        // the client, whatever the server allows.
                                        modelCart.setMaxQuantity(99);
                                        modelCart.setMinQuantity(1);
                                        // qty is kept both as an int and as its original string; a
                                        // non-numeric qty throws here and aborts the reload.
                                        modelCart.setQuantity(jsonObject.getInt("qty"));
                                        modelCart.setStrqty(jsonObject.getString("qty"));
                                        cartProductList.add(modelCart);
                                    }
                                    // Observers are told to reload only after the whole list has
                                    // been rebuilt.
                                    utils.sendCartReload();
                                }

                                // Store credit is refreshed only for responses carrying items. The
                                // success event is still posted for any parsed body, with the raw
                                // text attached.
                                if (mainObject.has("items"))
                                    updateStoreCreditInfo(mainObject, responseStr);
                                getCartEventLiveData().postValue(new CartEvent(CartEventStatus.loadShoppingCartSuccess, responseStr));
                            }
                        } else {
                            // A 401 asks utils to fetch a new customer token only when the stored
                            // login flag is "1".
                            if (response.code() == 401) {
                                Log.d("--==--", "401");
                                if (RBSharedPrefersec.getData("islogged").equals("1"))
                                    utils.loadCustomerToken();
                            }
                            // A 400 or 404 is treated as the stored cart id no longer being
                            // usable. loadCartId fetches a fresh id and calls this method again,
                            // so a reload can take two round trips.
                            if (response.code() == 400 || response.code() == 404) {
                                Log.d("--==--", response.code() + "");

                                loadCartId();
                            } else {
                                Log.d("--==--", "else");
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        utils.showErrorToast();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        utils.showErrorToast();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    ((BaseActivity) App.getActivity()).showHideDialog(false);
                    utils.showErrorToast();
                }
            });
        } else {
            Log.d("--==--", "showNoInternetConnection()");
            utils.showNoInternetConnection();
        }
    }

    @Override
    public void moveFromWishListToCart(Product selectedProduct) {
        if (network.isNetworkAvailable()) {
            ((BaseActivity) App.getActivity()).showHideDialog(true);
            network.getRestService()
                    .moveToCart(utils.getToken(), utils.getCustomerId(), selectedProduct.getWishlistedId(), String.valueOf(selectedProduct.getQuantity()))
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            try {
                                ((BaseActivity) App.getActivity()).showHideDialog(false);
                                if (response.isSuccessful()) {
                                    String responseStr = response.body().string();
                                    // Success is only the literal body "true". Any other 2xx body
                                    // hides the dialog and does nothing more: no toast and no
                                    // reload.
                                    if (responseStr.equals("true")) {
                                        utils.showToast(selectedProduct.getProductname() + " "
                                                + App.getActivity().getString(R.string.has_been_moved_to_shopping_cart), Toast.LENGTH_LONG);
                                        // The reload brings the newly moved item into
                                        // cartProductList and fires the cart reload notice.
                                        loadShoppingCart();
                                    }
                                } else {
                                    // A 401 triggers a token refresh and gets no toast; every
                                    // other error status shows the generic error.
                                    if (response.code() == 401)
                                        utils.loadCustomerToken();
                                    else utils.showErrorToast();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                                utils.showErrorToast();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            ((BaseActivity) App.getActivity()).showHideDialog(false);
                            utils.showErrorToast();
                        }
                    });
        } else {
            utils.showNoInternetConnection();
        }
    }

    @Override
    public void moveFromCartToWishList(ModelCart data, int type) {
        if (network.isNetworkAvailable()) {
            ((BaseActivity) App.getActivity()).showHideDialog(true);
            network.getRestService()
                    .moveToWishlist(utils.getToken(), utils.getCustomerId(), data.getCartItemId())
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            try {
                                ((BaseActivity) App.getActivity()).showHideDialog(false);
                                if (response.isSuccessful()) {
                                    String responseStr = response.body().string();
                                    // Any successful body other than "true" ends silently after
                                    // hiding the dialog.
                                    if (responseStr.equals("true")) {
                                        utils.showToast(data.getProductName() + " "
                                                + App.getActivity().getString(R.string.has_been_moved_to_wishlist), Toast.LENGTH_LONG);
                                        loadShoppingCart();
                                    }
                                } else {
                                    if (response.code() == 401)
                                        utils.loadCustomerToken();
                                    else utils.showErrorToast();
                                }
                            } catch (IOException e) {
                                // Only read errors are caught in this callback, so other
                                // exceptions are not handled here.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            ((BaseActivity) App.getActivity()).showHideDialog(false);
                            utils.showErrorToast();
                        }
                    });
        } else {
            utils.showNoInternetConnection();
        }
    }

    @Override
    public void applyStoreCredit(String creditAmount) {
        if (network.isNetworkAvailable()) {
            ((BaseActivity) App.getActivity()).showHideDialog(true);
            network.getRestService().applyStoreCredit(utils.getToken(), RBSharedPrefersec.getData("cart_id"), creditAmount).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ((BaseActivity) App.getActivity()).showHideDialog(false);
                    if (response.isSuccessful()) {
                        try {
                            String responseStr = response.body().string();
                            JSONObject jsonObject = new JSONObject(responseStr);
                            // A body with "status": false shows the server's message and returns
                            // before any credit value is stored or event posted. A body with no
                            // "status" field is handled as a success.
                            if (jsonObject.has("status") && !jsonObject.getBoolean("status")) {
                                String message = jsonObject.getString("message");
                                RBUtil.showToast((BaseActivity) App.getActivity(), message);
                                return;
                            }
                            // Account values are updated before the event is posted, so observers
                            // reading the account on applyStoreCreditSuccess see the new credit.
                            updateStoreCreditInfo(jsonObject, responseStr);
                            Log.d(TAG, "onResponse: applyStoreCredit " + responseStr);
                            getCartEventLiveData().postValue(new CartEvent(CartEventStatus.applyStoreCreditSuccess, responseStr));
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        utils.showErrorToast();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    ((BaseActivity) App.getActivity()).showHideDialog(false);
                    utils.showErrorToast();
                }
            });
        }
    }

    @Override
    public void applyCouponCode(String couponCode) {
        if (network.isNetworkAvailable()) {
            ((BaseActivity) App.getActivity()).showHideDialog(true);
            network.getRestService().applyCoupnCode(utils.getToken(), couponCode).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        ((BaseActivity) App.getActivity()).showHideDialog(false);
                        if (response.isSuccessful()) {
                            String responseStr = response.body().string();
                            if (responseStr != null && responseStr.equals("true")) {
                                // The event is posted before the cart reload is enqueued, so
                                // observers see applyCouponCodeSuccess while cartProductList still
                                // holds the pre-coupon items.
                                getCartEventLiveData().postValue(new CartEvent(CartEventStatus.applyCouponCodeSuccess, responseStr));
                                loadShoppingCart();
                                utils.showToast(App.getActivity().getResources().getString(R.string.coupan_code_applied_successfully), Toast.LENGTH_LONG);
                            }
                        } else {
                            // A 400, like a 401, leads to a token refresh and not to the
                            // invalid-coupon toast; only other error codes show that message.
                            if (response.code() == 401 || response.code() == 400)
                                utils.loadCustomerToken();
                            else
                                utils.showToast(App.getActivity().getResources().getString(R.string.coupon_code_is_not_valid), Toast.LENGTH_SHORT);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    ((BaseActivity) App.getActivity()).showHideDialog(false);
                    utils.showErrorToast();
                }
            });
        } else {
            utils.showNoInternetConnection();
        }
    }

    @Override
    public void removeCouponCode() {
        if (network.isNetworkAvailable()) {
            ((BaseActivity) App.getActivity()).showHideDialog(true);
            network.getRestService().removeCoupnCode(utils.getToken()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        ((BaseActivity) App.getActivity()).showHideDialog(false);
                        if (response.isSuccessful()) {
                            String responseStr = response.body().string();
                            if (responseStr != null && responseStr.equals("true")) {
                                // As with applying a coupon, the event comes before the reload, so
                                // the list still shows the old totals when observers first react.
                                getCartEventLiveData().postValue(new CartEvent(CartEventStatus.removeCouponCodeSuccess, responseStr));
                                loadShoppingCart();
                                utils.showToast(App.getActivity().getResources().getString(R.string.coupan_code_has_beed_removed_successfully), Toast.LENGTH_LONG);
                            }
                        } else
                            utils.showErrorToast();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        // A null body here shows the "something went wrong" text and not the
                        // generic error toast used elsewhere.
                        utils.showToast(App.getActivity().getResources().getString(R.string.something_went_wrong_please_try_again), Toast.LENGTH_SHORT);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    ((BaseActivity) App.getActivity()).showHideDialog(false);
                    utils.showErrorToast();
                }
            });
        } else {
            utils.showNoInternetConnection();
        }
    }

    @Override
    public void removeStoreCredit() {
        if (network.isNetworkAvailable()) {
            ((BaseActivity) App.getActivity()).showHideDialog(true);
            JSONObject jsonObject = new JSONObject();
            try {
                // put only fails for invalid values. If it does, the empty object {} is still
                // sent.
                jsonObject.put("cart_id", RBSharedPrefersec.getData("cart_id"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            network.getRestService().removeStoreCredit(utils.getToken(), requestBody).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ((BaseActivity) App.getActivity()).showHideDialog(false);
                    if (response.isSuccessful()) {
                        try {
                            String responseStr = response.body().string();
                            JSONObject jsonObject = new JSONObject(responseStr);
                            // "status": true stores the raw response on the account before the
                            // segment scan. A body without "status" skips that and goes straight
                            // to updateStoreCreditInfo.
                            if (jsonObject.has("status")) {
                                if (!jsonObject.getBoolean("status")) {
                                    String message = jsonObject.getString("message");
                                    RBUtil.showToast((BaseActivity) App.getActivity(), message);
                                    return;
                                } else
                                    account.setStoreCreditResponse(responseStr);
                            }
                            updateStoreCreditInfo(jsonObject, responseStr);
                            // Posted only after the account has been updated, matching the order
                            // used in applyStoreCredit.
                            getCartEventLiveData().postValue(new CartEvent(CartEventStatus.removeStoreCreditSuccess, responseStr));
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        utils.showErrorToast();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    ((BaseActivity) App.getActivity()).showHideDialog(false);
                    utils.showErrorToast();
                }
            });
        }
    }

    /**
     * Scans total_segments and copies the matching totals into the account. A store_credit segment
     * sets both the credit value and the raw response. A customerbalance segment stores the
     * absolute value. getInt truncates fractions, so -12.5 becomes -12 and is stored as 12. If
     * total_segments is missing, or a segment lacks "code", the JSONException stops the scan and
     * the store credit reload notice is not sent.
     */
    private void updateStoreCreditInfo(JSONObject jsonObject, String responseStr) {
        try {
            JSONArray array_total_segments = jsonObject.getJSONArray("total_segments");
            for (int j = 0; j < array_total_segments.length(); j++) {
                JSONObject jsonObject1 = array_total_segments.getJSONObject(j);
                if (jsonObject1.getString("code").equals("store_credit")) {
                    int creditvalue = jsonObject1.getInt("value");
                    account.setStoreCreditString(creditvalue);
                    account.setStoreCreditResponse(responseStr);
                }
                if (jsonObject1.getString("code").equals("customerbalance")) {
                    int creditvalue = jsonObject1.getInt("value");
                    account.setCustomerBalance(Math.abs(creditvalue));
                }
            }
            // Sent once after all segments are processed, so listeners see both values together.
            utils.sendStoreCreditReload();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadCartId() {
        if (network.isNetworkAvailable()) {
            ((BaseActivity) App.getActivity()).showHideDialog(true);
            network.getRestService().getCartId(utils.getToken()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        ((BaseActivity) App.getActivity()).showHideDialog(false);
                        String responseStr;
                        if (response.isSuccessful()) {
                            responseStr = response.body().string();
                            if (responseStr != null) {
                                RBSharedPrefersec.setData("cart_id", responseStr);
                                // The reload here is what completes the recovery that
                                // loadShoppingCart starts on a 400 or 404.
                                loadShoppingCart();
                            }
                        } else {
                            // As elsewhere, a 401 refreshes the token without a toast.
                            if (response.code() == 401)
                                utils.loadCustomerToken();
                            else {
                                utils.showErrorToast();
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        utils.showErrorToast();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    ((BaseActivity) App.getActivity()).showHideDialog(false);
                    utils.showErrorToast();
                }
            });
        } else {
            utils.showNoInternetConnection();
        }
    }

    @Override
    public void updateReferralQuote(String accountCode) {

        if (network.isNetworkAvailable()) {
            network.getRestService().updateReferralQuote(utils.getToken(), RBSharedPrefersec.getData("cart_id"), accountCode).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // The cart is reloaded whatever the response status, so any change to the
                        // totals is picked up without checking the result.
                        loadShoppingCart();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Even a transport failure reloads the cart, so the display reflects whatever
                    // the server holds.
                    loadShoppingCart();
                }
            });
        }
    }

    @Override
    public void updateCart(ModelCart product, int type) {
        if (network.isNetworkAvailable()) {
            ((BaseActivity) App.getActivity()).showHideDialog(true);
            int mQuantity = product.getQuantity();
            Map<String, String> fieldMap = new HashMap<>();
            // The stored cart id is sent twice, as cartId and as the quote id, while the item id
            // goes both in the path argument and in the form.
            fieldMap.put("cartId", RBSharedPrefersec.getData("cart_id"));
            fieldMap.put("cartItem[qty]", String.valueOf(mQuantity));
            fieldMap.put("cartItem[quote_id]", RBSharedPrefersec.getData("cart_id"));
            fieldMap.put("cartItem[sku]", product.getProductSKU());
            fieldMap.put("cartItem[item_id]", product.getCartItemId());
            network.getRestService().updateCartItems(utils.getToken(), product.getCartItemId(), fieldMap).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        ((BaseActivity) App.getActivity()).showHideDialog(false);
                        if (response.isSuccessful()) {
                            String responseStr = response.body().string();
                            if (responseStr != null)
                                loadShoppingCart();
                        } else {
                            // The failure event is posted before any message, so observers can
                            // undo an optimistic quantity change first.
                            getCartEventLiveData().postValue(new CartEvent(CartEventStatus.updateCartFail, null));
                            if (response.code() == 401)
                                utils.loadCustomerToken();
                            else {
                                // Non-401 errors are expected to carry a JSON body with a
                                // "message" field. After showing it, the cart is reloaded to
                                // restore the server's quantity.
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                String message = jsonObject.getString("message");
                                utils.showToast(message, Toast.LENGTH_SHORT);
                                loadShoppingCart();
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        utils.showErrorToast();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    ((BaseActivity) App.getActivity()).showHideDialog(false);
                    // Transport failures post the same failure event as error statuses, so
                    // observers handle both cases alike.
                    getCartEventLiveData().postValue(new CartEvent(CartEventStatus.updateCartFail, null));
                    utils.showErrorToast();
                }
            });
        } else {
            utils.showNoInternetConnection();
        }
    }

    @Override
    public void removeFromCart(ModelCart product) {
        if (network.isNetworkAvailable()) {
            ((BaseActivity) App.getActivity()).showHideDialog(true);
            network.getRestService().removeCartItems(utils.getToken(), product.getCartItemId(), RBSharedPrefersec.getData("cart_id")).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        ((BaseActivity) App.getActivity()).showHideDialog(false);
                        if (response.isSuccessful()) {
                            String responseStr = response.body().string();
                            // Any non-null body counts as success: the removal toast is shown and
                            // the reload drops the item from cartProductList.
                            if (responseStr != null) {
                                utils.showToast(App.getActivity().getResources().getString(R.string.item_removed), Toast.LENGTH_LONG);
                                loadShoppingCart();
                            }
                        } else {
                            // The failure event lets observers put back an item they had already
                            // hidden from view.
                            getCartEventLiveData().postValue(new CartEvent(CartEventStatus.removeFromCartFail, null));
                            utils.showErrorToast();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        utils.showErrorToast();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    ((BaseActivity) App.getActivity()).showHideDialog(false);
                    getCartEventLiveData().postValue(new CartEvent(CartEventStatus.removeFromCartFail, null));
                    utils.showErrorToast();
                }
            });
        } else {
            utils.showNoInternetConnection();
        }
    }
}
