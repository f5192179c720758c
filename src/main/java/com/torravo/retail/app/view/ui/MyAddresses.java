/*
 * Lists the customer's saved addresses from the server. The address flagged default_shipping goes
 * in its own card, and the rest go in a RecyclerView driven by AddressAdapter, whose callbacks
 * come back to this activity. getAddressDetails parses the response into arrayList, then
 * setAdapter pulls the default out of that list. The same fetch runs again after an add, edit,
 * delete, make-default or token reload. When opened with isFromCheckout, tapping an address
 * returns its raw JSON under address_data and closes the screen.
 */
package com.torravo.retail.app.view.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivityMyAddressesBinding;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.service.model.Model_Address;
import com.torravo.retail.app.view.adpter.AddressAdapter;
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

/**
 * class is use for my address listing,
 */

public class MyAddresses extends BaseActivity implements AddressAdapter.AddressClick
{
    /**
     * Holds this activity, so the anonymous listeners and callbacks below can reach it for
     * intents, resources and the adapter.
     */
    Activity activity;
    ActivityMyAddressesBinding binding;
    /**
     * Request codes for the two form launches; onActivityResult reloads only for results carrying
     * one of these codes.
     */
    private final int OPEN_ADD_ADDRESS = 3, OPEN_UPDATE_ADDRESS = 4;
    /**
     * Filled by each parse of the address response, then shortened in setAdapter when the default
     * address is taken out; the adapter is built over this same list.
     */
    private ArrayList<Model_Address> arrayList = new ArrayList<>();
    public static Handler handler;
    /**
     * Reset to an empty Model_Address at the start of each parse and replaced in setAdapter by the
     * address flagged default_shipping. If no address is flagged, it stays the empty model that
     * the edit and default-card clicks read from.
     */
    public Model_Address defaultAddress;
    private String TAG = "MY_ADDRESS";
    private int defaultAddressPosition = 0;

    /**
     * Read once from the launching intent; it decides whether tapping an address returns it as the
     * result or does nothing.
     */
    private boolean isFromCheckout = false;
    /**
     * One timestamp shared by four listeners, so an accepted tap on any of them blocks taps on the
     * others for a second as well.
     */
    private long mLastClickTime = 0;
    /**
     * Id of the first address, kept only when the response has no customer-level default_shipping;
     * it is then stored as the fallback default_shipping preference.
     */
    private String defaultBilling ="";
    /**
     * Kept as a field so onDestroy can unregister the exact receiver instance registered here.
     */
    private BroadcastReceiver closeReceiver;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_addresses);
        isFromCheckout = getIntent().getBooleanExtra("isFromCheckout",false);
        // Any local broadcast with the action ACTION_CLOSE_ACTIVITY closes this screen through
        // closeScreen. The receiver is registered before the view is set up, so a broadcast sent
        // during loading is still caught.
        LocalBroadcastManager.getInstance(activity).registerReceiver(closeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(activity != null)
                {
                    closeScreen();
                }
            }
        }, new IntentFilter("ACTION_CLOSE_ACTIVITY"));
        // initView starts the address fetch before the listeners are attached; the response
        // arrives asynchronously, so the listeners are in place before it is handled.
        initView();
        onClickListner();
        setCartItems();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the local broadcast manager from holding a receiver that would
        // call closeScreen on a destroyed activity.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(closeReceiver);
    }

    /**
     * Wraps newData under address_data with RESULT_OK and then closes. The back paths pass an
     * empty string, and the checkout taps pass the chosen address JSON.
     */
    private void setResultData(String newData) {
        Intent intent=new Intent();
        intent.putExtra("address_data",newData);
        setResult(RESULT_OK,intent);
        closeScreen();
    }

    private void onClickListner()
    {
        binding.layoutHeader.imageviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header back arrow behaves the same as the system back button: RESULT_OK with
                // an empty address_data.
                setResultData("");
            }
        });

        // this click is used for open address edit screen
        binding.layoutEditAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One-second debounce. For example, if the last accepted tap was at 5000 ms, a tap
                // at 5600 ms gives 600, which is below 1000, so it is ignored; a tap at 6100 ms is
                // accepted and becomes the new mark.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Edits the address that setAdapter placed in the default card, passing its stored
                // JSON and pickup flag.
                openEditAddressScreen(defaultAddress.getStrAddressJson(), defaultAddress.isIs_pickup_address());
            }
        });

        // this click is used for add Address
        binding.buttonAddNewAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                openAddNewAddressScreen();
            }
        });

        // this click is used to select default address
        binding.linearlayoutDefaultAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Only in the checkout flow does tapping the default card return it; otherwise the
                // tap just updates the debounce mark.
                if(isFromCheckout)
                    setResultData(defaultAddress.getStrAddressJson());
            }
        });

        // this click is used to open cart screen
        binding.layoutHeader.frameCart.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                openShoppingCartScreen();
            }
        });

        // this click is used to open search screen
        binding.layoutHeader.imageviewSearch.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Unlike the other header actions, opening search is not debounced.
                Intent intent = new Intent(activity, SearchProduct.class);
                startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });
    }

    /**
     * method is use to open cart screen
     */
    private void openShoppingCartScreen()
    {
        openCartTab(null);
    }

    private void setCartItems()
    {
        // The cart count is kept as a string in preferences; exactly "0" hides the badge, and any
        // other value is shown as its text.
        if(RBSharedPrefersec.getData("cart_items").equals("0")) {
            binding.layoutHeader.texrviewCartItem.setVisibility(View.INVISIBLE);
        } else {
            binding.layoutHeader.texrviewCartItem.setVisibility(View.VISIBLE);
            binding.layoutHeader.texrviewCartItem.setText(RBSharedPrefersec.getData("cart_items"));
        }
    }

    /**
     * method is use to open add new Address screen
     */
    private void openAddNewAddressScreen()
    {
        Intent intent = new Intent(activity, AddressFormActivity.class);
        // The result comes back to onActivityResult under OPEN_ADD_ADDRESS, where a non-empty
        // address_data triggers a reload.
        intent.putExtra("IS_FROM_MY_ACCOUNT", true);
        startActivityForResult(intent, OPEN_ADD_ADDRESS);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * method is use to open edit address screen
     */
    private void openEditAddressScreen(String requestBody, boolean pickupLocation)
    {
        // An empty address JSON means there is nothing to edit, so no form opens.
        if (!requestBody.equals(""))
        {
            Intent intent = new Intent(activity, AddressFormActivity.class);
            intent.putExtra("address_data", requestBody);
            // The pickup flag parsed from the address's custom_attributes travels with the JSON,
            // so the form receives both.
            intent.putExtra("IS_PICKUP_LOCATION", pickupLocation);
            startActivityForResult(intent, OPEN_UPDATE_ADDRESS);
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }
    }

    /**
     * method is use to initializing the view
     */
    private void initView()
    {
        binding.layoutHeader.textviewHeading.setText(activity.getResources().getString(R.string.my_addresses));
        // With focus and nested scrolling turned off, the outer scrollView moves the default card
        // and the list together.
        binding.recycleviewSavedAddress.setFocusable(false);
        binding.recycleviewSavedAddress.setNestedScrollingEnabled(false);
        OverScrollDecoratorHelper.setUpOverScroll(binding.scrollView);
        // Starts the first load.
        getAddressDetails();

    }

    /**
     * this method is use to get all the address details
     */
    private void getAddressDetails()
    {
        if (isNetworkAvailable())
        {
            // The progress dialog shown here is hidden first thing in onResponse, or in onFailure.
            showHideDialog(true);

            DataService.create().getCustomerAddressList(getToken()).enqueue(new Callback<ResponseBody>()
            {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
                {
                    String responseString;
                    try {
                        // hide the progress dialog
                        showHideDialog(false);
                        // A non-success response is split between 401, which triggers a token
                        // reload (and then onTokenReloaded fetches again), and any other code,
                        // which shows an error toast.
                        if (response.isSuccessful()) {
                            // update the screen according to the response
                            responseString = response.body().string();
                            if (responseString != null) {
                                appLog(TAG, responseString);
                                // The raw response is cached under Address_Response before
                                // parsing, so it is stored even when it has no addresses key or
                                // fails to parse.
                                RBSharedPrefersec.setData("Address_Response", responseString);
                                JSONObject jsonObject = new JSONObject(responseString);
                                if (jsonObject.has("addresses")) {
                                    JSONArray addressesArray = jsonObject.getJSONArray("addresses");
                                    // Clearing the list and resetting defaultAddress keeps a
                                    // reload from mixing in entries or a default card from the
                                    // previous load.
                                    arrayList.clear();
                                    defaultAddress = new Model_Address();
                                    for (int i = 0; i < addressesArray.length(); i++) {
                                        JSONObject jsonObjectInner = addressesArray.getJSONObject(i);
                                        Model_Address model_address = new Model_Address();
                                        model_address.setAddressId(jsonObjectInner.getString("id"));
                                        model_address.setAddressFirstName(jsonObjectInner.getString("firstname"));
                                        // The last name is stored with a leading space, so
                                        // setDefulatAddress can join first and last name directly
                                        // into, say, "Jane Doe".
                                        model_address.setAddressLastName(" " + jsonObjectInner.getString("lastname"));
                                        if (jsonObjectInner.has("street"))
                                        {
                                            // The street array fills up to three lines; lines
                                            // missing from the array stay unset and are skipped
                                            // when the display text is built.
                                            model_address.setAddressLine1(jsonObjectInner.getJSONArray("street").getString(0));
                                            if (jsonObjectInner.getJSONArray("street").length() > 1)
                                            {
                                                model_address.setAddressLine2(jsonObjectInner.getJSONArray("street").getString(1));
                                            }
                                            if (jsonObjectInner.getJSONArray("street").length() > 2)
                                            {
                                                model_address.setAddressLine3(jsonObjectInner.getJSONArray("street").getString(2));
                                            }
                                        }
                                        model_address.setAddressCity(jsonObjectInner.getString("city"));
                                        if (jsonObjectInner.has("region")) {
                                            String regionVal = jsonObjectInner.getJSONObject("region").getString("region");
                                            // getString reads a JSON null as the text "null". It
                                            // is mapped to empty so the display text skips the
                                            // state part.
                                            if (regionVal.equals("null")) {
                                                regionVal = "";
                                            }
                                            model_address.setAddressState(regionVal);
                                            model_address.setAddressStateID(jsonObjectInner.getJSONObject("region").getString("region_id"));
                                            model_address.setAddressStateCode(jsonObjectInner.getJSONObject("region").getString("region_code"));
                                        }
                                        model_address.setAddressCountryID(jsonObjectInner.getString("country_id"));
                                        model_address.setAddressCountryName(getCountryName(model_address.getAddressCountryID()));
                                        // The postcode is optional; a missing key becomes an empty
                                        // string, so nothing is added after the state.
                                        model_address.setAddressZipCode(jsonObjectInner.has("postcode") ? jsonObjectInner.getString("postcode") : "");
                                        model_address.setAddressContactNumber(jsonObjectInner.getString("telephone"));
                                        // The raw address JSON is kept so it can be handed
                                        // unchanged to the edit form, to the checkout result, or
                                        // to makeasDefault.
                                        model_address.setStrAddressJson(jsonObjectInner.toString());

                                        if (jsonObjectInner.has("default_shipping")) {
                                            model_address.setDefualtShipping(jsonObjectInner.getBoolean("default_shipping"));
                                        }

                                        if (jsonObjectInner.has("default_billing")) {
                                            model_address.setDefualtBilling(jsonObjectInner.getBoolean("default_billing"));
                                            // The binding receives every address that has a
                                            // default_billing key, whatever its value, so it ends
                                            // up holding the last such address in the array.
                                            binding.setAddress(model_address);
                                        }

                                        // This checks the customer-level object, not the address.
                                        // When it has no default_shipping, the first address's id
                                        // becomes the fallback.
                                        if(!jsonObject.has("default_shipping")&&(i==0))
                                        {
                                            defaultBilling = jsonObjectInner.getString("id");
                                        }
                                        // Written on every pass with the same value. For example,
                                        // if the customer object lacks default_shipping and the
                                        // first address id is "12", "12" is stored each time.
                                        RBSharedPrefersec.setData("default_shipping",jsonObject.has("default_shipping")?jsonObject.getString("default_shipping"):defaultBilling);

                                        // The pickup flag is only touched when custom_attributes
                                        // is a JSON array; otherwise it keeps the model's initial
                                        // value.
                                        if(jsonObjectInner.has("custom_attributes") && jsonObjectInner.get("custom_attributes") instanceof JSONArray)
                                        {
                                            for(int j=0;j<jsonObjectInner.getJSONArray("custom_attributes").length();j++)
                                            {
                                                JSONObject customAtrribute = jsonObjectInner.getJSONArray("custom_attributes").getJSONObject(j);
                                                // The "is_pickup_address" entry decides the pickup
                                                // flag and ends the scan; a value of "1" marks the
                                                // address as a pickup address. Other attribute codes
                                                // before it set the flag to false.
                                                if(customAtrribute.getString("attribute_code").equals("is_pickup_address"))
                                                {
                                                    model_address.setIs_pickup_address(customAtrribute.getString("value").equals("1"));
                                                    break;
                                                }
                                                else
                                                    model_address.setIs_pickup_address(false);
                                            }
                                        }

                                        // Builds the multi-line card text. For example, line1 "1
                                        // Main St", an empty line2, city "Springfield", state
                                        // "Ohio" and zip "45501" give "1 Main St\nSpringfield,
                                        // Ohio45501", followed by the country name line and the
                                        // contact line.
                                        String addressLine1 = model_address.getAddressLine1();
                                        addressLine1 += (TextUtils.isEmpty(model_address.getAddressLine2())) ? "" : "\n" + model_address.getAddressLine2();
                                        addressLine1 += (TextUtils.isEmpty(model_address.getAddressLine3())) ? "" : "\n" + model_address.getAddressLine3();
                                        addressLine1 += "\n" + model_address.getAddressCity();
                                        addressLine1 += (TextUtils.isEmpty(model_address.getAddressState())) ? "" : ", " + model_address.getAddressState();
                                        addressLine1 += model_address.getAddressZipCode() + "\n" + getCountryName(model_address.getAddressCountryID()) + "\n" + activity.getResources().getString(R.string.contact) + ": " + model_address.getAddressContactNumber();
                                        model_address.setStrAddress(addressLine1);
                                        arrayList.add(model_address);

                                    }

                                    // Customer-level custom_attributes are scanned for
                                    // customer_referral_code, and its value is stored in
                                    // preferences; a later matching entry overwrites an earlier
                                    // one.
                                    if(jsonObject.has("custom_attributes"))
                                    {
                                        JSONArray customAttributes = jsonObject.getJSONArray("custom_attributes");

                                        for(int k=0; k<customAttributes.length(); k++){
                                            if(customAttributes.getJSONObject(k).getString("attribute_code").equals("customer_referral_code")){
                                                Log.d(MyAddresses.this.TAG, "Referral code: " + customAttributes.getJSONObject(k).getString("value"));
                                                RBSharedPrefersec.setData("customer_referral_code",customAttributes.getJSONObject(k).getString("value"));
                                            }
                                        }
                                    }
                                    // The screen is redrawn only when the response had an
                                    // addresses key; otherwise the previous view stays as it is.
                                    setAdapter();
                                }
                            }
                        } else {
                            // token expire
                            if(response.code() == 401){
                                // After the token reload, onTokenReloaded repeats this fetch.
                                utils.loadCustomerToken();
                            }
                            else {
                                showErrorToast();
                            }
                        }
                    } catch (IOException e) {
                        // A parse error stops the loop partway, leaving arrayList partly filled
                        // and the adapter not rebuilt. The progress dialog was already hidden at
                        // the top of the try.
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t)
                {
                    // A network failure only hides the progress dialog; no message is shown.
                    showHideDialog(false);
                }
            });
        }
        else
        {
            showNoInternetConnection();
        }
    }

    /**
     * method is use to set the adapter
     */
    private void setAdapter()
    {
        // With no addresses at all, every list section and the scroll view are hidden, and only
        // the no-address text is shown.
        if (arrayList.size() > 0)
        {
            binding.textviewNoAddressAvailable.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);
            binding.linearlayoutAddress.setVisibility(View.VISIBLE);
            // Moves the address flagged default_shipping out of the list and into the default
            // card, so the recycler shows only the remaining addresses.
            for(int i=0;i<arrayList.size();i++)
            {
                if(arrayList.get(i).isDefualtShipping())
                {
                    defaultAddress = arrayList.get(i);

                    binding.textviewDefaultAddresslbl.setVisibility(View.VISIBLE);
                    binding.cardViewDefaultAddress.setVisibility(View.VISIBLE);
                    setDefulatAddress(defaultAddress);
                    arrayList.remove(i);
                }
            }
            if (arrayList.size() > 0)
            {
                binding.textviewSaveAddresslbl.setVisibility(View.VISIBLE);
                binding.recycleviewSavedAddress.setVisibility(View.VISIBLE);
                // A fresh adapter is built on each load, with this activity as the listener for
                // remove, update, tap and make-default actions.
                AddressAdapter adapter = new AddressAdapter(activity, arrayList);
                adapter.setListner(this);
                binding.recycleviewSavedAddress.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
            else
            {
                binding.textviewSaveAddresslbl.setVisibility(View.GONE);
                binding.recycleviewSavedAddress.setVisibility(View.GONE);
            }
        }
        else
        {
            binding.cardViewDefaultAddress.setVisibility(View.GONE);
            binding.textviewDefaultAddresslbl.setVisibility(View.GONE);
            binding.textviewSaveAddresslbl.setVisibility(View.GONE);
            binding.recycleviewSavedAddress.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.GONE);
            binding.textviewNoAddressAvailable.setVisibility(View.VISIBLE);
        }
    }

    /**
     * method is use to show the default address
     */
    private void setDefulatAddress(Model_Address model_address)
    {
        // No separator is added here, because the stored last name already begins with a space.
        binding.textViewName.setText(model_address.getAddressFirstName() + model_address.getAddressLastName());
        binding.textViewAddress.setText(model_address.getStrAddress());
    }

    /**
     * method is use to receive data from another screen
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results for other request codes are ignored.
        if ((resultCode != RESULT_OK) || !(requestCode == OPEN_ADD_ADDRESS || requestCode == OPEN_UPDATE_ADDRESS))
        {
            return;
        }
        else
        {
            // An empty address_data in the returned result skips the reload, leaving the list as
            // it was.
            if(data.getStringExtra("address_data").equals("")) {
                return;
            }
            getAddressDetails();
        }
    }

    /**
     * this method is use to delete the address
     */
    public void deleteAddress(Model_Address model_address)
    {
        if (RBUtil.isNetworkAvailable(activity))
        {
            // Reads customer_token straight from preferences rather than through getToken, which
            // the other calls use.
            DataService.create().removeAddress(RBSharedPrefersec.getData("customer_token"), model_address.getAddressId()).enqueue(new Callback<ResponseBody>()
            {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
                {
                    String responseString;
                    try
                    {
                        if (response.isSuccessful())
                        {
                            // update the screen according to the response
                            responseString = response.body().string();
                            if (responseString != null)
                            {
                                appLog(TAG, responseString);
                                // After a successful delete, the full list is fetched again, which
                                // rebuilds both the default card and the list.
                                getAddressDetails();
                            }
                        }
                        else
                        {
                            showErrorToast();
                        }
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                }

                // No progress dialog is shown for a delete, so a failure has nothing to hide and
                // is dropped silently.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                }
            });
        }
        else
        {
            showNoInternetConnection();
        }
    }

    /**
     * This method is used for open the confirmation dialog regarding the delete address
     */
    public void showConfirmationDialog(String msg, Model_Address model_address) {
        // Reuses the wishlist confirmation layout; only the message text changes, coming from msg.
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = android.R.style.Widget_Material_ListPopupWindow;
        dialog.setContentView(R.layout.dialog_clear_wishlist_confirmation);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        TextView textviewMessage= dialog.findViewById(R.id.textviewMessage);
        TextView textviewYes= dialog.findViewById(R.id.textViewYes);
        TextView textviewNo= dialog.findViewById(R.id.textViewNo);

        textviewMessage.setText(msg);

        textviewYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete call is queued before the dialog closes; its result arrives later
                // through the callback.
                deleteAddress(model_address);
                dialog.dismiss();
                dialog.cancel();
            }
        });

        textviewNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialog.cancel();
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // System back returns RESULT_OK with an empty address_data, the same as the header back
        // arrow.
        setResultData("");
    }

    /**
     * callBack interface method to reload the data once the token is reloaded
     */
    @Override
    public void onTokenReloaded() {
        // Runs after the 401 handling has reloaded the customer token, repeating the address fetch
        // that failed.
        getAddressDetails();
    }

    /**
     * callBack interface method to increase or decrease the cart items
     */
    @Override
    public void onCartReloaded() {
        setCartItems();
    }


    /**
     * method is use to remove the address
     */
    @Override
    public void removeAddress(Model_Address model_address) {
        // Removal always goes through the confirmation dialog; deleteAddress runs only after the
        // user taps yes.
        showConfirmationDialog(activity.getResources().getString(R.string.do_you_want_to_remove_address), model_address);
    }

    /**
     * method is use to update the address
     */
    @Override
    public void updateAddress(Model_Address model_address) {
        openEditAddressScreen(model_address.getStrAddressJson(), model_address.isIs_pickup_address());
    }

    @Override
    public void onclick(Model_Address model_address) {
        // Outside the checkout flow, tapping a listed address does nothing.
        if(isFromCheckout)
            setResultData(model_address.getStrAddressJson());
    }

    @Override
    public void makeasDefault(Model_Address model_address) {
        if (isNetworkAvailable())
        {
            // If the stored JSON cannot be parsed, requestBody stays empty, and that empty body is
            // what gets sent.
            String requestBody="";
            try {
                // The outer object starts as a copy of the address fields and gains an address key
                // that holds a second copy with both default flags set to true. For example:
                // {"id":"7",…,"address":{"id":"7",…,"default_shipping":true,"default_billing":true}}.
                JSONObject mainObject = new JSONObject(model_address.getStrAddressJson());
                JSONObject addressObject = new JSONObject(model_address.getStrAddressJson());
                addressObject.put("default_shipping",true);
                addressObject.put("default_billing",true);
                mainObject.put("address",addressObject);
                requestBody = mainObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestBody);
            showHideDialog(true);

            // On success the list is fetched again, so the new default moves into the card. A 401
            // reloads the token but does not retry this save.
            DataService.create().saveUserAddress(getToken(),"application/json",body).enqueue(new Callback<ResponseBody>()
            {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
                {
                    String responseString;
                    try
                    {
                        // hide the progress dialog
                        showHideDialog(false);
                        if (response.isSuccessful())
                        {
                            // update the screen according to the response
                            responseString = response.body().string();
                            if (responseString != null) {
                                getAddressDetails();
                            }
                        } else {
                            // token expire
                            if(response.code() == 401){
                                utils.loadCustomerToken();
                            }
                            else {
                                showErrorToast();
                            }
                        }
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t)
                {
                    showHideDialog(false);
                }
            });
        }
        else
        {
            showNoInternetConnection();
        }
    }

}
