/*
 * Shows the signed-in or guest shopping cart, keeps it in step with the server, and lets the user
 * edit it before checkout. getShoppingCart is the hub: it parses the cart JSON into arrayList,
 * redraws the order totals through displayTotalSegment, sets the coupon field and rebuilds the
 * CartAdapter in setAdapter. Every change the user makes (coupon, quantity, removal, moving to the
 * wishlist, getting a cart id) is sent with DataService and ends by calling getShoppingCart again,
 * so the screen always reflects the server's answer. Each cart load also saves the default
 * shipping address and may save the first shipping method, which redraws the totals a second time.
 * The shared state is arrayList, the coupon and stock flags, the single click timestamp and the
 * one progress dialog that every request shows and hides.
 */
package com.torravo.retail.app.view.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivityShoppingCartBinding;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.service.model.ModelCart;
import com.torravo.retail.app.service.model.Product;
import com.torravo.retail.app.view.adpter.CartAdapter;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.torravo.retail.app.view.util.OverScrollDecoratorHelper;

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
 * Adapter rows report quantity changes, removals, wishlist moves and taps back through the
 * CartAdapter.CartItemClick methods update, remove, movetoWishList and onClick below.
 */
public class ShoppingCart extends BaseActivity implements CartAdapter.CartItemClick {

    ActivityShoppingCartBinding binding;
    /**
     * The list is filled in place: getShoppingCart clears and refills this same instance, and
     * setAdapter passes it to a new CartAdapter each time.
     */
    private final ArrayList<ModelCart> arrayList = new ArrayList<>();
    Activity activity;
    private Dialog dialog;
    private CartAdapter adapter;
    private final String TAG = "SHOPPING_CART";
    private AlertDialog.Builder builder;
    private final boolean isCheckout = false;
    /**
     * True while the server reports a coupon on the cart. It decides whether the Apply button
     * removes the coupon or applies the typed one, and getShoppingCart resets it on every
     * successful load.
     */
    private boolean isCoupancodeApply = false;
    private final String strUpdateQuantity = "";
    /**
     * Read from the coupon field at the moment Apply is tapped, trimmed, and then sent by
     * applyCoupanCode.
     */
    private String strCoupancode = "";
    private String removeCoupancode = "";
    /**
     * Request code for the login screen; onActivityResult reloads the cart only for this code with
     * RESULT_OK.
     */
    private final int OPEN_LOGIN = 1;
    /**
     * Reset to true at the start of each item parse and cleared by any item reported out of stock,
     * so one such item blocks Place Order until the next load.
     */
    private boolean isAllowToCheckoutCart = true;
    private final String strAction = "apply";
    /**
     * While true, quantity updates, removals and cart loads skip showing the spinner. Each of
     * their responses and failures sets it back to false.
     */
    private boolean isSwapTorefreash = false;
    /**
     * One timestamp shared by the Place Order, Login, Apply and Store Credit buttons, so a tap on
     * any of them also blocks taps on the others for the next second.
     */
    private long mLastClickTime = 0;
    private BroadcastReceiver broadcastReceiver;
    /**
     * Set true on each resume and false only in onDestroy, so it stays true while the screen is
     * paused or stopped behind another one.
     */
    public static boolean isRuuning = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding has to exist before the receiver, initView and the listeners, because all of
        // them touch its views.
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shopping_cart);

        // Lets other screens close the cart by sending a local broadcast with the action
        // ACTION_CLOSE_ACTIVITY.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (context != null)
                    closeScreen();
            }
        };
        // Registered on the application context's LocalBroadcastManager; onDestroy unregisters
        // from the same instance, so the receiver never outlives the screen.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(broadcastReceiver, new IntentFilter("ACTION_CLOSE_ACTIVITY"));
        // initView starts the first network load, and onClickListner only wires the buttons, so
        // the listeners are in place before any response can arrive.
        initView();
        onClickListner();
    }

    /**
     * Attaches every button handler. Four of them share mLastClickTime as a one-second debounce.
     */
    private void onClickListner() {
        binding.layoutHeader.imageviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                closeScreen();
            }
        });

        binding.buttonPlaceOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mis-clicking prevention, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Checkout is reachable only when islogged holds "1". A guest's tap is consumed by
                // the debounce and does nothing more; the separate login banner leads to RBLogin.
                if (RBSharedPrefersec.getData("islogged").equals("1")) {
                    if (isAllowToCheckoutCart) {
                        openCheckOutScreen();
                    } else {
                        // The stock flag comes from the last successful cart load, so the message
                        // lasts until a reload shows every item in stock again.
                        showToast(getString(R.string.some_of_the_products_in_your_cart_are_out_of_stock), Toast.LENGTH_SHORT);
                    }
                }
            }
        });
        binding.layoutHeader.imageviewRefreash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the content first means the user doesn't act on stale rows. setAdapter
                // shows the layouts again once the reload finds items.
                binding.layoutMain.setVisibility(View.GONE);
                binding.layoutFooter.setVisibility(View.GONE);
                getShoppingCart();
            }
        });
        binding.textviewContinueShopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeScreen();
            }
        });
        binding.textviewLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mis-clicking prevention, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                openLoginScreen();
            }
        });

        binding.textviewApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mis-clicking prevention, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Whitespace-only input trims to empty and falls through to the "enter your coupon
                // code" toast.
                strCoupancode = binding.edittextCouponCode.getText().toString().trim();
                if (!TextUtils.isEmpty(strCoupancode)) {
                    hideKeyboard();
                    // When a coupon is applied, getShoppingCart has put its code in the field and
                    // disabled it, so the text is never empty here and the tap removes the coupon.
                    if (isCoupancodeApply) {
                        removeCoupancode = "1";
                        // Clearing the field before the request means a later load that finds no
                        // coupon shows the empty field with the hint.
                        binding.edittextCouponCode.setText("");
                        removeCoupanCode();
                    } else {
                        removeCoupancode = "";
                        applyCoupanCode();
                    }
                } else {
                    showToast(activity.getResources().getString(R.string.please_enter_your_coupon_code), Toast.LENGTH_SHORT);
                }
            }
        });
        binding.textviewApplyStoreCredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // mis-clicking prevention, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                applyStoreCredit();
            }
        });

        binding.textviewviewPriceDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                focusonBottom();
            }
        });
    }

    /**
     * Posting the scroll defers it until the views already queued on the main thread have run, so
     * it uses the price card's measured bottom.
     */
    private void focusonBottom() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                binding.scrollView.smoothScrollTo(0, binding.cardviewPriceDetails.getBottom());
            }
        });
    }

    /**
     * Sends the coupon typed in the field. Any successful response reloads the cart, and that
     * reload sets the field and button from whether the server kept the coupon.
     */
    private void applyCoupanCode() {
        if (isNetworkAvailable()) {
            showHideDialogCart(true);
            DataService.create().applyCoupnCode(getToken(), strCoupancode).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        showHideDialogCart(false);
                        if (response.isSuccessful()) {
                            // A ResponseBody can be read only once, so its text is kept in
                            // responseData.
                            String responseData = response.body().string();
                            if (responseData != null) {

                                // The toast appears only when the body is exactly the text true.
                                // Any other successful body skips it but still reloads the cart.
                                if (responseData.equals("true")) {
                                    showToast(getResources().getString(R.string.coupan_code_applied_successfully), Toast.LENGTH_LONG);
                                }
                                getShoppingCart();
                            }

                        } else {
                            // A 400 or 401 triggers utils.loadCustomerToken instead of a message.
                            // Every other error code shows the invalid-coupon toast.
                            if (response.code() == 401 || response.code() == 400) {
                                utils.loadCustomerToken();
                            } else {
                                showToast(getResources().getString(R.string.coupon_code_is_not_valid), Toast.LENGTH_SHORT);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    showHideDialogCart(false);
                }
            });

        } else {
            showNoInternetConnection();
        }
    }

    /**
     * Asks the server to drop the cart's coupon. The button and flag go back to Apply only when
     * the body is exactly true; otherwise the UI is left as it was, except that the field was
     * already cleared when Apply was tapped.
     */
    private void removeCoupanCode() {
        if (isNetworkAvailable()) {
            showHideDialogCart(true);
            DataService.create().removeCoupnCode(getToken()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        showHideDialogCart(false);
                        if (response.isSuccessful()) {
                            String responseData = response.body().string();
                            if (responseData != null) {
                                appLog(TAG, responseData);
                                if (responseData.equals("true")) {

                                    isCoupancodeApply = false;
                                    // The field was emptied at the click, so setting the hint
                                    // tells the user what to type.
                                    binding.edittextCouponCode.setHint(activity.getResources().getString(R.string.enter_coupon_code));
                                    binding.textviewApply.setText(activity.getResources().getString(R.string.apply));
                                    showToast(getResources().getString(R.string.coupan_code_has_beed_removed_successfully), Toast.LENGTH_LONG);
                                    getShoppingCart();
                                }
                            }

                        } else {
                            // Any non-2xx status, token errors included, gets the same generic
                            // error toast here.
                            showErrorToast();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        showToast(activity.getResources().getString(R.string.something_went_wrong_please_try_again), Toast.LENGTH_SHORT);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    showHideDialogCart(false);
                }
            });

        } else {
            showNoInternetConnection();
        }
    }

    private void openCheckOutScreen() {
        Intent intent = new Intent(activity, Checkout1.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

    }

    /**
     * Started for a result so that a successful login brings the user back here and
     * onActivityResult reloads the cart under the new session.
     */
    private void openLoginScreen() {
        Intent intent = new Intent(activity, RBLogin.class);
        activity.startActivityForResult(intent, OPEN_LOGIN);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * Sets up the header for this screen (refresh shown; search and cart badge hidden) and starts
     * the first data load.
     */
    private void initView() {
        binding.layoutHeader.textviewHeading.setText(getResources().getString(R.string.shopping_cart));
        binding.layoutHeader.imageviewSearch.setVisibility(View.GONE);
        binding.layoutHeader.imageviewCart.setVisibility(View.GONE);
        binding.layoutHeader.texrviewCartItem.setVisibility(View.GONE);
        binding.layoutHeader.imageviewRefreash.setVisibility(View.VISIBLE);
        binding.recycleviewAllCartItems.setFocusable(false); //to set focus other than reyclerview
        binding.recycleviewAllCartItems.setNestedScrollingEnabled(false); //to set focus other than reyclerview
        // Adds an over-scroll effect to the scroll view that holds the whole cart.
        OverScrollDecoratorHelper.setUpOverScroll(binding.scrollView);

        // With a stored referral code, the quote is updated first and the cart loads in that
        // request's callback. Without one, the cart loads right away.
        String referralCode = RBSharedPrefersec.getData("REFERRAL_CODE");
        if (!referralCode.isEmpty()) {
            updateReferralQuote(referralCode);
        } else
            getShoppingCart();
    }

    /**
     * Shows either the item list with footer and refresh, or the empty-cart layout, from whatever
     * arrayList holds now. It also toggles the login banner and fetches a cart id when a logged-in
     * user has none.
     */
    private void setAdapter() {
        if (arrayList.size() > 0) {
            binding.layoutMain.setVisibility(View.VISIBLE);
            binding.layoutFooter.setVisibility(View.VISIBLE);
            binding.layoutNoProducts.setVisibility(View.GONE);
            binding.layoutHeader.imageviewRefreash.setVisibility(View.VISIBLE);
            // A new adapter is built on each call instead of notifying the old one, so the list
            // and its click listener are rebuilt from arrayList every time.
            adapter = new CartAdapter(activity, arrayList);
            adapter.setOnCartItemClickListner(this);
            binding.recycleviewAllCartItems.setAdapter(adapter);
        } else {
            binding.layoutMain.setVisibility(View.GONE);
            binding.layoutFooter.setVisibility(View.GONE);
            binding.layoutNoProducts.setVisibility(View.VISIBLE);
            binding.layoutHeader.imageviewRefreash.setVisibility(View.GONE);
        }
        // The login banner is shown for any value of islogged other than "1", including empty.
        if (RBSharedPrefersec.getData("islogged").equals("1")) {
            binding.layoutNoLogin.setVisibility(View.GONE);
        } else
            binding.layoutNoLogin.setVisibility(View.VISIBLE);


        /*Fetch the cart id for the user if it is not available and the user is logged in*/
        String strcartId = RBSharedPrefersec.getData("cart_id");
        if (TextUtils.isEmpty(strcartId) && RBSharedPrefersec.getData("islogged").equals("1")) {
            getCartId();
        }
    }

    /**
     * Attaches the referral code to the stored cart id, then loads the cart whether the call
     * succeeds, fails or returns an error. Without network nothing is sent and the cart isn't
     * loaded from here.
     */
    private void updateReferralQuote(String code) {
        if (isNetworkAvailable()) {
            // This spinner is replaced by the one getShoppingCart shows, because each show
            // dismisses any dialog already on screen.
            showHideDialogCart(true);
            DataService.create().updateReferralQuote(getToken(), RBSharedPrefersec.getData("cart_id"), code).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        getShoppingCart();
                        if (!response.isSuccessful() || response.code() != 200) {
                            response.code();
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    getShoppingCart();
                }
            });

        }
    }


    /**
     * Loads the cart and rebuilds the screen from it. The JSON keys it reads are items_qty, items,
     * total_segments and coupon_code, and each is handled only when present.
     */
    private void getShoppingCart() {
        if (isNetworkAvailable()) {
            if (!isSwapTorefreash) {
                showHideDialogCart(true);
            }

            DataService.create().getCartItems(getToken()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // The spinner closes before parsing, so a parse failure below can't leave it
                    // on screen.
                    showHideDialogCart(false);
                    isSwapTorefreash = false;
                    try {
                        if (response.isSuccessful()) {
                            String responseData = response.body().string();
                            if (responseData != null) {
                                // Re-enables checkout, which onFailure disables after a network
                                // failure.
                                binding.buttonPlaceOrder.setEnabled(true);
                                // Runs alongside the parse. Its own callback may call
                                // saveShippingAddressToCart, whose totals then replace the ones
                                // drawn below.
                                saveAddressToGetShippingMethod();
                                appLog(TAG, responseData);
                                JSONObject jsonObject = new JSONObject(responseData);
                                if (jsonObject.has("items_qty")) {
                                    // The server's item count is stored under cart_items for other
                                    // screens to read.
                                    RBSharedPrefersec.setData("cart_items", jsonObject.getString("items_qty"));
                                }

                                if (jsonObject.has("items")) {
                                    JSONArray productArray = jsonObject.getJSONArray("items");
                                    // The list is cleared only when the response has an items
                                    // array, so a response without one keeps the previous rows.
                                    arrayList.clear();
                                    isAllowToCheckoutCart = true;
                                    for (int i = 0; i < productArray.length(); i++) {
                                        JSONObject cartObj = productArray.getJSONObject(i);
                                        ModelCart cartData = new ModelCart();
                                        cartData.setCartItemId(cartObj.getString("item_id"));
                                        cartData.setProductName(cartObj.getString("name"));
                                        // Prices are formatted for display when parsed, so the
                                        // model holds display text and not the raw number.
                                        cartData.setProductPrice(utils.getPriceInFormat(cartObj.getString("price")));

                                        // Only items with extension_attributes carry stock data,
                                        // so only they can clear isAllowToCheckoutCart.
                                        if (cartObj.has("extension_attributes")) {
                                            cartData.setProductImagePath(cartObj.getJSONObject("extension_attributes").getString("image"));
                                            cartData.setProductSKU(cartObj.getJSONObject("extension_attributes").getString("sku"));
                                            cartData.setProductId(cartObj.getJSONObject("extension_attributes").getString("product_id"));
                                            // An item counts as in stock only when is_in_stock is
                                            // the string "1"; any other value blocks checkout.
                                            cartData.setInStock((cartObj.getJSONObject("extension_attributes").getString("is_in_stock").equals("1")));
                                            if (!cartData.isInStock())
                                                isAllowToCheckoutCart = false;
                                        }

                                        if (cartObj.has("options")) {
                                            // options arrives as a JSON array string. It is parsed
                                            // only to check that it is non-empty, and the raw
                                            // string is stored as the description, so an empty
                                            // array leaves the description unset.
                                            JSONArray optionArray = new JSONArray(cartObj.getString("options"));
                                            if (optionArray.length() > 0) {
                                                cartData.setProductDiscription(cartObj.getString("options"));
                                            }
                                        }

                                        // Every row gets the same fixed bounds of 1 to 99 for the
                                        // adapter's quantity controls, whatever the server allows.
                                        cartData.setMaxQuantity(99);
                                        cartData.setMinQuantity(1);
                                        // qty is kept as an int for the quantity logic and as the
                                        // original string for display. For "2", getInt gives 2 and
                                        // the string stays "2".
                                        cartData.setQuantity(cartObj.getInt("qty"));
                                        cartData.setStrqty(cartObj.getString("qty"));
                                        arrayList.add(cartData);
                                    }
                                }

                                if (jsonObject.has("total_segments")) {
                                    displayTotalSegment(jsonObject);
                                }
                                // When present, the code is shown locked in the field and the
                                // button becomes Remove, so the next Apply tap takes the removal
                                // branch.
                                if (jsonObject.has("coupon_code")) {
                                    isCoupancodeApply = true;
                                    binding.edittextCouponCode.setText(jsonObject.getString("coupon_code"));
                                    binding.textviewApply.setText(activity.getResources().getString(R.string.remove));
                                    binding.edittextCouponCode.setEnabled(false);
                                } else {
                                    isCoupancodeApply = false;
                                    binding.edittextCouponCode.setHint(activity.getResources().getString(R.string.enter_coupon_code));
                                    binding.textviewApply.setText(activity.getResources().getString(R.string.apply));
                                    binding.edittextCouponCode.setEnabled(true);
                                }

                                // Called last so the adapter and visibility use the fully rebuilt
                                // list and flags.
                                setAdapter();
                            }

                        } else {
                            // A 401 reloads the customer token only for a logged-in user; a
                            // guest's 401 is left to the checks below.
                            if (response.code() == 401) {
                                if (RBSharedPrefersec.getData("islogged").equals("1"))
                                    utils.loadCustomerToken();
                            }
                            // A 400 or 404 fetches a fresh cart id, and its callback reloads the
                            // cart. Any other error, such as a 500, redraws from the unchanged
                            // list, so the previous items stay on screen.
                            if (response.code() != 400
                                    && response.code() != 404) {
                                setAdapter();
                            } else {
                                getCartId();
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        // A null body on a successful response lands here and shows the generic
                        // error toast.
                        e.printStackTrace();
                        showErrorToast();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    isSwapTorefreash = false;
                    // A network failure disables Place Order until a later load succeeds.
                    binding.buttonPlaceOrder.setEnabled(false);
                    showHideDialogCart(false);
                }
            });
        } else {
            showNoInternetConnection();
        }
    }

    /**
     * Asks whether store credit can be used on this cart and shows or hides the credit card. It
     * runs on every resume, shows no spinner, and ignores network failures.
     */
    private void getStoreCredit() {
        if (isNetworkAvailable()) {
            JSONObject jsonObject = new JSONObject();
            try {
                // The request body is JSON with customer_id and cart_id. If put throws, the body
                // is sent with whatever keys were added before the failure.
                jsonObject.put("customer_id", getCustomerId());
                jsonObject.put("cart_id", RBSharedPrefersec.getData("cart_id"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            final RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            DataService.create().getStoreCredit(getToken(), body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        try {
                            String responseData = response.body().string();
                            JSONObject jsonObject = new JSONObject(responseData);
                            // The card is shown only when status is true and credit_available is
                            // false; every other combination hides it. A missing key throws
                            // JSONException, which leaves the card as it was.
                            if (jsonObject.getBoolean("status") && !jsonObject.getBoolean("credit_available")) {
                                binding.cardViewStoreCredit.setVisibility(View.VISIBLE);
                                binding.txtStoreCredit.setText(jsonObject.getString("store_ credit"));
                            } else {
                                binding.cardViewStoreCredit.setVisibility(View.GONE);
                            }

                            // The same response can carry updated totals, which replace the order
                            // summary rows.
                            if (jsonObject.has("total_segments")) {
                                displayTotalSegment(jsonObject);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                }
            });

        }

    }

    /**
     * Rebuilds the order summary from total_segments: every old row is removed, then one row is
     * added per segment whose code isn't reward, tax or giftwrapping. grand_total fills the total
     * labels and the footer and is not given a row.
     */
    private void displayTotalSegment(JSONObject jsonObject) {
        try {
            JSONArray jsonArray = jsonObject.getJSONArray("total_segments");
            if (binding.layoutOrderSummary.getChildCount() > 0)
                binding.layoutOrderSummary.removeAllViews();
            for (int i = 0; i < jsonArray.length(); i++) {
                // Skipped codes get no row at all, so those amounts appear nowhere in the summary.
                if (!jsonArray.getJSONObject(i).getString("code").equals("reward") && !jsonArray.getJSONObject(i).getString("code").equals("tax") && !jsonArray.getJSONObject(i).getString("code").equals("giftwrapping")) {
                    if (jsonArray.getJSONObject(i).getString("code").equals("grand_total")) { //Condition to display grand Total
                        try {
                            binding.textViewCartOrderTotallbl.setText(utils.getPriceInFormat(jsonArray.getJSONObject(i).getString("title")));
                            binding.textViewCartOrderTotal.setText(utils.getPriceInFormat(jsonArray.getJSONObject(i).getString("value")));
                            binding.textViewGrandTotalFooter.setText(utils.getPriceInFormat(jsonArray.getJSONObject(i).getString("value")));
                            // The formatted grand total is also kept in preferences under
                            // SHOPPING_CART_GRAND_TOTAL for later screens.
                            RBSharedPrefersec.setData("SHOPPING_CART_GRAND_TOTAL", utils.getPriceInFormat(jsonArray.getJSONObject(i).getString("value")));
                        } catch (NumberFormatException nex) {
                        }
                    } else {///else to display other charges
                        // Each segment gets its own inflated row, with the title as text and the
                        // formatted value as the amount.
                        View view = activity.getLayoutInflater().inflate(R.layout.row_list_order_total_data, null);
                        TextView textView_title = view.findViewById(R.id.textviewTitle);
                        TextView textView_value = view.findViewById(R.id.textviewValue);
                        textView_title.setText(jsonArray.getJSONObject(i).getString("title"));
                        textView_value.setText(utils.getPriceInFormat(jsonArray.getJSONObject(i).getString("value")));
                        // show the customer balance row only when a negative balance is applied
                        if (jsonArray.getJSONObject(i).getString("code").equals("customerbalance")) {
                            // The value is read as a double, so a balance of -12.75 shows as "-" plus
                            // 12.75 formatted, not a truncated 12. The row is shown only for a negative balance,
                            // with the sign moved in front of the formatted amount. A zero or
                            // positive balance keeps the row in the layout but hides it.
                            double amt = jsonArray.getJSONObject(i).getDouble("value");
                            if (amt < 0) {
                                amt = amt * -1;
                                textView_value.setText("-" + utils.getPriceInFormat(String.valueOf(amt)));
                                view.setVisibility(View.VISIBLE);
                            } else
                                view.setVisibility(View.GONE);

                        }

                        // The title is set again from the same field, so in this branch only the
                        // value text changes.
                        if (jsonArray.getJSONObject(i).getString("code").equals("aw_raf")) {
                            // Like customerbalance, this value is read as a double, so -12.5
                            // becomes "-" plus the formatted "12.5". A value of zero or more keeps
                            // the plain formatted value set above.
                            Double raf_amt = jsonArray.getJSONObject(i).getDouble("value");
                            if (raf_amt < 0) {
                                textView_title.setText(jsonArray.getJSONObject(i).getString("title"));
                                raf_amt = raf_amt * -1;
                                textView_value.setText("-" + utils.getPriceInFormat(String.valueOf(raf_amt)));
                            }

                        }


                        // Rows are added even when hidden, so a hidden customerbalance row still
                        // sits in the layout.
                        binding.layoutOrderSummary.addView(view);
                    }
                }
            }
        } catch (JSONException e) {
            // A segment missing code, title or value stops the loop here. The rows added so far
            // stay, and the grand total keeps its last value.
            e.printStackTrace();
        }
    }

    /**
     * Applies store credit to the stored cart id. The credit card is hidden only when the response
     * includes totals, which then redraw the summary.
     */
    private void applyStoreCredit() {

        if (isNetworkAvailable()) {
            showHideDialogCart(true);
            DataService.create().applyStoreCredit(getToken(), RBSharedPrefersec.getData("cart_id"), "").enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    showHideDialogCart(false);
                    // A non-2xx response is ignored without a message, while a network failure
                    // shows the error toast.
                    if (response.isSuccessful()) {
                        try {
                            String responseData = response.body().string();
                            JSONObject jsonObject = new JSONObject(responseData);
                            if (jsonObject.has("total_segments")) {
                                displayTotalSegment(jsonObject);
                                binding.cardViewStoreCredit.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    showHideDialogCart(false);
                    showErrorToast();
                }
            });

        }
    }

    /**
     * Removes store credit from the cart, redraws the totals if the response has them, then calls
     * getStoreCredit to decide again whether to show the credit card.
     */
    private void removeStoreCredit() {

        if (isNetworkAvailable()) {
            showHideDialogCart(true);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("cart_id", RBSharedPrefersec.getData("cart_id"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The body is JSON with cart_id as its only key, sent as application/json.
            final RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

            DataService.create().removeStoreCredit(getToken(), body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    showHideDialogCart(false);
                    if (response.isSuccessful()) {
                        try {

                            String responseData = response.body().string();
                            JSONObject jsonObject = new JSONObject(responseData);
                            if (jsonObject.has("total_segments")) {
                                displayTotalSegment(jsonObject);
                            }
                            getStoreCredit();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    showHideDialogCart(false);
                    showErrorToast();
                }
            });
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful login result reloads the cart. A cancelled login leaves the screen as
        // it was.
        if (resultCode == Activity.RESULT_OK && requestCode == OPEN_LOGIN) {
            getShoppingCart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Store credit is re-checked on every resume, so after checkout or login elsewhere the
        // card reflects the current cart.
        getStoreCredit();
        isRuuning = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isRuuning = false;
        // Pairs with the registration in onCreate on the same application-context manager.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(broadcastReceiver);

    }

    /**
     * Sends a new quantity for one item. The request uses the model's own quantity, not the
     * argument, and the cart is reloaded after success or after a server error message.
     */
    @Override
    public void update(ModelCart modelCart, int quantity) {

        if (isNetworkAvailable()) {
            if (!isSwapTorefreash)
                showHideDialogCart(true);
            // The quantity argument is overwritten, so the value sent is whatever the adapter
            // stored on the model before calling back.
            quantity = modelCart.getQuantity();
            // These form fields name the item by both cart id and item id, and the stored cart_id
            // also serves as quote_id.
            Map<String, String> params = new HashMap<>();
            params.put("cartId", RBSharedPrefersec.getData("cart_id"));
            params.put("cartItem[qty]", String.valueOf(quantity));
            params.put("cartItem[quote_id]", RBSharedPrefersec.getData("cart_id"));
            params.put("cartItem[sku]", modelCart.getProductSKU());
            params.put("cartItem[item_id]", modelCart.getCartItemId());

            DataService.create().updateCartItems(getToken(), modelCart.getCartItemId(), params).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        showHideDialogCart(false);
                        isSwapTorefreash = false;
                        if (response.isSuccessful()) {
                            String responseData = response.body().string();
                            if (responseData != null) {
                                appLog(TAG, responseData);
                                getShoppingCart();
                            }
                        } else {
                            // The content layouts are made visible again in case a refresh had
                            // hidden them, since this path may not reach setAdapter.
                            binding.layoutMain.setVisibility(View.VISIBLE);
                            binding.layoutFooter.setVisibility(View.VISIBLE);
                            if (response.code() == 401) {
                                utils.loadCustomerToken();
                            } else {
                                // The server's error JSON supplies the message shown. If message
                                // is missing, the exception is caught below, and no toast or
                                // reload follows.
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                String strMessage = jsonObject.getString("message");
                                showToast(strMessage, Toast.LENGTH_SHORT);
                                getShoppingCart();
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        showErrorToast();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    showHideDialogCart(false);
                    isSwapTorefreash = false;
                }
            });
        } else {
            showNoInternetConnection();
        }
    }

    @Override
    public void remove(ModelCart modelCart, int position) {
        // The position is not needed, because the item is found by its cart item id and the whole
        // list is reloaded afterwards.
        removeFromCart(modelCart);
    }

    /**
     * Moves one cart item to the customer's wishlist. Only a body of exactly true shows the toast
     * and reloads the cart, so any other successful body leaves the screen unchanged.
     */
    @Override
    public void movetoWishList(ModelCart modelCart, int position) {
        if (isNetworkAvailable()) {
            showHideDialogCart(true);
            DataService.create().moveToWishlist(getToken(), getCustomerId(), modelCart.getCartItemId()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    showHideDialogCart(false);
                    try {
                        if (response.isSuccessful()) {

                            String strMessage = response.body().string();
                            // A null body would throw a NullPointerException here; only
                            // IOException is caught in this callback.
                            if (strMessage.equals("true")) {
                                showToast(modelCart.getProductName() + " " + getString(R.string.has_been_moved_to_wishlist), Toast.LENGTH_LONG);
                                getShoppingCart();
                            }
                        } else {
                            if (response.code() == 401) {
                                utils.loadCustomerToken();
                            } else {
                                showErrorToast();
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    showHideDialogCart(false);
                }
            });
        } else {
            showNoInternetConnection();
        }
    }

    /**
     * Opens product details for a tapped row, building a Product from the cart fields and sending
     * it as JSON so the next screen can draw before it loads the full product.
     */
    @Override
    public void onClick(ModelCart modelCart) {
        Product homeProduct = new Product();
        homeProduct.setProductId(modelCart.getProductId());
        homeProduct.setProductname(modelCart.getProductName());
        homeProduct.setProductRegularPrice(modelCart.getProductPrice());
        homeProduct.setVendorname(modelCart.getProductVendorName());
        homeProduct.setProductSKU(modelCart.getProductSKU());
        homeProduct.setProductImagePath(modelCart.getProductImagePath());
        homeProduct.setVendorid(modelCart.getProductVendorId());
        hideKeyboard();
        Intent intent = new Intent(activity, ProductDetails.class);
        intent.putExtra("product_id", modelCart.getProductId());
        intent.putExtra("product_payload", new Gson().toJson(homeProduct));
        // CLEAR_TOP reuses a ProductDetails already in the back stack and closes the screens above
        // it, instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);



    }

    /**
     * Deletes one item by its cart item id from the stored cart, then shows a toast and reloads.
     * An error status shows the error toast and reveals the layouts again without reloading.
     */
    private void removeFromCart(ModelCart modelCart) {
        if (isNetworkAvailable()) {
            if (!isSwapTorefreash)
                showHideDialogCart(true);

            DataService.create().removeCartItems(getToken(), modelCart.getCartItemId(), RBSharedPrefersec.getData("cart_id")).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        showHideDialogCart(false);
                        isSwapTorefreash = false;
                        if (response.isSuccessful()) {
                            String responseData = response.body().string();
                            if (responseData != null) {
                                appLog(TAG, responseData);
                                showToast(activity.getResources().getString(R.string.item_removed), Toast.LENGTH_LONG);
                                getShoppingCart();
                            }
                        } else {
                            binding.layoutMain.setVisibility(View.VISIBLE);
                            binding.layoutFooter.setVisibility(View.VISIBLE);
                            showErrorToast();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        showErrorToast();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    showHideDialogCart(false);
                    isSwapTorefreash = false;
                }
            });
        } else {
            showNoInternetConnection();
        }
    }

    /**
     * Asks the server for the user's cart id, stores the raw response text as cart_id, and reloads
     * the cart with it. It is called when the cart id is missing and when the cart load returns
     * 400 or 404.
     */
    private void getCartId() {
        if (isNetworkAvailable()) {
            showHideDialogCart(true);
            DataService.create().getCartId(getToken()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        showHideDialogCart(false);
                        if (response.isSuccessful()) {
                            String responseData = response.body().string();
                            if (responseData != null) {
                                // The body is saved unparsed, so whatever text the server returns
                                // becomes the id that later requests send.
                                RBSharedPrefersec.setData("cart_id", responseData);
                                getShoppingCart();
                            }
                        } else {
                            if (response.code() == 401) {
                                utils.loadCustomerToken();
                            } else {
                                showErrorToast();
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        showErrorToast();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    showHideDialogCart(false);
                }
            });
        } else {
            showNoInternetConnection();
        }
    }

    @Override
    public void onTokenReloaded() {
        getShoppingCart();
    }

    /**
     * Sends the stored default_shipping address id, reads back a list of shipping methods, and
     * saves the first one unless its carrier_code is rbmultipleshipping. An empty list saves
     * nothing.
     */
    private void saveAddressToGetShippingMethod() {
        if (isNetworkAvailable()) {
            // save the default shipping address to get the shipping methods
            JSONObject addressObj = new JSONObject();
            try {
                addressObj.put("addressId", RBSharedPrefersec.getData("default_shipping"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The body is JSON with a single addressId field; if default_shipping is empty, the
            // server receives that empty value.
            final RequestBody body = RequestBody.create(MediaType.parse("application/json"), addressObj.toString());
            DataService.create().saveAddressBeforeGetShippingMethod(getToken(), body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // This call shows no spinner of its own, but showHideDialogCart(false)
                        // closes whatever dialog is showing, including one another request opened.
                        showHideDialogCart(false);
                        if (response.isSuccessful()) {
                            String responseData = response.body().string();
                            if (responseData != null) {
                                appLog(TAG, responseData);

                                JSONArray jsonObject = new JSONArray(responseData);
                                if (jsonObject.length() > 0) {
                                    // Only the first method is taken, so with several options the
                                    // server's order decides which one is saved.
                                    JSONObject object = jsonObject.getJSONObject(0);
                                    if (!object.getString("carrier_code").equals("rbmultipleshipping")) {
                                        saveShippingAddressToCart(object.getString("method_code"), object.getString("carrier_code"));
                                    }
                                }
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    showHideDialogCart(false);
                }
            });
        } else {
            showNoInternetConnection();
        }
    }

    /**
     * Saves the default shipping address with the chosen method on the stored cart. The response's
     * totals sit under total and redraw the order summary.
     */
    private void saveShippingAddressToCart(String methodCode, String carrierCode) {
        if (isNetworkAvailable()) {
            showHideDialogCart(true);
            DataService.create().saveShippingAddress(getToken(), RBSharedPrefersec.getData("cart_id"), RBSharedPrefersec.getData("default_shipping"), methodCode, carrierCode).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        showHideDialogCart(false);
                        if (response.isSuccessful()) {
                            String responseData = response.body().string();
                            if (responseData != null) {
                                JSONObject jsonObject = new JSONObject(responseData);
                                // If the response lacks total, JSONException is caught below and
                                // the previous summary stays.
                                displayTotalSegment(jsonObject.getJSONObject("total"));
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    showHideDialogCart(false);
                }
            });
        } else {
            showNoInternetConnection();
        }
    }

    /**
     * Every call builds a new progress dialog and first dismisses the one held in dialog if it is
     * showing. A hide request therefore closes the old dialog, and the new one is dismissed
     * without ever being shown.
     */
    private void showHideDialogCart(boolean show) {
        builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.common_progressbar, null);
        builder.setView(layout);
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        dialog = builder.create();
        // With a transparent background and no dimming, only the progress layout is visible and
        // the screen behind is not darkened.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setDimAmount(0);
        // Not cancelable, so Back or an outside tap can't close it while a request is running;
        // only the next call to this method does.
        dialog.setCancelable(false);
        // Showing a dialog can throw once the activity's window is gone, for example when a
        // callback arrives after the screen closed. Catching it keeps that callback from crashing.
        try {
            if (show) dialog.show();
            else dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
