/*
 * Runs the checkout step where the customer picks a delivery address and a shipping method, then
 * hands the cart totals and the chosen address to Checkout2. On create it requests the cart id and
 * loads the address list, either from the response cached in shared preferences or from the
 * server. Parsing picks a selected address, and setAdapter then posts that address to the server
 * to get shipping methods. Tapping an address repeats that request, and only a server acceptance
 * updates strAddressId and modelAddress, which the place-order button sends with the chosen method
 * and carrier. The address form's results trigger a refetch or a delete, and a local
 * "ACTION_CLOSE_ACTIVITY" broadcast closes the screen.
 */
package com.torravo.retail.app.view.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivityCheckout1Binding;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.service.model.Model_Address;
import com.torravo.retail.app.service.model.Model_SelectionMethod;
import com.torravo.retail.app.view.adpter.ChooseAddressAdapter;
import com.torravo.retail.app.view.adpter.RadioButtonsAdapter;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.util.RBSharedPrefersec;
import com.torravo.retail.app.view.util.RBUtil;

import java.io.IOException;
import java.util.ArrayList;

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

@SuppressWarnings("ALL")
public class Checkout1 extends BaseActivity implements ChooseAddressAdapter.AddressClick {
    /**
     * Alias of this, set in onCreate, used as the Context for intents, adapters and resources.
     */
    Activity activity;
    ActivityCheckout1Binding binding;
    /**
     * Request codes that let onActivityResult tell an add result from an edit result.
     */
    private final int OPEN_ADD_ADDRESS = 3;
    private final int OPEN_UPDATE_ADDRESS = 4;
    /**
     * Parsed addresses, rebuilt on each parse and shared with the address adapter and with the id
     * lookup after a shipping request succeeds.
     */
    private ArrayList<Model_Address> arrayList = new ArrayList<>();
    /**
     * Methods for the last accepted address; cleared on each successful shipping response before
     * the new entries are read.
     */
    private ArrayList<Model_SelectionMethod> shippingMethosArraySimple = new ArrayList<>();
    /**
     * Null when the last response gave no methods; place order uses null to show the "no shipping
     * methods" message.
     */
    private RadioButtonsAdapter adapterShippingMethodSimple;

    /**
     * Address passed to Checkout2; set during parsing for the selected entry and again when the
     * server accepts an address.
     */
    private Model_Address modelAddress;
    private String TAG = "CHECKOUT1";
    /**
     * Id of the selected or accepted address; empty means none, and setAdapter only requests
     * shipping methods when it is not empty.
     */
    private String strAddressId = "";
    /**
     * One debounce timestamp shared by the add-address and place-order buttons, so a tap on either
     * within 1000 ms of the last accepted tap on either is ignored.
     */
    private long mLastClickTime = 0;
    /**
     * Becomes true when parsing finds a selected address or the user taps one; place order refuses
     * to continue while it is false.
     */
    private boolean isAddress = false;
    /**
     * True from an add-address result until the next shipping-method adapter is built.
     */
    private boolean setLatestAddressAsDefault = false;
    /**
     * Read from the shipping adapter when place order is tapped and sent with the order request.
     */
    private String strShippingMethod = "";
    private String strShippingCarrier = "";
    /**
     * Kept in a field so onDestroy can unregister the same receiver instance.
     */
    private BroadcastReceiver closeReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_checkout1);
        activity = Checkout1.this;
        // Registered through LocalBroadcastManager, so only broadcasts sent through that manager
        // in this process with this action reach it; it stays active until onDestroy.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(closeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (context != null)
                    closeScreen();
            }
        }, new IntentFilter("ACTION_CLOSE_ACTIVITY"));

        // initView starts the cart id and address requests; the listeners are attached right
        // after.
        initView();
        onClickListner();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so the receiver cannot call closeScreen on a
        // destroyed screen.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(closeReceiver);
        super.onDestroy();
    }

    //===========================================ON_CLICK_LISTENER=====================================================================
    private void onClickListner() {
        binding.layoutShippingAddNewAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // elapsedRealtime is monotonic, so clock changes do not affect the debounce.
                // Example: last accepted tap at 5000 ms, new tap at 5600 ms gives 600 < 1000, so
                // the tap is ignored.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                openAddNewAddressScreen();
            }
        });

        binding.layoutHeader.imageviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeScreen();
            }
        });

        binding.buttonPlaceOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Checks run in order: an address must be selected, then shipping methods must
                // exist, then one must be chosen.
                if (isAddress) {
                    if (adapterShippingMethodSimple != null) {
                        // Empty when no method is chosen; with more than one raw entry none is
                        // preselected, so the user must pick one.
                        strShippingMethod = adapterShippingMethodSimple.getSelectedItemsCode();
                        strShippingCarrier = adapterShippingMethodSimple.getCarrierCode();
                        if (TextUtils.isEmpty(strShippingMethod)) {
                            showToast(getResources().getString(R.string.please_select_your_shipping_method), Toast.LENGTH_SHORT);
                        } else {
                            // Sends strAddressId, which holds the last address the server
                            // accepted, not necessarily the last one tapped.
                            saveShippingAddressToCart(strAddressId);
                        }
                    } else {
                        showToast(getResources().getString(R.string.no_shipping_methods_are_available_for_this_address), Toast.LENGTH_SHORT);
                    }
                } else {
                    showToast(getResources().getString(R.string.please_add_your_address), Toast.LENGTH_SHORT);
                }
            }
        });
    }

    //===========================================INITIALIZE THE UI=====================================
    private void initView() {
        binding.layoutHeader.textviewHeading.setText(getResources().getString(R.string.choose_location));
        binding.layoutHeader.imageviewSearch.setVisibility(View.INVISIBLE);
        binding.layoutHeader.frameCart.setVisibility(View.INVISIBLE);
        binding.recycleviewMyAddresses.setFocusable(false);
        binding.recycleviewMyAddresses.setNestedScrollingEnabled(false);
        OverScrollDecoratorHelper.setUpOverScroll(binding.scrollView);
        binding.recycleviewShippingMethod.setFocusable(false);
        binding.recycleviewShippingMethod.setNestedScrollingEnabled(false);
        // Starts the cart id request; its result is stored under "cart_id", which
        // saveShippingAddressToCart reads when the order is placed.
        getCartId();

        // A cached "Address_Response" is parsed without a network call; with no cache the list is
        // fetched, which also fills the cache.
        String data = RBSharedPrefersec.getData("Address_Response");
        if (TextUtils.isEmpty(data)) {
            getAddressDetails();
        } else {
            addressDetails(data);
        }
    }


    private void openAddNewAddressScreen() {
        // The result comes back in onActivityResult with OPEN_ADD_ADDRESS.
        startActivityForResult(new Intent(activity, AddressFormActivity.class), OPEN_ADD_ADDRESS);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    private void openEditAddressScreen(String data, boolean isPickerAddress) {
        // An empty JSON string opens nothing; otherwise the form gets the raw address JSON, the
        // edit flag and the pickup flag.
        if (!data.equals("")) {
            Intent intent = new Intent(activity, AddressFormActivity.class);
            intent.putExtra("address_data", data);
            intent.putExtra("IS_EDIT", true);
            intent.putExtra("IS_PICKUP_LOCATION", isPickerAddress);
            startActivityForResult(intent, OPEN_UPDATE_ADDRESS);
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }
    }

    //=============================================SERVICE CALL FOR GET CART ID=================================================
    private void getCartId() {
        // When offline no request is made and only the no-internet message is shown; any stored
        // cart id stays as it was.
        if (isNetworkAvailable()) {
            showHideDialog(true);
            DataService.create()
                    .getCartId(getToken())
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                            try {
                                showHideDialog(false);
                                if (!response.isSuccessful()) {
                                    return;
                                }
                                // The whole response body is stored as the cart id string,
                                // unparsed.
                                String cartId = response.body().string();
                                if (cartId != null) {
                                    RBSharedPrefersec.setData("cart_id", cartId);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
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

    //=========================================SERVICE CALL FOR GET ADDRESS LIST=====================================================
    private void getAddressDetails() {
        if (isNetworkAvailable()) {
            showHideDialog(true);
            DataService.create()
                    .getCustomerAddressList(getToken())
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                            try {
                                showHideDialog(false);
                                if (!response.isSuccessful()) {
                                    // On 401 the customer token is reloaded, but the list is not
                                    // requested again here.
                                    if (response.code() == 401) {
                                        utils.loadCustomerToken();
                                    } else {
                                        showErrorToast();
                                    }
                                    return;
                                }
                                String strResponse = response.body().string();
                                // The cache is written before parsing, so the next opening of this
                                // screen parses the same response without a network call.
                                RBSharedPrefersec.setData("Address_Response", strResponse);
                                addressDetails(strResponse);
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
     * Parses an object holding an "addresses" array into Model_Address entries, selects one,
     * builds each display string, then calls setAdapter. Without "addresses" nothing changes. A
     * JSONException on any entry stops the parse, leaving the entries read so far in the cleared
     * list and skipping setAdapter.
     */
    private void addressDetails(String strResponse) {
        if (strResponse != null) {
            try {
                appLog(TAG, strResponse);
                JSONObject jsonObject = new JSONObject(strResponse);
                if (jsonObject.has("addresses")) {
                    JSONArray jsonArrayAddresses = jsonObject.getJSONArray("addresses");
                    // Cleared so a refetch replaces the entries instead of adding duplicates.
                    arrayList.clear();

                    for (int i = 0; i < jsonArrayAddresses.length(); i++) {
                        JSONObject jsonObjectAddress = jsonArrayAddresses.getJSONObject(i);
                        Model_Address modelAddress = new Model_Address();

                        // id, firstname, lastname, city, country_id and telephone are read with
                        // getString, which throws JSONException when a key is missing.
                        modelAddress.setAddressId(jsonObjectAddress.getString("id"));
                        modelAddress.setAddressFirstName(jsonObjectAddress.getString("firstname"));
                        modelAddress.setAddressLastName(" " + jsonObjectAddress.getString("lastname"));

                        if (jsonObjectAddress.has("street")) {
                            modelAddress.setAddressLine1(jsonObjectAddress.getJSONArray("street").getString(0));
                            if (jsonObjectAddress.getJSONArray("street").length() > 1)
                                modelAddress.setAddressLine2(jsonObjectAddress.getJSONArray("street").getString(1));
                            if (jsonObjectAddress.getJSONArray("street").length() > 2)
                                modelAddress.setAddressLine3(jsonObjectAddress.getJSONArray("street").getString(2));
                        }
                        modelAddress.setAddressCity(jsonObjectAddress.getString("city"));
                        if (jsonObjectAddress.has("region")) {
                            // Once "region" is present, its "region", "region_id" and
                            // "region_code" keys must all exist.
                            modelAddress.setAddressState(jsonObjectAddress.getJSONObject("region").getString("region"));
                            modelAddress.setAddressStateID(jsonObjectAddress.getJSONObject("region").getString("region_id"));
                            modelAddress.setAddressStateCode(jsonObjectAddress.getJSONObject("region").getString("region_code"));
                        }

                        modelAddress.setAddressCountryID(jsonObjectAddress.getString("country_id"));
                        modelAddress.setAddressCountryName(getCountryName(modelAddress.getAddressCountryID()));
                        // Postcode is optional and becomes an empty string when absent.
                        modelAddress.setAddressZipCode(jsonObjectAddress.has("postcode") ? jsonObjectAddress.getString("postcode") : "");
                        modelAddress.setAddressContactNumber(jsonObjectAddress.getString("telephone"));
                        // The raw JSON is kept so the edit form can be opened with the full
                        // address.
                        modelAddress.setStrAddressJson(jsonObjectAddress.toString());

                        if (jsonObjectAddress.has("default_shipping")) {
                            modelAddress.setDefualtShipping(jsonObjectAddress.getBoolean("default_shipping"));
                        }
                        if (jsonObjectAddress.has("default_billing")) {
                            modelAddress.setDefualtBilling(jsonObjectAddress.getBoolean("default_billing"));
                        }

                        // Normally the address that is both default billing and default shipping
                        // is selected. If several match, the last one wins, because each match
                        // overwrites the fields. After an add, the last entry of the array
                        // is selected instead.
                        if (!setLatestAddressAsDefault) {
                            if (modelAddress.isDefualtBilling() && modelAddress.isDefualtShipping()) {
                                strAddressId = modelAddress.getAddressId();
                                modelAddress.setSelected(true);
                                isAddress = true;
                                this.modelAddress = modelAddress;
                            }
                        } else {
                            if (i == jsonArrayAddresses.length() - 1) {
                                strAddressId = modelAddress.getAddressId();
                                modelAddress.setSelected(true);
                                isAddress = true;
                                this.modelAddress = modelAddress;
                            }
                        }

                        // The "is_pickup_address" attribute decides the pickup flag and ends the
                        // scan. Other codes before it set the flag to false.
                        if (jsonObjectAddress.has("custom_attributes") && jsonObjectAddress.get("custom_attributes") instanceof JSONArray) {
                            for (int j = 0; j < jsonObjectAddress.getJSONArray("custom_attributes").length(); j++) {
                                JSONObject obj = jsonObjectAddress.getJSONArray("custom_attributes").getJSONObject(j);
                                if (obj.getString("attribute_code").equals("is_pickup_address")) {
                                    // Only the value "1" marks a pickup address; "0" or any other
                                    // value gives false.
                                    modelAddress.setIs_pickup_address(obj.getString("value").equals("1"));
                                    break;
                                } else {
                                    modelAddress.setIs_pickup_address(false);
                                }
                            }
                        }

                        String address = modelAddress.getAddressLine1();
                        address += TextUtils.isEmpty(modelAddress.getAddressLine2()) ? "" : ", " + modelAddress.getAddressLine2();
                        address += TextUtils.isEmpty(modelAddress.getAddressLine3()) ? "" : ",\n" + modelAddress.getAddressLine3();
                        address += TextUtils.isEmpty(modelAddress.getAddressCity()) ? "" : ",\n" + modelAddress.getAddressCity();
                        address += ",\n" + getCountryName(modelAddress.getAddressCountryID()) + "\n" + activity.getResources().getString(R.string.contact) + ": " + modelAddress.getAddressContactNumber();
                        modelAddress.setStrAddress(address);
                        arrayList.add(modelAddress);
                    }

                    RBUtil.getReferralCode(jsonObject);
                    // setAdapter also starts the shipping-method request when an address was
                    // selected.
                    setAdapter();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //=================================DELETE ADDRESS==========================================================================
    public void deleteAddress(String json) {
        // Reads the token straight from "customer_token" and shows no progress dialog.
        if (RBUtil.isNetworkAvailable(activity)) {
            String customerToken = RBSharedPrefersec.getData("customer_token");
            DataService.create()
                    .removeAddress(customerToken, json)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            try {
                                if (!response.isSuccessful()) {
                                    showErrorToast();
                                    return;
                                }

                                String str = response.body().string();
                                if (str != null) {
                                    appLog(TAG, str);
                                    // Refetches from the server rather than the cache, so the list
                                    // and the cached response both reflect the deletion.
                                    getAddressDetails();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        // Network failures of the delete are ignored without a message.
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                        }
                    });
        } else {
            showNoInternetConnection();
        }
    }


    //=================================GET DATA FROM AddressFormActivity=============================================================
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so cancelled results are ignored.
        if (resultCode == -1) {
            String extraData = data.getStringExtra("address_data_delete");
            // A non-empty delete extra on an edit result takes precedence: the address is deleted
            // and no refetch starts from here.
            if (requestCode == OPEN_UPDATE_ADDRESS && extraData != null && !extraData.isEmpty()) {
                deleteAddress(extraData);
            } else if (requestCode == OPEN_ADD_ADDRESS || requestCode == OPEN_UPDATE_ADDRESS) {
                // An empty "address_data" skips the refetch.
                if (!data.getStringExtra("address_data").equals("")) {
                    // After an add, marks the last address in the refetched list as selected and
                    // scrolls down once shipping methods load.
                    setLatestAddressAsDefault = requestCode == OPEN_ADD_ADDRESS;
                    getAddressDetails();
                }
            }
        }
    }


    //====================================ADAPTER==============================================================================
    private void setAdapter() {
        // An empty list hides the address list instead of showing an empty one.
        if (arrayList.size() > 0) {
            binding.recycleviewMyAddresses.setVisibility(View.VISIBLE);
            // A fresh adapter is built on each parse, with this screen receiving its taps through
            // AddressClick.
            ChooseAddressAdapter adapter = new ChooseAddressAdapter(activity, arrayList);
            adapter.setListner(this);
            binding.recycleviewMyAddresses.setAdapter(adapter);
        } else {
            binding.recycleviewMyAddresses.setVisibility(View.GONE);
        }

        // With no selected id the shipping-method section keeps its previous state.
        if (!TextUtils.isEmpty(strAddressId)) {
            saveAddressToGetShippingMethod(strAddressId);
        }
    }

    //==================================ADDRESS CLICK INTERFACE===============================================================
    @Override
    public void updateAddress(Model_Address modelAddress) {
        // Opens the edit form with the stored raw JSON and the pickup flag from parsing.
        openEditAddressScreen(modelAddress.getStrAddressJson(), modelAddress.isIs_pickup_address());
    }

    //==========================================SET_ADAPTER_SHIPPING_METHOD=================================################
    private void setAdapterToShippingMethod() {
        if (shippingMethosArraySimple.size() > 0) {
            binding.layoutShippingMethod.setVisibility(View.VISIBLE);
            // A new adapter replaces the old one, and place order reads the selected method and
            // carrier from it.
            adapterShippingMethodSimple = new RadioButtonsAdapter(activity, shippingMethosArraySimple);
            binding.recycleviewShippingMethod.setAdapter(adapterShippingMethodSimple);
            // Set only after adding an address, so the newly shown section is
            // brought into view.
            if (setLatestAddressAsDefault) {
                focusOnBottom();
            }
        } else {
            // Cleared to null so place order reports that no methods are available.
            adapterShippingMethodSimple = null;
            binding.layoutShippingMethod.setVisibility(View.GONE);
        }
        // Reset whether or not methods were found, so later refetches after edits, deletes or taps
        // do not scroll.
        setLatestAddressAsDefault = false;
    }

    //======================================SERVICE CALL FOR GET SHIPPING METHOD=========================================
    private void saveAddressToGetShippingMethod(final String strAddressId) {
        // When offline strAddressId is not changed and the previously shown methods remain.
        if (isNetworkAvailable()) {
            showHideDialog(true);
            JSONObject json = new JSONObject();
            try {
                json.put("addressId", strAddressId);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The body is a single JSON object, for example {"addressId":"42"}.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
            DataService.create()
                    .saveAddressBeforeGetShippingMethod(getToken(), body)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                            try {
                                showHideDialog(false);
                                if (!response.isSuccessful()) {
                                    // 400 and 401 both reload the token; other errors show the
                                    // server's "message" field, and an error body that is not JSON
                                    // ends in the JSONException handler.
                                    if (response.code() == 401 || response.code() == 400) {
                                        utils.loadCustomerToken();
                                    } else {
                                        String errorMessage = new JSONObject(response.errorBody().string()).getString("message");
                                        appLog(TAG, errorMessage);
                                        showToast(errorMessage, Toast.LENGTH_SHORT);
                                    }
                                    return;
                                }
                                String strResponse = response.body().string();
                                // The id and address are updated only after the server accepts the
                                // address, so placing an order uses the last accepted address.
                                Checkout1.this.strAddressId = strAddressId;
                                // If no entry matches, modelAddress keeps its previous value; if
                                // several match, the last one wins.
                                for (Model_Address address : arrayList) {
                                    if (strAddressId.equals(address.getAddressId())) {
                                        Checkout1.this.modelAddress = address;
                                    }
                                }

                                if (strResponse != null) {
                                    appLog(TAG, strResponse);
                                    JSONArray jsonArray = new JSONArray(strResponse);
                                    // The previous methods are cleared before the new array is
                                    // read, so an empty array leaves no methods.
                                    shippingMethosArraySimple.clear();
                                    if (jsonArray.length() > 0) {
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                                            // Entries with carrier code "rbmultipleshipping" are
                                            // left out of the list.
                                            if (!jsonObject.getString("carrier_code").equals("rbmultipleshipping")) {
                                                Model_SelectionMethod modelSelectionMethod = new Model_SelectionMethod();
                                                modelSelectionMethod.setMethodCode(jsonObject.getString("method_code"));
                                                modelSelectionMethod.setCode(jsonObject.getString("carrier_code"));
                                                modelSelectionMethod.setLable(jsonObject.getString("carrier_title"));
                                                modelSelectionMethod.setPrice(utils.getPriceInFormat(jsonObject.getString("amount")));
                                                modelSelectionMethod.setFormatedPrice(utils.getPriceInFormat(jsonObject.getString("amount")));
                                                // The check counts raw entries, skipped ones
                                                // included. Example: two entries with one skipped
                                                // leaves a single method that is not preselected.
                                                if (jsonArray.length() == 1) {
                                                    modelSelectionMethod.setSelected(true);
                                                } else {
                                                    modelSelectionMethod.setSelected(false);
                                                }
                                                shippingMethosArraySimple.add(modelSelectionMethod);
                                            }
                                        }
                                    }
                                }
                                // Runs even when the list is empty, so the section is hidden and
                                // the adapter cleared.
                                setAdapterToShippingMethod();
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
        } else {
            showNoInternetConnection();
        }
    }

    @Override
    public void removeAddress(Model_Address modelAddress) {

    }

    @Override
    public void onclick(Model_Address modelAddress) {
        // Marks an address as chosen at once, though strAddressId changes only after the server
        // accepts it.
        isAddress = true;
        saveAddressToGetShippingMethod(modelAddress.getAddressId());
    }

    //==========================================SAVE SHIPPING ADDRESS TO CART========================================
    private void saveShippingAddressToCart(String addressId) {
        if (isNetworkAvailable()) {
            showHideDialog(true);
            DataService.create()
                    .saveShippingAddress(getToken(),
                            RBSharedPrefersec.getData("cart_id"),
                            addressId,
                            strShippingMethod,
                            strShippingCarrier)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                            try {
                                showHideDialog(false);
                                response.raw().request().url().toString();
                                if (!response.isSuccessful()) {
                                    // 401 reloads the token; other errors show the server's
                                    // "message" field from the error body.
                                    if (response.code() == 401) {
                                        utils.loadCustomerToken();
                                    } else {
                                        String errorMessage = new JSONObject(response.errorBody().string()).getString("message");
                                        appLog(TAG, errorMessage);
                                        showToast(errorMessage, Toast.LENGTH_SHORT);
                                    }
                                    return;
                                }
                                String strResponse = response.body().string();
                                if (strResponse != null) {
                                    JSONObject object = new JSONObject(strResponse);
                                    // The response must contain a "totals" object; its JSON text
                                    // is forwarded to the payment screen.
                                    JSONObject json = object.getJSONObject("totals");
                                    openCheckoutPaymentMethodScreen(json.toString());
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
        } else {
            showNoInternetConnection();
        }
    }

    //==========================================OPEN CHECKOUT PAYMENT METHOD SCREEN========================================
    private void openCheckoutPaymentMethodScreen(String total) {
        // Passes the totals JSON and modelAddress to Checkout2, then closes this screen so going
        // back from Checkout2 does not return here.
        Intent intent = new Intent(activity, Checkout2.class);
        intent.putExtra("SHOPPING_CART_GRAND_TOTAL", total);
        // putExtra only accepts a Serializable or Parcelable object here, so Model_Address must be
        // one of them.
        intent.putExtra("Model_Address", modelAddress);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_left);
        closeScreen();
    }

    //===========================================SCROLL_UP FOCUS TO ADD ADDRESS=====================================================
    public static int getRelativeTop(View myView) {
        // Adds the top offsets of the view and each ancestor until it reaches the child of the
        // root. Example: a view at 40 inside a parent at 200 that sits directly under the root
        // gives 240. Every parent in the chain must be a View for the cast to hold.
        if (myView.getParent() == myView.getRootView())
            return myView.getTop();
        else
            return myView.getTop() + getRelativeTop((View) myView.getParent());
    }

    public static void scrollToView(final View scroll, final View view) {
        // The hit rect is only a buffer, because getLocalVisibleRect overwrites it and returns
        // false only when no part of the view is visible, so scrolling happens only then.
        view.requestFocus();
        Rect rect = new Rect();
        scroll.getHitRect(rect);
        if (!view.getLocalVisibleRect(rect)) {
            // Posted so the scroll runs after pending layout; new Handler() binds to the calling
            // thread's looper, here the main thread.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    int scrollY = getRelativeTop(view) - getRelativeTop(scroll);
                    // Leaves 120 px above the target. Example: view top 1500 and scroll view top
                    // 300 give scrollY 1200, so the scroll goes to 1080.
                    scroll.scrollTo(0, scrollY - 120);
                }
            });
        }
    }

    private void focusOnBottom() {
        // Posted on the scroll view so it runs after the new shipping adapter is laid out, then
        // scrolls to the add-address row below the methods.
        binding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollToView(binding.scrollView, binding.layoutShippingAddNewAddress);
            }
        });
    }
}
