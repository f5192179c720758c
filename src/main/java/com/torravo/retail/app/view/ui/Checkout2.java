/*
 * Runs the last checkout step: it picks a delivery address, saves it with a shipping method to the
 * cart, shows the server's price breakdown, handles coupon and store credit, and places the order
 * with the chosen payment method. Work is chained through asynchronous calls. The address list,
 * from a cached response or the network, leads to a shipping-method request. Its single selectable
 * method is saved to the cart, and the totals that come back fill the price card. Payment methods
 * and store credit load in parallel from initView. After an order succeeds, the order details feed
 * purchase analytics, the success screen opens, and a local broadcast closes this screen and any
 * other screen listening for the same action.
 */
package com.torravo.retail.app.view.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivityCheckout2Binding;
import com.torravo.retail.app.model.CartInterface;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.service.model.Model_Address;
import com.torravo.retail.app.service.model.Model_SelectionMethod;
import com.torravo.retail.app.view.adpter.PaymentMethodAdapter;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.util.DeviceUuidFactory;
import com.torravo.retail.app.view.util.RBSharedPrefersec;
import com.torravo.retail.app.view.util.RBUtil;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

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

public class Checkout2 extends BaseActivity {

    /**
     * Injected in onCreate before observeAPI runs, because both the LiveData observer and the
     * coupon button call into it.
     */
    @Inject
    CartInterface cart;
    /**
     * Payment methods from the last successful response; cleared and refilled on each response,
     * then handed to a new adapter.
     */
    private ArrayList<Model_SelectionMethod> paymentMethodArray;
    ActivityCheckout2Binding binding;
    private PaymentMethodAdapter adapterPaymentMethod;
    Activity activity;
    private String TAG = "CHECKOUT2";
    /**
     * One timestamp shared by the place-order, store-credit, coupon and add-address buttons, so a
     * tap on any of them within 1000 ms of the last accepted tap on any other is dropped.
     */
    private long mLastClickTime = 0;
    /**
     * Filled from the adapter at each place-order tap; an empty value means no payment method is
     * picked, and saveOrder is not called.
     */
    private String strPaymentMethod = "";
    /**
     * Sent with the order as device_id; if building the device UUID throws, the stored
     * firebase_token value is used instead.
     */
    private String deviceId = "";
    /**
     * Unformatted grand_total value from the most recently rendered totals, kept so saveOrder can
     * parse it as a number for purchase logging. It stays null until a grand_total segment has
     * been shown.
     */
    private String rawGrandTotal = null;

    private ArrayList<Model_Address> arrayList;
    /**
     * Address id used for shipping. It comes from the intent address, from the address marked
     * default for both billing and shipping, or from the first address when none is marked.
     * saveShippingAddressToCart is then called with it.
     */
    private String strAddressId = "";
    private boolean isAddress = false;
    /**
     * Running tally of addresses that displayDefaultAddress found unselected, compared with the
     * list size to tell that no address was marked default.
     */
    private int count = 0;
    /**
     * Shipping methods from the last saveAddressBeforeGetShippingMethod response, with entries
     * whose carrier_code is rbmultipleshipping left out.
     */
    private ArrayList<Model_SelectionMethod> shippingMethosArraySimple;
    /**
     * Method code of the selected shipping entry; together with strShippingCarrier it is sent by
     * saveShippingAddressToCart, and both are empty when no entry is selected.
     */
    private String strShippingMethod = "";
    private String strShippingCarrier = "";
    /**
     * Request code that onActivityResult matches to recognise a return from AddressFormActivity.
     */
    private final int OPEN_ADD_ADDRESS = 3;
    private String strCoupancode = "";
    /**
     * Set on applyCouponCodeSuccess and cleared on removeCouponCodeSuccess; it decides whether the
     * coupon button applies or removes.
     */
    private boolean isCoupancodeApply = false;
    /**
     * True when the screen opened without the SHOPPING_CART_GRAND_TOTAL extra. In that case
     * setPaymentMethod leaves the payment and footer layouts hidden, and saveShippingAddressToCart
     * reveals them.
     */
    private boolean isFromCart = false;
    /**
     * Store credit balance reduced to digits and a decimal point, for example 1250.00, as shown in
     * txtStoreCredit.
     */
    private String storeCredit1;
    /**
     * Send time of the address-list request and receive time of the shipping-save response;
     * apiTimeCalculate logs their difference as the span of the whole chain.
     */
    private long reqTimeForTotal;
    private long resTimeForTotal;
    /**
     * Kept in a field so onDestroy can unregister the same instance that onCreate registered.
     */
    private BroadcastReceiver closeReceiver;

    /**
     * The lists are created here so that every callback can clear and add to them without null
     * checks, even before any response arrives.
     */
    public Checkout2() {
        paymentMethodArray = new ArrayList<>();
        arrayList = new ArrayList<>();
        shippingMethosArraySimple = new ArrayList<>();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before observeAPI, which dereferences cart right away.
        App.getAppComponent().inject(this);
        observeAPI();
        // The binding is set before initView and the listeners use it. LiveData delivers only once
        // the activity is started, so observer callbacks that touch the binding run after this
        // line.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_checkout2);
        activity = this;
        // Any local broadcast of ACTION_CLOSE_ACTIVITY closes this screen, including the one
        // closeOtherScreen sends after a successful order.
        LocalBroadcastManager.getInstance(this).registerReceiver((closeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (activity != null) {
                    closeScreen();
                }
            }
        }), new IntentFilter("ACTION_CLOSE_ACTIVITY"));

        try {
            // If DeviceUuidFactory throws for any reason, the catch falls back to the stored
            // firebase_token value.
            final DeviceUuidFactory deviceUuidFactory = new DeviceUuidFactory(this);
            deviceId = deviceUuidFactory.getDeviceUuid().toString();
        } catch (Exception e) {
            e.printStackTrace();
            deviceId = RBSharedPrefersec.getData("firebase_token");
        }

        initView();

        onClickListner();

    }

    /**
     * The observer is bound to this activity's lifecycle, so it stops receiving cart events once
     * the activity is destroyed.
     */
    private void observeAPI() {
        cart.getCartEventLiveData().observe(this, new Observer<CartInterface.CartEvent>() {
            // A successful coupon apply switches the button to Remove, a successful removal returns
            // the screen to its apply state, and both read the totals again.
            public void onChanged(CartInterface.CartEvent cartEvent) {
                switch (cartEvent.getStatus()) {
                    case applyCouponCodeSuccess:
                        isCoupancodeApply = true;
                        binding.textviewApply.setText(getResources().getString(R.string.remove));
                        getStoreCredit();
                        break;
                    case removeCouponCodeSuccess:
                        isCoupancodeApply = false;
                        binding.edittextCouponCode.setHint(getResources().getString(R.string.enter_coupon_code));
                        binding.textviewApply.setText(getResources().getString(R.string.apply1));
                        utils.showToast(getResources().getString(R.string.coupan_code_has_beed_removed_successfully), Toast.LENGTH_LONG);
                        getStoreCredit();
                        break;
                }

            }
        });
    }

    private void onClickListner() {
        binding.layoutHeader.imageviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeScreen();
            }
        });

        binding.buttonPlaceOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with mLastClickTime at 5000 ms, a tap at 5600 is ignored, while a tap
                // at 6100 is accepted and becomes the new mark.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                try {
                    // The displayed total is split on spaces and the second token is passed to the
                    // adapter. A total shown as a currency symbol, a space and 1,250.00 passes
                    // 1,250.00. The text is expected to contain a space.
                    String[] orderTotalValue = binding.textViewCartOrderTotal.getText().toString().split(" ");
                    strPaymentMethod = adapterPaymentMethod.getSelectedItemsCode(orderTotalValue[1]);
                    // The analytics event is logged before the payment check, so a tap without a
                    // selected method still records order_placed.
                    placeOrderLogs();
                    if (TextUtils.isEmpty(strPaymentMethod)) {
                        showToast(activity.getResources().getString(R.string.please_select_payment_method), Toast.LENGTH_SHORT);
                    } else {
                        saveOrder();
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }

            }
        });
        binding.tvAddNewLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAddNewAddressScreen();
            }
        });

    }

    /**
     * Checkout1 is opened and this screen is closed, so coming back means launching Checkout2
     * again.
     */
    private void openAddNewAddressScreen() {
        startActivity(new Intent(getApplicationContext(), Checkout1.class));
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        closeScreen();

    }

    /**
     * Sends one Firebase event named order_placed, with a single parameter of the same name and
     * value.
     */
    private void placeOrderLogs() {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle mBundle = new Bundle();
        mBundle.putString("order_placed", "order_placed");
        firebaseAnalytics.logEvent("order_placed", mBundle);
    }

    /**
     * Logs a purchase through the Facebook SDK with the order amount and an item JSON array as
     * content. The currency code comes from the stored current_currency value, trimmed. An error
     * while building the currency or logging the purchase is caught and printed, so the order flow
     * continues.
     */
    private void fbOrderLog(String content, double value) {

        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        Bundle parameters = new Bundle();

        parameters.putString("fb_content_type", "product");
        parameters.putString("fb_content", content);

        try {
            logger.logPurchase(BigDecimal.valueOf(value),
                    Currency.getInstance(RBSharedPrefersec.getData("current_currency").trim()),
                    parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Sets up the header and list, chooses how to load the address and totals from the launch
     * intent, attaches the remaining listeners, then starts the payment-method and store-credit
     * requests.
     */
    private void initView() {
        isMounted = true;
        binding.layoutHeader.frameCart.setVisibility(View.INVISIBLE);
        binding.layoutHeader.textviewHeading.setText(getResources().getString(R.string.complete_order));
        binding.layoutHeader.imageviewSearch.setVisibility(View.INVISIBLE);
        OverScrollDecoratorHelper.setUpOverScroll(binding.scrollView);
        binding.recycleviewPaymentMethod.setFocusable(false);
        binding.recycleviewPaymentMethod.setNestedScrollingEnabled(false);

        Intent intent = getIntent();

        // Two entry paths. With the grand-total extra, the address and totals arrive in the
        // intent. Without it, the screen is opened from the cart and loads addresses itself.
        if (intent.hasExtra("SHOPPING_CART_GRAND_TOTAL")) {
            isFromCart = false;
            showHideDialog(true);
            Model_Address address = (Model_Address) intent.getSerializableExtra("Model_Address");
            String grandTotal = getIntent().getStringExtra("SHOPPING_CART_GRAND_TOTAL");
            // The extra can be present but null. Then the add-address block is shown, coupons are
            // hidden, and updateTotal(null) hides the price card.
            if (grandTotal == null) {
                binding.layoutAddress.setVisibility(View.GONE);
                binding.layoutShippingAddNewAddress.setVisibility(View.VISIBLE);
                binding.layoutCouponCreditNote.setVisibility(View.GONE);
            } else {
                // When a grand total is present, the Model_Address extra is required; its id
                // becomes the shipping address id.
                strAddressId = address.getAddressId();
                binding.setItem(address);
                binding.layoutAddress.setVisibility(View.VISIBLE);
                binding.layoutShippingAddNewAddress.setVisibility(View.GONE);
                binding.layoutCouponCreditNote.setVisibility(View.VISIBLE);

            }

            // The grand-total string is parsed as JSON holding a total_segments array; a null
            // value hides the price card.
            updateTotal(grandTotal);
        } else {
            isFromCart = true;
            // The price card stays hidden until saveShippingAddressToCart returns totals.
            updateTotal(null);
            // A cached address response lets the screen skip the network call; getAddressDetails
            // writes this cache whenever it succeeds.
            String addressData = RBSharedPrefersec.getData("Address_Response");
            if (TextUtils.isEmpty(addressData)) {
                getAddressDetails();
            } else {
                showHideDialog(true);
                addressDetails(addressData);
            }
        }

        binding.textviewApplyStoreCredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // The amount sent is whatever txtStoreCredit holds, normally the balance
                // getStoreCredit wrote there, such as 1250.00.
                String creditAsString = binding.txtStoreCredit.getText().toString();
                try {
                    applyStoreCredit(creditAsString);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.textviewviewPriceDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                focusOnBottom();
            }
        });

        binding.textviewApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Removing also needs text in the field. After an apply the typed code stays in
                // the field, so the next tap takes the remove branch and clears it.
                strCoupancode = binding.edittextCouponCode.getText().toString().trim();
                if (!TextUtils.isEmpty(strCoupancode)) {
                    hideKeyboard();
                    if (isCoupancodeApply) {
                        binding.edittextCouponCode.setText("");
                        cart.removeCouponCode();
                    } else {
                        cart.applyCouponCode(strCoupancode);
                    }

                } else {
                    utils.showToast(getResources().getString(R.string.please_enter_your_coupon_code), Toast.LENGTH_SHORT);
                }

            }
        });

        binding.layoutShippingAddNewAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                openAddNewAddress();
            }
        });

        // These two requests run alongside the address chain and can finish in any order.
        // getStoreCredit and saveShippingAddressToCart can both redraw the totals, and the later
        // response wins because displayTotalSegment clears the rows first.
        getPaymentMethod();
        getStoreCredit();

    }

    private void openAddNewAddress() {
        // The result comes back to onActivityResult under OPEN_ADD_ADDRESS.
        startActivityForResult(new Intent(activity, AddressFormActivity.class), OPEN_ADD_ADDRESS);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    private void focusOnBottom() {
        // Posting defers the scroll until the pending layout pass, so getBottom gives the price
        // card's laid-out position.
        binding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                binding.scrollView.smoothScrollTo(0, binding.cardviewPriceDetails.getBottom());
            }
        });
    }


    /**
     * Logs the request URL and the time between sending the request and receiving the response.
     * Example: sent at 1000 and received at 1350 gives an apiTime of 350 ms.
     */
    void apiTimeCalculate(String api, Response<ResponseBody> response) {
        long requestTime = response.raw().sentRequestAtMillis();
        long responseTime = response.raw().receivedResponseAtMillis();
        appLog("apiTimeCalculate", "Request URL : " + response.raw().request().url());
        appLog("apiTimeCalculate : " + api, "requestTime : " + requestTime);
        appLog("apiTimeCalculate : " + api, "responseTime: " + responseTime);
        long apiTime = responseTime - requestTime;
        appLog("apiTimeCalculate : " + api, "apiTime: " + apiTime);
        // resTimeForTotal stays 0 until the first shipping-save response, so the chain total is
        // logged only from then on.
        if (resTimeForTotal > 0) {
            long totalTime = resTimeForTotal - reqTimeForTotal;
            appLog("apiTimeCalculate : " + api, "totalTime: " + totalTime);

        }

    }

    /**
     * Fetches the customer's saved addresses, caches the raw response, and passes it to
     * addressDetails. A 401 reloads the customer token without retrying, and other errors show a
     * generic error toast.
     */
    private void getAddressDetails() {
        if (isNetworkAvailable()) {
            showHideDialog(true);
            DataService.create().getCustomerAddressList(getToken()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // Marks the start of the address, shipping and totals chain for
                        // apiTimeCalculate.
                        reqTimeForTotal = response.raw().sentRequestAtMillis();
                        apiTimeCalculate("getAddressDetails", response);
                        if (response.isSuccessful()) {
                            String res = response.body().string();
                            // The cache is written before parsing, so the next cart-path open of
                            // this screen reuses it.
                            RBSharedPrefersec.setData("Address_Response", res);
                            addressDetails(res);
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
                    showHideDialog(false);
                }
            });
        } else {
            showNoInternetConnection();
        }
    }


    /**
     * Parses the address-list JSON into Model_Address entries, picks the shipping address and
     * starts the shipping-method request. A response without an addresses key leaves the screen
     * unchanged.
     */
    private void addressDetails(String res) {

        if (res != null) {
            try {
                appLog(TAG, res);
                JSONObject json = new JSONObject(res);
                if (json.has("addresses")) {
                    JSONArray list = json.getJSONArray("addresses");
                    // With no addresses, only the add-address block and payment methods show, the
                    // dialog is dismissed, and no shipping request is made.
                    if (list.length() == 0) {
                        binding.layoutAddress.setVisibility(View.GONE);
                        binding.layoutShippingAddNewAddress.setVisibility(View.VISIBLE);
                        binding.layoutCouponCreditNote.setVisibility(View.GONE);
                        binding.layoutPaymentMethod.setVisibility(View.VISIBLE);
                        showHideDialog(false);
                        return;
                    } else {
                        binding.layoutAddress.setVisibility(View.VISIBLE);
                        binding.layoutShippingAddNewAddress.setVisibility(View.GONE);
                        binding.layoutCouponCreditNote.setVisibility(View.VISIBLE);
                    }
                    arrayList.clear();
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject item = list.getJSONObject(i);
                        Model_Address addrObj = new Model_Address();
                        addrObj.setAddressId(item.getString("id"));
                        addrObj.setAddressFirstName(item.getString("firstname"));
                        // The leading space lets first and last name be joined directly, so Jane
                        // and Doe read as Jane Doe.
                        addrObj.setAddressLastName(" " + item.getString("lastname"));
                        if (item.has("street")) {
                            // Up to three street lines are taken from the street array; any
                            // further entries are ignored.
                            addrObj.setAddressLine1(item.getJSONArray("street").getString(0));
                            if (item.getJSONArray("street").length() > 1) {
                                addrObj.setAddressLine2(item.getJSONArray("street").getString(1));
                            }
                            if (item.getJSONArray("street").length() > 2) {
                                addrObj.setAddressLine3(item.getJSONArray("street").getString(2));
                            }
                        }
                        addrObj.setAddressCity(item.getString("city"));
                        if (item.has("region")) {
                            addrObj.setAddressState(item.getJSONObject("region").getString("region"));
                            addrObj.setAddressStateID(item.getJSONObject("region").getString("region_id"));
                            addrObj.setAddressStateCode(item.getJSONObject("region").getString("region_code"));
                        }

                        addrObj.setAddressCountryID(item.getString("country_id"));
                        addrObj.setAddressCountryName(getCountryName(addrObj.getAddressCountryID()));

                        // Only postcode, street, region and the default flags are optional. A
                        // missing id, firstname, lastname, city, country_id or telephone throws
                        // JSONException, which ends the loop and skips displayDefaultAddress.
                        addrObj.setAddressZipCode(item.has("postcode") ? item.getString("postcode") : "");
                        addrObj.setAddressContactNumber(item.getString("telephone"));

                        addrObj.setStrAddressJson(item.toString());


                        if (item.has("default_shipping")) {
                            addrObj.setDefualtShipping(item.getBoolean("default_shipping"));
                        }

                        if (item.has("default_billing")) {
                            addrObj.setDefualtBilling(item.getBoolean("default_billing"));
                        }

                        // Only an address that is default for both billing and shipping is
                        // preselected and becomes the shipping address.
                        if (addrObj.isDefualtBilling() && addrObj.isDefualtShipping()) {
                            strAddressId = addrObj.getAddressId();
                            addrObj.setSelected(true);
                            isAddress = true;
                        }

                        // create address string from model address
                        String strAddress = addrObj.getAddressLine1();
                        // Example: line1 12 Main St, line2 Apt 4, no line3 and city Pune give 12
                        // Main St, Apt 4, a comma and newline, Pune, a comma and newline, the
                        // country name, then a newline and the contact label with the phone
                        // number.
                        String address1 = strAddress + (TextUtils.isEmpty(addrObj.getAddressLine2()) ? "" : ", " + addrObj.getAddressLine2());
                        String address2 = address1 + (TextUtils.isEmpty(addrObj.getAddressLine3()) ? "" : (",\n" + addrObj.getAddressLine3()));
                        String address3 = address2 + (TextUtils.isEmpty(addrObj.getAddressCity()) ? "" : (",\n" + addrObj.getAddressCity()));
                        String address4 = address3 + (",\n" + getCountryName(addrObj.getAddressCountryID()));
                        String address5 = address4 + ("\n" + activity.getResources().getString(R.string.contact) + ": " + addrObj.getAddressContactNumber());
                        addrObj.setStrAddress(address5);

                        arrayList.add(addrObj);

                        // Once strAddressId holds an id, each later iteration sends it again. With
                        // the default at index 0 of three entries, three shipping-method requests
                        // go out for the same id.
                        if (!TextUtils.isEmpty(strAddressId)) {
                            saveAddressToGetShippingMethod(strAddressId);
                        }

                    }
                    RBUtil.getReferralCode(json);
                    // Runs after the full list is built, so the first-address fallback can see
                    // every entry's selected flag.
                    displayDefaultAddress(arrayList);

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Binds the address that is default for both billing and shipping. If no entry ends up
     * selected, it selects and binds the first one and requests shipping methods for it.
     */
    private void displayDefaultAddress(ArrayList<Model_Address> defaultAddress) {
        for (Model_Address defaultAddres : defaultAddress) { // show default address in place of order
            // Every matching entry is bound in turn, so when several match, the last one is the
            // one shown.
            if (defaultAddres.isDefualtBilling() && defaultAddres.isDefualtShipping()) {
                binding.setItem(defaultAddres);
            }

            if (!defaultAddres.isSelected()) {
                count++;
                // Example: with two addresses and neither default, count reaches 1 then 2, which
                // equals the size, so index 0 is chosen. If one address is default, its entry is
                // selected and no fallback runs.
                if (count == defaultAddress.size()) {
                    Model_Address addre = defaultAddress.get(0);
                    addre.setSelected(true);
                    binding.setItem(addre);
                    defaultAddress.set(0, addre);
                    isAddress = true;
                    strAddressId = addre.getAddressId();
                    if (count != 0) {
                        saveAddressToGetShippingMethod(strAddressId);
                    }

                }
            }
        }
    }

    // save shipping address before getting shipping method
    private void saveAddressToGetShippingMethod(final String Id) {

        // Posts the address id and reads back a JSON array of shipping methods for it. If exactly
        // one method is preselected, it is saved to the cart through getMethodAndCarrierCode.
        if (isNetworkAvailable()) {

            final JSONObject body = new JSONObject();

            try {
                appLog(TAG, "addressId : " + Id);
                body.put("addressId", Id);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body.toString());
            DataService.create().saveAddressBeforeGetShippingMethod(getToken(), requestBody).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String res;
                        apiTimeCalculate("saveAddressToGetShippingMethod", response);
                        if (response.isSuccessful()) {
                            res = response.body().string();
                            // The id is recorded only after the server accepts it, so
                            // saveShippingAddressToCart sends the address these methods belong to.
                            strAddressId = Id;
                            if (res != null) {
                                appLog(TAG, res);
                                JSONArray arrShipMthd = new JSONArray(res);
                                if (arrShipMthd.length() > 0) {
                                    shippingMethosArraySimple.clear();
                                    for (int i = 0; i < arrShipMthd.length(); i++) {
                                        JSONObject objShipMth = arrShipMthd.getJSONObject(i);

                                        // Entries with carrier_code rbmultipleshipping are never
                                        // offered.
                                        if (!objShipMth.getString("carrier_code").equals("rbmultipleshipping")) {
                                            Model_SelectionMethod objModelShippingms = new Model_SelectionMethod();
                                            objModelShippingms.setMethodCode(objShipMth.getString("method_code"));
                                            objModelShippingms.setCode(objShipMth.getString("carrier_code"));
                                            objModelShippingms.setLable(objShipMth.getString("carrier_title"));
                                            objModelShippingms.setPrice(utils.getPriceInFormat(objShipMth.getString("amount")));
                                            objModelShippingms.setFormatedPrice(utils.getPriceInFormat(objShipMth.getString("amount")));

                                            // The single-entry check counts the array before
                                            // filtering. One regular method plus one
                                            // rbmultipleshipping entry therefore leaves the
                                            // regular method unselected, and nothing is saved to
                                            // the cart.
                                            if (arrShipMthd.length() == 1) {
                                                objModelShippingms.setSelected(true);
                                            } else {
                                                objModelShippingms.setSelected(false);
                                            }

                                            shippingMethosArraySimple.add(objModelShippingms);
                                            // Called after each added entry. It saves to the cart
                                            // only when an entry is selected, which in practice
                                            // means a one-entry response.
                                            getMethodAndCarrierCode(shippingMethosArraySimple);
                                        }
                                    }
                                }
                            }
                        } else {
                            // A 400 is handled like a 401 here, by reloading the customer token.
                            // Other codes show the message field of the error body.
                            if (response.code() == 401 || response.code() == 400) {
                                utils.loadCustomerToken();
                            } else {
                                String msg = new JSONObject(response.errorBody().string()).getString("message");
                                appLog(TAG, msg);
                                showToast(msg, Toast.LENGTH_SHORT);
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
                    showHideDialog(false);
                }
            });
        } else
            showNoInternetConnection();
    }


    /**
     * Copies the method and carrier codes of the first selected entry and, when a method code
     * exists, saves the shipping address and method to the cart.
     */
    private void getMethodAndCarrierCode(ArrayList<Model_SelectionMethod> shippingMethosArray) {
        if (shippingMethosArray.size() > 0) { // set selected shipping method
            strShippingMethod = getSelectedItemsCode(shippingMethosArray);
            strShippingCarrier = getCarrierCode(shippingMethosArray);
            if (!TextUtils.isEmpty(strShippingMethod))
                saveShippingAddressToCart(strAddressId);
        }
    }

    /**
     * Saves address, method and carrier to the cart in the stored cart_id. The totals returned are
     * rendered, and the payment and footer layouts appear.
     */
    private void saveShippingAddressToCart(final String address_id) {

        if (isNetworkAvailable()) {
            appLog(TAG, "saveShippingAddressToCart: CART_ID " + RBSharedPrefersec.getData("cart_id"));
            DataService.create().saveShippingAddress(getToken(), RBSharedPrefersec.getData("cart_id"), address_id, strShippingMethod, strShippingCarrier).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // Marks the end of the address chain for the total-time log in
                        // apiTimeCalculate.
                        resTimeForTotal = response.raw().receivedResponseAtMillis();
                        apiTimeCalculate("saveShippingAddressToCart", response);
                        showHideDialog(false);
                        response.raw().request().url().toString();
                        if (response.isSuccessful()) {
                            String res = response.body().string();
                            if (res != null) {
                                // The response's totals object must itself hold total_segments,
                                // because updateTotal hands it to displayTotalSegment.
                                JSONObject json_total_segment = new JSONObject(res).getJSONObject("totals");
                                updateTotal(json_total_segment.toString());
                                binding.layoutPaymentMethod.setVisibility(View.VISIBLE);
                                binding.layoutFooter.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (response.code() == 400 || response.code() == 401) {
                                utils.loadCustomerToken();
                            } else {
                                String msg = new JSONObject(response.errorBody().string()).getString("message");
                                appLog(TAG, msg);
                                showToast(msg, Toast.LENGTH_SHORT);
                            }
                            // Any failed save hides the price card, since the cart totals are not
                            // known for this address.
                            updateTotal(null);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    showHideDialog(false);
                }
            });
        } else
            showNoInternetConnection();
    }

    /**
     * Returns the method code of the first selected entry, or an empty string when the list is
     * empty or nothing is selected.
     */
    public String getSelectedItemsCode(ArrayList<Model_SelectionMethod> shippingMethodArray) {
        String code = "";
        for (int i = 0; i < shippingMethodArray.size(); i++) {
            Model_SelectionMethod objModel = shippingMethodArray.get(i);
            if (objModel.isSelected()) {
                code = objModel.getMethodCode();
                return code;
            }
        }
        return code;
    }

    /**
     * Same scan as getSelectedItemsCode, but returns the carrier code that was stored with
     * setCode.
     */
    public String getCarrierCode(ArrayList<Model_SelectionMethod> shippingMethodArray) {
        String code = "";
        for (int i = 0; i < shippingMethodArray.size(); i++) {
            Model_SelectionMethod objModel = shippingMethodArray.get(i);
            if (objModel.isSelected()) {
                code = objModel.getCode();
                return code;
            }
        }
        return code;
    }

    /**
     * Loads the payment methods available for the cart and hands them to the adapter, keeping each
     * method's full JSON as form data.
     */
    private void getPaymentMethod() {

        if (isNetworkAvailable()) {

            DataService.create().checkoutGetPyamentMethods(getToken()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        apiTimeCalculate("getPaymentMethod", response);
                        if (response.isSuccessful()) {
                            String res = response.body().string();
                            if (res != null) {
                                appLog(TAG, res);
                                JSONArray arrPayMthd = new JSONArray(res);
                                paymentMethodArray.clear();
                                for (int i = 0; i < arrPayMthd.length(); i++) {
                                    JSONObject objPayMth = arrPayMthd.getJSONObject(i);
                                    Model_SelectionMethod method = new Model_SelectionMethod();
                                    method.setCode(objPayMth.getString("code"));
                                    method.setLable(objPayMth.getString("title"));
                                    method.setFormData(objPayMth.toString());

                                    // With one or two methods, every entry starts selected; with
                                    // three or more, none does. Which code the adapter then
                                    // returns is decided by the adapter.
                                    if (arrPayMthd.length() == 1 || arrPayMthd.length() == 2) {
                                        method.setSelected(true);
                                    } else {
                                        method.setSelected(false);
                                    }

                                    paymentMethodArray.add(method);
                                }
                                setPaymentMethod();
                            }
                        } else {
                            if (response.code() == 401 || response.code() == 400) {
                                utils.loadCustomerToken();
                            } else {
                                String msg = new JSONObject(response.errorBody().string()).getString("message");
                                appLog(TAG, msg);
                                showToast(msg, Toast.LENGTH_SHORT);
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
                    showHideDialog(false);
                }
            });
        } else
            showNoInternetConnection();
    }


    /**
     * With no payment methods, no adapter is created and the layouts are left as they are.
     */
    private void setPaymentMethod() {
        if (paymentMethodArray.size() > 0) {
            // On the intent path the totals already came with the launch, so payment and footer
            // are shown now. On the cart path they wait for the shipping save.
            if (!isFromCart) {
                binding.layoutPaymentMethod.setVisibility(View.VISIBLE);
                binding.layoutFooter.setVisibility(View.VISIBLE);
                showHideDialog(false);
            }
            // A new adapter replaces any earlier one, so place-order reads the selection from the
            // latest list.
            adapterPaymentMethod = new PaymentMethodAdapter(activity, paymentMethodArray);
            binding.recycleviewPaymentMethod.setAdapter(adapterPaymentMethod);
        }
    }

    /**
     * A null argument hides the price card. Otherwise the card is shown and the JSON is rendered;
     * malformed JSON is printed and leaves the card visible with its previous rows.
     */
    private void updateTotal(String updatedTotalObject) {
        if (updatedTotalObject == null)
            binding.cardviewPriceDetails.setVisibility(View.GONE);
        else {
            binding.cardviewPriceDetails.setVisibility(View.VISIBLE);
            try {
                displayTotalSegment(new JSONObject(updatedTotalObject));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Asks for the customer's store credit on the current cart, then shows or hides the credit
     * card. If the response also carries total_segments, the totals are redrawn. It runs at start
     * and after every coupon change.
     */
    private void getStoreCredit() {
        if (isNetworkAvailable()) {
            showHideDialog(true);
            final JSONObject objRequest = new JSONObject();
            appLog(TAG, "getStoreCredit: CART_ID " + RBSharedPrefersec.getData("cart_id"));
            try {
                objRequest.put("customer_id", getCustomerId());
                objRequest.put("cart_id", RBSharedPrefersec.getData("cart_id"));
            } catch (JSONException e1) {
                e1.printStackTrace();
            }

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), objRequest.toString());
            DataService.create().getStoreCredit(getToken(), requestBody).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    showHideDialog(false);
                    if (response.isSuccessful()) {
                        apiTimeCalculate("getStoreCredit", response);
                        try {
                            String res = response.body().string();
                            JSONObject obj = new JSONObject(res);
                            // The balance is shown only when status is true and credit_available
                            // is false; any other combination hides the store credit card.
                            if (obj.getBoolean("status") && !obj.getBoolean("credit_available")) {

                                // The response key is read exactly as written. Example value: a
                                // currency symbol, a space and 1,250.00 keeps the second token,
                                // 1,250.00, and then drops commas to give 1250.00.
                                storeCredit1 = obj.getString("store_ credit");
                                if (storeCredit1.contains(" ")) {
                                    String[] statue = storeCredit1.split(" ");
                                    storeCredit1 = statue[1];
                                }
                                if (storeCredit1.contains(",")) {
                                    storeCredit1 = storeCredit1.replace(",", "");
                                }

                                binding.setCurrentBalance(storeCredit1);
                                binding.txtStoreCredit.setText(storeCredit1);

                            } else {
                                binding.cardViewStoreCredit.setVisibility(View.GONE);
                            }
                            if (obj.has("total_segments")) {
                                displayTotalSegment(obj);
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


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (this.getCurrentFocus() != null) {
            hideKeyboard();
        }

        return super.dispatchTouchEvent(ev);
    }


    // update total values in the cart
    private void displayTotalSegment(JSONObject objCart) {
        // Rebuilds the order summary rows from total_segments. It skips reward, tax, giftwrapping
        // and store_credit, and routes grand_total to the header, the footer, rawGrandTotal and
        // stored preferences.
        JSONArray arrTotalSegment;
        try {
            arrTotalSegment = objCart.getJSONArray("total_segments");

            if (binding.layoutOrderSummary.getChildCount() > 0) {
                // Rows are cleared first, so repeated calls from different responses never stack
                // duplicate lines.
                binding.layoutOrderSummary.removeAllViews();
            }

            for (int i = 0; i < arrTotalSegment.length(); i++) {
                // A segment without a code throws JSONException, which the outer catch takes, so
                // the segments after it are not rendered.
                if (arrTotalSegment.getJSONObject(i).getString("code").equals("reward") || arrTotalSegment.getJSONObject(i).getString("code").equals("tax") || arrTotalSegment.getJSONObject(i).getString("code").equals("giftwrapping")) {
                    continue;
                }

                if (!arrTotalSegment.getJSONObject(i).getString("code").equals("grand_total")) {

                    if (arrTotalSegment.getJSONObject(i).getString("code").equals("store_credit")) {
                        continue;
                    }
                    // Each remaining segment gets one inflated row with its title and its
                    // formatted value.
                    View view = activity.getLayoutInflater().inflate(R.layout.row_list_order_total_data, null);
                    TextView textView_title = (TextView) view.findViewById(R.id.textviewTitle);
                    TextView textView_value = (TextView) view.findViewById(R.id.textviewValue);
                    textView_title.setText(arrTotalSegment.getJSONObject(i).getString("title"));
                    textView_value.setText(utils.getPriceInFormat(arrTotalSegment.getJSONObject(i).getString("value")));
                    if (arrTotalSegment.getJSONObject(i).getString("code").equals("customerbalance")) {
                        // The value is read as a double, so -12.5 shows as "-" followed by 12.5
                        // formatted, not a truncated 12. The balance row is shown only when the value is negative,
                        // with the sign moved in front of the formatted amount.
                        double customerbalance = arrTotalSegment.getJSONObject(i).getDouble("value");
                        if (customerbalance < 0) {
                            String valData = String.valueOf(customerbalance * -1);
                            textView_value.setText("-" + utils.getPriceInFormat(valData));
                            view.setVisibility(View.VISIBLE);
                        } else {
                            view.setVisibility(View.GONE);
                        }
                    }
                    binding.layoutOrderSummary.addView(view);
                } else {
                    try {
                        // The raw value is kept unformatted so that saveOrder can parse it with
                        // Double.parseDouble.
                        rawGrandTotal = arrTotalSegment.getJSONObject(i).getString("value");
                        binding.textViewCartOrderTotallbl.setText(utils.getPriceInFormat(arrTotalSegment.getJSONObject(i).getString("title")));
                        binding.textViewCartOrderTotal.setText(utils.getPriceInFormat(arrTotalSegment.getJSONObject(i).getString("value")));
                        binding.textViewGrandTotalFooter.setText(utils.getPriceInFormat(arrTotalSegment.getJSONObject(i).getString("value")));
                        // The formatted grand total is also stored under SHOPPING_CART_GRAND_TOTAL
                        // in preferences.
                        RBSharedPrefersec.setData("SHOPPING_CART_GRAND_TOTAL", utils.getPriceInFormat(arrTotalSegment.getJSONObject(i).getString("value")));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends the cart id and the amount to debit from store credit. A false status shows the server
     * message and stops. When totals come back, they are redrawn and the store credit card is
     * hidden.
     */
    private void applyStoreCredit(final String debitAmount) {
        if (isNetworkAvailable()) {
            showHideDialog(true);
            appLog(TAG, "applyStoreCredit: CART_ID " + RBSharedPrefersec.getData("cart_id"));
            DataService.create().applyStoreCredit(getToken(), RBSharedPrefersec.getData("cart_id"), debitAmount).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    showHideDialog(false);
                    if (response.isSuccessful()) {
                        JSONObject json;
                        try {
                            String jsondata = response.body().string();
                            json = new JSONObject(jsondata);
                            if (json.has("status")) {
                                if (!json.getBoolean("status")) {
                                    String msg = json.getString("message");
                                    showToast(msg, Toast.LENGTH_SHORT);
                                    return;
                                }
                            }
                            if (json.has("total_segments")) {
                                displayTotalSegment(json);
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
                    showHideDialog(false);
                    showErrorToast();
                }
            });
        }
    }

    private void removeStoreCredit() {
        if (isNetworkAvailable()) {
            showHideDialog(true);
            JSONObject objRequest = new JSONObject();
            try {
                appLog(TAG, "removeStoreCredit: CART_ID " + RBSharedPrefersec.getData("cart_id"));
                objRequest.put("cart_id", RBSharedPrefersec.getData("cart_id"));

            } catch (JSONException e1) {
                e1.printStackTrace();
            }

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), objRequest.toString());
            DataService.create().removeStoreCredit(getToken(), requestBody).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    showHideDialog(false);
                    if (response.isSuccessful()) {
                        JSONObject json;
                        try {
                            String jsondata = response.body().string();
                            json = new JSONObject(jsondata);
                            if (json.has("total_segments")) {
                                displayTotalSegment(json);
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
                    showHideDialog(false);
                    showErrorToast();
                }
            });
        }
    }

    /**
     * Builds the order request and places the order. On success it clears the cart state and
     * continues to getOrderDetails with the parsed grand total.
     */
    private void saveOrder() {

        if (isNetworkAvailable()) {

            // Request body shape: paymentMethod holds an object with method set to the selected
            // code, plus comment text, the get_it_together switch state and device_id.
            final JSONObject main = new JSONObject();
            final JSONObject jsonObjMth = new JSONObject();

            try {

                jsonObjMth.put("method", strPaymentMethod);

                main.put("paymentMethod", jsonObjMth);
                // The Editable is stored as is and serialised through its toString, so the typed
                // message text is sent.
                main.put("comment", binding.edittextMessage.getText());
                main.put("get_it_together", binding.switchDeliveryOption.isChecked());
                main.put("device_id", deviceId);


            } catch (JSONException e) {
                e.printStackTrace();
            }

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), main.toString());

            showHideDialog(true);
            DataService.create().checkOutPlaceOrder(getToken(), requestBody).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        showHideDialog(false);
                        String res;
                        appLog(TAG, main.toString());
                        appLog(TAG, call.request().url().toString());
                        if (response.isSuccessful()) {
                            res = response.body().string();
                            if (res != null) {
                                appLog(TAG, res);
                                // Stored cart count and cart id are cleared as soon as the order
                                // is accepted, before the order details are fetched.
                                setCartEmpty();

                                // The body is a quoted JSON string, so dropping the first and last
                                // characters turns a quoted 1042 into 1042.
                                String order_id = res.substring(1, res.length() - 1);

                                RBSharedPrefersec.setData("cart_id", "");

                                // An unparsable or missing grand total leaves orderAmount at 0, so
                                // analytics still gets a value. Example: 1250.5 gives 1250.5.
                                double orderAmount = 0;
                                try {
                                    if (rawGrandTotal == null || rawGrandTotal.isEmpty()) {
                                        orderAmount = 0;
                                    } else {
                                        orderAmount = Double.parseDouble(rawGrandTotal);

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                getOrderDetails(order_id, orderAmount);

                            }
                        } else {
                            // Only 401 reloads the token here. Other codes, including 400, show
                            // the message field of the error body.
                            if (response.code() == 401) {
                                utils.loadCustomerToken();
                            } else {
                                String msg = new JSONObject(response.errorBody().string()).getString("message");
                                appLog(TAG, msg);
                                showToast(msg, Toast.LENGTH_SHORT);

                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (NullPointerException npe) {
                        npe.printStackTrace();
                        showErrorToast();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    showHideDialog(false);
                }
            });

        } else {
            showNoInternetConnection();
        }
    }


    /**
     * Fetches the placed order, logs the purchase with its items and the given amount, refreshes
     * the cart, opens the success screen and closes the checkout screens.
     */
    private void getOrderDetails(final String orderId, double value) {
        if (isNetworkAvailable()) {
            showHideDialog(true);
            DataService.create().getOrderDetails(getToken(), orderId).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        showHideDialog(false);
                        String res = response.body().string();
                        Log.d(TAG, "onResponse: getOrderDetails : " + res);
                        if (res != null) {
                            JSONObject json = new JSONObject(res);

                            try {
                                List<Map<String, String>> maps;
                                maps = new ArrayList<>();
                                // Each item becomes a map of id (the sku) and quantity
                                // (qty_ordered), and Gson turns the list into a JSON array string
                                // for the content parameter.
                                JSONArray itemArray = json.getJSONArray("items");
                                for (int i = 0; i < itemArray.length(); i++) {
                                    String sku = itemArray.getJSONObject(i).getString("sku");
                                    String qty_ordered = itemArray.getJSONObject(i).getString("qty_ordered");
                                    Map<String, String> productDataMap = new HashMap<>();
                                    productDataMap.put("id", sku);
                                    productDataMap.put("quantity", qty_ordered);
                                    maps.add(productDataMap);
                                }

                                String json1 = new Gson().toJson(maps);
                                Log.d(TAG, "onResponse: content : " + json1);
                                fbOrderLog(json1, value);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                            // isMounted is false only while loadShoppingCart is called and is set
                            // back to true right after.
                            isMounted = false;
                            cart.loadShoppingCart();
                            isMounted = true;
                            // The success screen receives the order id and a label made of the
                            // localized order id text, a hash sign and the increment_id.
                            openOrderSucessOrderScreeen(orderId, getResources().getString(R.string.order_id_small) + " #" + json.getString("increment_id"));
                            // Runs after the success screen has started, so the checkout screens
                            // close behind it.
                            closeOtherScreen();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    showHideDialog(false);
                }
            });
        } else
            showNoInternetConnection();
    }

    private void setCartEmpty() {
        // Resets the stored item count to 0 and the cart id to empty.
        RBSharedPrefersec.setData("cart_items","0");
        RBSharedPrefersec.setData("cart_id","");
    }

    private void closeOtherScreen() {
        // This activity's own receiver also gets the broadcast, along with any other screen
        // registered for the action.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("ACTION_CLOSE_ACTIVITY"));
        closeScreen();
    }

    private void openOrderSucessOrderScreeen(String orderNo, String incrementNo) {
        Intent intent1 = new Intent(activity, OrderSuccessScreen.class);
        intent1.putExtra("order_id", orderNo);
        intent1.putExtra("order_increment_id", incrementNo);
        startActivity(intent1);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * After a confirmed return from the address form, the address list is reloaded from the
     * network and the shipping chain runs again for the new data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            data.getStringExtra("address_data_delete");
            if (requestCode == OPEN_ADD_ADDRESS) {
                // On this path the result intent and its address_data extra are expected to be
                // present; an empty value means no new address and changes nothing.
                if (!data.getStringExtra("address_data").equals("")) {
                    isMounted = true;
                    // Payment stays hidden until the shipping save for the reloaded address shows
                    // it again.
                    binding.layoutPaymentMethod.setVisibility(View.GONE);

                    getAddressDetails();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver from onCreate so the local broadcast manager does not keep a
        // reference to the destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver);
    }

}
