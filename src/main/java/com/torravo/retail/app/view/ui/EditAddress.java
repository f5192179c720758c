package com.torravo.retail.app.view.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.gson.Gson;
import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivityEditAddressBinding;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.service.GoogleAddressDataService;
import com.torravo.retail.app.service.ResponseModel.City;
import com.torravo.retail.app.service.ResponseModel.CountryCodeResponse;
import com.torravo.retail.app.service.model.GoogleAddress;
import com.torravo.retail.app.service.model.Model_Address_Type;
import com.torravo.retail.app.service.model.Model_Country;
import com.torravo.retail.app.service.model.Model_DropDown;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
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
 * Implements OnMapReadyCallback so that initView can pass this activity to getMapAsync, and
 * onMapReady receives the map.
 */
public class EditAddress extends BaseActivity implements OnMapReadyCallback {

    /**
     * Set in onCreate by DataBindingUtil; every view access in this class goes through it, so
     * nothing here may run before onCreate.
     */
    ActivityEditAddressBinding binding;
    private String strFirstName, strLastName, strPhone, strAddressLine1, strAddressLine2, strCity, strState, strZipCode, strEmail;
    Activity activity;

    /**
     * Passed to startActivityForResult in onSearchCalled and matched in onActivityResult to
     * recognise the autocomplete result.
     */
    private final int AUTOCOMPLETE_REQUEST_CODE = 1;

    private String TAG = "ADD_ADDRESS";
    /**
     * Filled from the loaded address's country_id and sent back unchanged as country_id, unless
     * the country dialog replaces it with a chosen country id.
     */
    private String str_country_code = "";
    /**
     * Index into arrayListCountry, set when a country's English name equals str_country_code in
     * getCountryCode, or by a row tap in the country dialog.
     */
    private int SELECTED_COUNTRY_POSITION = 0;
    private ArrayList<Model_Country> arrayListCountry;

    /**
     * The server id of the address being edited, from the JSON "id" key; updateAddress sends it so
     * the server updates this address.
     */
    private String strAddressId;
    /**
     * Raw JSON string from the intent; it stays empty until onCreate reads the extra.
     */
    private String strAddressData;

    /**
     * Guard flags set while a dialog is open and cleared by that dialog's dismiss listener.
     */
    private boolean isVisibleCountryDialog, isVisibleStateDialog;

    /**
     * One shared debounce timestamp for the save, address type and cart clicks. A tap within 1000
     * ms of the last accepted tap on any of them is ignored: save accepted at 5000 ms, address
     * type tapped at 5600 ms gives 600 < 1000, so the tap is dropped.
     */
    private long mLastClickTime = 0;
    /**
     * Option value of the chosen address type, from the loaded JSON or the type dialog; validate
     * rejects the form while it is empty.
     */
    private String strAddressTypecode = "";
    private boolean isVisibleAddressTypeDialog;
    /**
     * Filled by getAddressType; while it is empty, a tap on the address type row fetches the
     * options instead of opening the dialog.
     */
    private ArrayList<Model_Address_Type> arrayListAddressType;
    /**
     * Coordinates as decimal text, first from the address custom attributes and then overwritten
     * at every camera stop; updateAddress sends both as custom attributes.
     */
    private String strLatitude = "";
    private String strLongitude = "";
    /**
     * Null until onMapReady runs, which is why onActivityResult checks it before moving the
     * camera.
     */
    private GoogleMap map;
    private static final int MY_PERMISSIONS_REQUEST_LOCATION = 2;
    /**
     * Stays false until 2000 ms after the first camera stop, so the camera settling after load
     * does not trigger reverse geocoding and overwrite the loaded address.
     */
    private boolean isFirstTimeMapUpdated = false;
    /**
     * Parsed lazily from the CITY_LIST preference on the first setCityBasedOnLocation call and
     * then reused, so later preference updates are not reread.
     */
    private List<City> cityList = null;

    /**
     * Repeats the save with the values already held in the fields, without running validate again.
     */
    @Override
    public void onTokenReloaded() {
        updateAddress();
    }

    /**
     * Starts collections empty and strings as empty text, so the isEmpty and size checks below
     * work before any data arrives.
     */
    public EditAddress() {
        arrayListCountry = new ArrayList<>();
        strAddressId = "";
        strAddressData = "";
        isVisibleCountryDialog = false;
        isVisibleStateDialog = false;
        mLastClickTime = 0;
        strAddressTypecode = "";
        isVisibleAddressTypeDialog = false;
        arrayListAddressType = new ArrayList<>();
        strLatitude = "";
        strLongitude = "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept as the context for dialogs, resources and intents throughout the class.
        activity = EditAddress.this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_edit_address);
        // Must be read before initView, because setAddressData parses this string there.
        strAddressData = getIntent().getStringExtra("address_data");
        // Views and fields are set up before the click listeners are attached, so a listener never
        // sees an unbound screen.
        initView();
        onClickListner();
    }


    private void onClickListner() {
        binding.layoutHeader.imageviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeScreen();
            }
        });

        // Opens the product search screen with a slide transition; this screen stays on the back
        // stack.
        binding.layoutHeader.imageviewSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, SearchProduct.class);
                startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });

        binding.buttonSaveAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Debounce against the shared timestamp, which stops a double tap from sending two
                // saves.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // validate copies the form into the string fields that updateAddress then reads,
                // so these two calls must stay in this order.
                if (validate()) {
                    hideKeyboard();
                    updateAddress();
                }
            }
        });

        binding.layoutAddressType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The flag stops a second dialog from opening. If the options have not loaded yet,
                // getAddressType only fills the list and the label, and the dialog opens on a
                // later tap.
                if (!isVisibleAddressTypeDialog) {
                    if (arrayListAddressType.size() > 0) {
                        showAddressTypeSelectionDialog();
                    } else {
                        getAddressType();
                    }
                }
            }
        });

        binding.layoutSearchPlace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Opens the full-screen place autocomplete; its result comes back through
               // onActivityResult.
               onSearchCalled();
            }
        });

        binding.layoutSelectCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local string only tests whether the city list is stored. When it is empty,
                // getCities stores it in the background and this tap opens no dialog; the next tap
                // does.
                String cityList = RBSharedPrefersec.getData("CITY_LIST");
                if (TextUtils.isEmpty(cityList)) {
                    getCities();
                } else {
                    showCitySelectionDialog();
                }
            }
        });

        binding.layoutHeader.frameCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same one-second debounce before the cart tab is opened.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                openShoppingCartScreen();
            }
        });
    }

    private void openShoppingCartScreen() {
        openCartTab(null);
    }

    /**
     * Builds one clickable row per loaded address type in a plain, untitled dialog. Each row
     * carries its list index as a string tag, and a tap parses the tag to pick the item.
     */
    private void showAddressTypeSelectionDialog() {
        isVisibleAddressTypeDialog = true;
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window animation is taken from a platform list popup style.
        dialog.getWindow().getAttributes().windowAnimations = android.R.style.Widget_Material_ListPopupWindow;
        dialog.setContentView(com.torravo.retail.app.R.layout.dialog_country_code);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        LinearLayout linearlayout = dialog.findViewById(R.id.linearlayout);
        for (int i = 0; i < arrayListAddressType.size(); i++) {
            Model_Address_Type model = arrayListAddressType.get(i);
            View view = getLayoutInflater().inflate(com.torravo.retail.app.R.layout.row_list_sort_by, null);
            TextView textviewItem = view.findViewById(com.torravo.retail.app.R.id.textviewItem);
            textviewItem.setText(model.getAddresstype());
            // The index is stored as text and parsed back in onClick, so each row maps to
            // arrayListAddressType at that index.
            textviewItem.setTag(String.valueOf(i));
            textviewItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = Integer.parseInt(v.getTag().toString());
                    binding.textviewAddressType.setText(arrayListAddressType.get(pos).getAddresstype());
                    // The type's id, not its label, is what validate and updateAddress use.
                    strAddressTypecode = arrayListAddressType.get(pos).getAddresstypeid();
                    // Dismissing fires the listener below, which clears the open flag.
                    dialog.dismiss();
                    dialog.cancel();
                }
            });
            linearlayout.addView(view);
        }
        // The flag is cleared on any close, whether by a row tap, back or an outside tap, so the
        // dialog can open again.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isVisibleAddressTypeDialog = false;
            }
        });
        dialog.show();
    }

    /**
     * City picker: rows come from getCityList, and the window height from getDialogHeight. A row
     * tap sets strCity and the city label, which satisfies validate's city check.
     */
    private void showCitySelectionDialog() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = android.R.style.Widget_Material_ListPopupWindow;
        dialog.setContentView(com.torravo.retail.app.R.layout.dialog_city_list);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = getDialogHeight();
        window.setAttributes(lp);
        LinearLayout linearlayout = dialog.findViewById(R.id.linearlayout);

        // Final so that the row listeners can index into the same list that drew the rows.
        final List<City> arrayList = getCityList();
        for (int i = 0; i < arrayList.size(); i++) {
            City model = arrayList.get(i);
            View view = getLayoutInflater().inflate(com.torravo.retail.app.R.layout.row_list_sort_by, null);
            TextView textviewItem = view.findViewById(com.torravo.retail.app.R.id.textviewItem);
            textviewItem.setText(model.getCity());
            textviewItem.setTag(String.valueOf(i));
            textviewItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Parses the row's stored index, for example tag "3", to the fourth city in
                    // arrayList.
                    int index = Integer.valueOf(v.getTag().toString());
                    strCity = arrayList.get(index).getCity();
                    binding.textviewCity.setText(strCity);

                    dialog.dismiss();
                    dialog.cancel();
                }
            });
            linearlayout.addView(view);
        }
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isVisibleStateDialog = false;
            }
        });
        dialog.show();
    }

    /**
     * Checks the required inputs in a fixed order and stops at the first empty one. Text fields
     * get focus and the keyboard; type and city only show a toast. Values are trimmed first, so a
     * first name of three spaces becomes empty and fails the first check.
     */
    private boolean validate() {

        // These four are read only here, so a save replayed by onTokenReloaded sends what the last
        // validate read.
        strFirstName = binding.edittextFirstName.getText().toString().trim();
        strLastName = binding.edittextLastName.getText().toString().trim();
        strPhone = binding.edittextPhone.getText().toString().trim();
        strAddressLine1 = binding.edittextAddressLine1.getText().toString().trim();

        if (TextUtils.isEmpty(strFirstName)) {
            showToast(activity.getResources().getString(R.string.please_enter_first_name), Toast.LENGTH_SHORT);
            binding.edittextFirstName.requestFocus();
            showKeyboard();
            return false;
        } else if (TextUtils.isEmpty(strLastName)) {
            showToast(activity.getResources().getString(R.string.please_enter_last_name), Toast.LENGTH_SHORT);
            binding.edittextLastName.requestFocus();
            showKeyboard();
            return false;
        } else if (TextUtils.isEmpty(strPhone)) {
            showToast(activity.getResources().getString(R.string.please_enter_your_phone_number), Toast.LENGTH_SHORT);
            binding.edittextPhone.requestFocus();
            showKeyboard();
            return false;
        } else if (TextUtils.isEmpty(strAddressLine1)) {
            showToast(activity.getResources().getString(R.string.please_enter_your_address), Toast.LENGTH_SHORT);
            binding.edittextAddressLine1.requestFocus();
            showKeyboard();
            return false;
        } else if (TextUtils.isEmpty(strAddressTypecode)) {
            showToast(activity.getResources().getString(R.string.please_select_your_address_type), Toast.LENGTH_SHORT);
            return false;
        } else if (TextUtils.isEmpty(strCity)) {
            showToast(activity.getResources().getString(R.string.please_select_your_city), Toast.LENGTH_SHORT);
            return false;
        }

        return true;
    }

    private void initView() {
        binding.layoutHeader.textviewHeading.setText(activity.getResources().getString(R.string.edit_address));

        // The default address checkboxes are shown only when the stored login flag is exactly "1".
        String strIsLogin = RBSharedPrefersec.getData("islogged");
        if (strIsLogin.equals("1")) {
            binding.checkboxDefaultBillingAddress.setVisibility(View.VISIBLE);
            binding.checkboxDefaultShippingAddress.setVisibility(View.VISIBLE);
        } else {
            binding.checkboxDefaultBillingAddress.setVisibility(View.GONE);
            binding.checkboxDefaultShippingAddress.setVisibility(View.GONE);
        }

        // Adds overscroll behaviour to the form's scroll view.
        OverScrollDecoratorHelper.setUpOverScroll(binding.scrollView);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.googlemap);
        // Registered before setAddressData runs; onMapReady parses strLatitude and strLongitude
        // when both are set, so set values must hold numeric text by the time the callback fires.
        mapFragment.getMapAsync(this);

        // A transparent view over the map decides who gets the touches. On down and move, the
        // scroll view is told not to intercept, and false lets the event reach the map below, so
        // dragging pans the map instead of scrolling. On up, interception is allowed again.
        binding.imageviewTransperant.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Disallow ScrollView to intercept touch events.
                        binding.scrollView.requestDisallowInterceptTouchEvent(true);
                        // Disable touch on transparent view
                        return false;

                    case MotionEvent.ACTION_UP:
                        // Allow ScrollView to intercept touch events.
                        binding.scrollView.requestDisallowInterceptTouchEvent(false);
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        binding.scrollView.requestDisallowInterceptTouchEvent(true);
                        return false;

                    default:
                        return true;
                }
            }
        });

        // Places must be initialised before the autocomplete intent is built. The check prevents
        // initialising a second time in the same process.
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), getString(R.string.google_place_api), Locale.US);
        }

        // Runs before the two network calls, because their replies compare against
        // str_country_code and strAddressTypecode, which this sets.
        setAddressData();
        getCountryCode();
        getAddressType();
        // Updates the header cart badge from the stored item count.
        setCartItems();
    }

    /**
     * Fetches the city list and stores it as JSON under CITY_LIST for the city dialog and location
     * matching. Failures are only logged, and nothing happens without a network.
     */
    private void getCities() {
        if (isNetworkAvailable()) {
            // Requests the cities for country code "IQ", the same code used to restrict place
            // autocomplete.
            Call<List<City>> call = DataService.create().getCityList("IQ");
            call.enqueue(new Callback<List<City>>() {
                @Override
                public void onResponse(Call<List<City>> call, Response<List<City>> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        RBSharedPrefersec.setData("CITY_LIST", new Gson().toJson(response.body()));
                    }
                }

                @Override
                public void onFailure(Call<List<City>> call, Throwable t) {
                    appLog(TAG, t.getMessage());
                }
            });
        }
    }

    /**
     * When the count is "0", INVISIBLE hides the badge but keeps its space; otherwise the badge
     * shows the stored count as text.
     */
    private void setCartItems() {
        if (RBSharedPrefersec.getData("cart_items").equals("0")) {
            binding.layoutHeader.texrviewCartItem.setVisibility(View.INVISIBLE);
        } else {
            binding.layoutHeader.texrviewCartItem.setVisibility(View.VISIBLE);
            binding.layoutHeader.texrviewCartItem.setText(RBSharedPrefersec.getData("cart_items"));
        }
    }

    /**
     * getString throws JSONException for a missing key, and the single catch stops parsing at that
     * point. Fields after the failing key keep their earlier values: with no "region" key,
     * everything else is set but strState stays null.
     */
    private void setAddressData() {
        try {

            JSONObject jsonObject = new JSONObject(strAddressData);

            strAddressId = jsonObject.getString("id");
            binding.edittextFirstName.setText(jsonObject.getString("firstname"));
            binding.edittextLastName.setText(jsonObject.getString("lastname"));
            binding.edittextPhone.setText(jsonObject.getString("telephone"));
            if (jsonObject.has("street")) {
                // getString(0) needs at least one street line. optString(1) gives empty text when
                // there is only one, so updateAddress then sends a single line.
                binding.edittextAddressLine1.setText(jsonObject.getJSONArray("street").getString(0));
                strAddressLine2 = jsonObject.getJSONArray("street").optString(1);
            }

            strCity = jsonObject.getString("city");
            binding.textviewCity.setText(jsonObject.getString("city"));

            if (jsonObject.has("country_id")) {
                // Only the presence of the two keys is tested, not their values. When both are
                // present, the checkboxes are ticked and hidden, and a message is shown instead.
                if (jsonObject.has("default_shipping") && jsonObject.has("default_billing")) {
                    binding.checkboxDefaultBillingAddress.setChecked(true);
                    binding.checkboxDefaultShippingAddress.setChecked(true);
                    binding.layoutcheckboxdefault.setVisibility(View.GONE);
                    binding.layoutMessage.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutcheckboxdefault.setVisibility(View.VISIBLE);
                    binding.layoutMessage.setVisibility(View.GONE);
                }
            }

            if (jsonObject.has("email")) {
                strEmail = jsonObject.getString("email");
            } else {
                strEmail = "";
            }
            str_country_code = jsonObject.getString("country_id");

            // Read only when the value is an array. If several entries share a code, the last one
            // wins.
            if (jsonObject.has("custom_attributes") && jsonObject.get("custom_attributes") instanceof JSONArray) {
                for (int i = 0; i < jsonObject.getJSONArray("custom_attributes").length(); i++) {
                    JSONObject objJSON = jsonObject.getJSONArray("custom_attributes").getJSONObject(i);
                    if (objJSON.getString("attribute_code").equals("addresstype")) {
                        strAddressTypecode = objJSON.getString("value");
                    }
                    if (objJSON.getString("attribute_code").equals("latitude")) {
                        strLatitude = objJSON.getString("value");
                    }
                    if (objJSON.getString("attribute_code").equals("longitude")) {
                        strLongitude = objJSON.getString("value");
                    }
                }
            }
            // region must be an object containing "region"; otherwise the catch skips this step.
            strState = jsonObject.getJSONObject("region").getString("region");

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Hands the given JSON back to the caller as RESULT_OK under the same "address_data" key, then
     * closes.
     */
    private void setDataToActivty(String strAddressData) {
        Intent intent = new Intent();
        intent.putExtra("address_data", strAddressData);
        setResult(RESULT_OK, intent);
        closeScreen();
    }

    /**
     * Fetches attribute metadata and keeps the options of the entry whose attribute_code is
     * addresstype, skipping options with an empty label or value. With options {Home,5} and {"",6}
     * and a current code of "5", the list holds only Home, and the label shows Home.
     */
    private void getAddressType() {
        if (isNetworkAvailable()) {
            Call<ResponseBody> call = DataService.create().getAddressTypeCode(getToken());
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (!response.isSuccessful()) {
                            showErrorToast();
                            return;
                        }
                        // A response body can be read only once, so its text is kept in this
                        // string for parsing.
                        String strResponse = response.body().string();
                        JSONArray jsonArray = new JSONArray(strResponse);
                        // Cleared first, because this runs from initView and again from a row tap,
                        // and repeated replies would otherwise duplicate the options.
                        arrayListAddressType.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject objJSON = jsonArray.getJSONObject(i);
                            String attribute = objJSON.getString("attribute_code");
                            if (attribute.equals("addresstype")) {
                                if (objJSON.has("options") && objJSON.get("options") instanceof JSONArray) {
                                    JSONArray jsonArrayOptions = objJSON.getJSONArray("options");
                                    for (int j = 0; j < jsonArrayOptions.length(); j++) {
                                        JSONObject objJSONOption = jsonArrayOptions.getJSONObject(j);
                                        Model_Address_Type model = new Model_Address_Type();
                                        String label = objJSONOption.getString("label");
                                        String code = objJSONOption.getString("value");
                                        if (!TextUtils.isEmpty(label) && !TextUtils.isEmpty(code)) {
                                            model.setAddresstype(label);
                                            model.setAddresstypeid(code);
                                            arrayListAddressType.add(model);
                                            if (strAddressTypecode.equals(code)) {
                                                binding.textviewAddressType.setText(label);
                                            }
                                        }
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

                }
            });
        } else {
            showNoInternetConnection();
        }
    }

    /**
     * Sends {"address": {...}} built from the shared fields, with the token and a JSON content
     * type. A 401 asks for a new token, and onTokenReloaded calls this method again.
     */
    private void updateAddress() {

        if (isNetworkAvailable()) {

            JSONObject jsonObjectMain = new JSONObject();
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("firstname", strFirstName);
                jsonObject.put("lastname", strLastName);
                jsonObject.put("id", strAddressId);
                jsonObject.put("customer_id", RBSharedPrefersec.getData("userid"));
                // Checkbox states are sent even when the checkboxes are hidden. For a loaded
                // default address, both were ticked in setAddressData.
                jsonObject.put("default_shipping", binding.checkboxDefaultShippingAddress.isChecked());
                jsonObject.put("default_billing", binding.checkboxDefaultBillingAddress.isChecked());
                // The region is sent as name text only, with region_id "0" and an empty code.
                jsonObject.put("region_id", "0");
                jsonObject.put("country_id", str_country_code);
                jsonObject.put("telephone", strPhone);
                jsonObject.put("company", "");
                jsonObject.put("city", strCity);

                JSONObject jsonObjectRegion = new JSONObject();
                jsonObjectRegion.put("region_code", "");
                jsonObjectRegion.put("region", strState);
                jsonObjectRegion.put("region_id", "0");

                jsonObject.put("region", jsonObjectRegion);

                JSONArray jsonArray = new JSONArray();

                jsonArray.put(strAddressLine1);

                // A second street line is added only when the loaded address had one, so the array
                // holds one or two entries.
                if (!TextUtils.isEmpty(strAddressLine2))
                    jsonArray.put(strAddressLine2);

                jsonObject.put("street", jsonArray);

                // The three custom attributes echo the type code and the coordinates, which
                // reflect the last camera stop or the loaded values.
                JSONObject objJSON = new JSONObject();
                objJSON.put("attribute_code", "addresstype");
                objJSON.put("value", strAddressTypecode);

                JSONObject objJSONlatitude = new JSONObject();
                objJSONlatitude.put("attribute_code", "latitude");
                objJSONlatitude.put("value", strLatitude);

                JSONObject objJSONlongitude = new JSONObject();
                objJSONlongitude.put("attribute_code", "longitude");
                objJSONlongitude.put("value", strLongitude);

                JSONArray jsonArrayObjects = new JSONArray();

                jsonArrayObjects.put(objJSON);
                jsonArrayObjects.put(objJSONlatitude);
                jsonArrayObjects.put(objJSONlongitude);

                jsonObject.put("custom_attributes", jsonArrayObjects);

                jsonObjectMain.put("address", jsonObject);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObjectMain.toString());

            // The progress dialog is hidden again in both onResponse and onFailure.
            showHideDialog(true);

            Call<ResponseBody> call = DataService.create().saveUserAddress(getToken(), "application/json", requestBody);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        showHideDialog(false);
                        if (!response.isSuccessful()) {
                            // An expired token triggers a reload instead of an error toast; the
                            // screen stays open for the retried save.
                            if (response.code() == 401) {
                                utils.loadCustomerToken();
                            } else {
                                showErrorToast();
                            }
                            return;
                        }
                        String strResponse = response.body().string();
                        if (strResponse != null) {
                            appLog(TAG, strResponse);
                            // The reply must be a JSON object. If it is not, the JSONException is
                            // caught, and the screen stays open after the progress dialog closes.
                            JSONObject jsonObject = new JSONObject(strResponse);
                            showToast(activity.getResources().getString(R.string.your_address_has_been_successfuly_updated), Toast.LENGTH_LONG);

                            String strIsLogin = RBSharedPrefersec.getData("islogged");
                            if (strIsLogin.equals("1")) {
                                // Logged-in users get the saved address back; others get empty
                                // text.
                                setDataToActivty(jsonObject.toString());
                            } else {
                                setDataToActivty("");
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
        } else {
            showNoInternetConnection();
        }

    }

    /**
     * Turns each country in the reply into a Model_Country with its regions as Model_DropDown
     * items, and rebuilds arrayListCountry on every reply.
     */
    private void getCountryCode() {
        if (isNetworkAvailable()) {
            showHideDialog(true);
            Call<List<CountryCodeResponse>> call = DataService.create().getCountryCode(getToken());
            call.enqueue(new Callback<List<CountryCodeResponse>>() {
                @Override
                public void onResponse(Call<List<CountryCodeResponse>> call, Response<List<CountryCodeResponse>> response) {
                    showHideDialog(false);
                    if (!response.isSuccessful()) {
                        showErrorToast();
                        return;
                    }

                    List<CountryCodeResponse> codeResponseList = response.body();
                    arrayListCountry.clear();
                    for (int i = 0; i < codeResponseList.size(); i++) {
                        ArrayList<Model_DropDown> arrayListStates = new ArrayList<>();
                        Model_Country model_country = new Model_Country();
                        model_country.setCountryId(codeResponseList.get(i).getId());
                        model_country.setCountryName(codeResponseList.get(i).getFullNameEnglish());
                        // Compares the English name with str_country_code; a match records that
                        // index as the selected position.
                        if (codeResponseList.get(i).getFullNameEnglish().equals(str_country_code)) {
                            SELECTED_COUNTRY_POSITION = i;
                        }

                        // A country with null regions still gets an empty state list, so
                        // getArrayList is never null for entries built here.
                        if (codeResponseList.get(i).getAvailableRegions() != null) {

                            for (int j = 0; j < codeResponseList.get(i).getAvailableRegions().size(); j++) {
                                Model_DropDown model_dropDown = new Model_DropDown();
                                model_dropDown.setRegionId(codeResponseList.get(i).getAvailableRegions().get(j).getId());
                                model_dropDown.setRegionName(codeResponseList.get(i).getAvailableRegions().get(j).getName());
                                model_dropDown.setRegioncode(codeResponseList.get(i).getAvailableRegions().get(j).getCode());
                                arrayListStates.add(model_dropDown);
                            }
                        }
                        model_country.setArrayList(arrayListStates);
                        arrayListCountry.add(model_country);
                    }
                }

                @Override
                public void onFailure(Call<List<CountryCodeResponse>> call, Throwable t) {
                    showHideDialog(false);
                }
            });
        } else {
            showNoInternetConnection();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the autocomplete request code is handled; a cancelled result does nothing.
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    return;
                }
                Place place = Autocomplete.getPlaceFromIntent(data);
                // The address is accepted only when its text contains "iraq" in any letter case.
                if(place.getAddress().toLowerCase().trim().contains("iraq")) {
                    String[] addressArray = place.getAddress().split(",");
                    if (addressArray.length >= 2) {
                        binding.edittextAddressLine1.setText(addressArray[0]);
                        binding.textviewGooglePlaceAddress.setText(addressArray[1]);
                    } else {
                        binding.edittextAddressLine1.setText(addressArray[0]);
                        binding.textviewGooglePlaceAddress.setText(addressArray[0]);
                    }
                    // The full address is passed on, so any comma-separated part can match a
                    // stored city name.
                    setCityBasedOnLocation(place.getAddress());
                } else {
                    binding.edittextAddressLine1.setText("");
                    binding.textviewGooglePlaceAddress.setText("");
                    binding.textviewCity.setText("");
                    showInvalidCountryDialog();
                }
                // The camera moves even for a rejected place. When it stops, onCameraIdle stores
                // these coordinates and reverse geocodes them once the first-time flag is set.
                if(map != null) {
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(place.getLatLng(), 15.0f));
                }

            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                // On error the status message is only logged.
                Status status = Autocomplete.getStatusFromIntent(data);
                Log.i(TAG, status.getStatusMessage());
            }
        }
    }

    /**
     * Country picker built like the address type dialog. A row tap stores that index and the
     * country's id in str_country_code, which the next save sends.
     */
    private void showCountrySelectionDialog() {
        isVisibleCountryDialog = true;
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = android.R.style.Widget_Material_ListPopupWindow;
        dialog.setContentView(R.layout.dialog_country_code);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        LinearLayout linearlayout = dialog.findViewById(R.id.linearlayout);

        for (int i = 0; i < arrayListCountry.size(); i++) {
            Model_Country model = arrayListCountry.get(i);
            View view = getLayoutInflater().inflate(R.layout.row_list_sort_by, null);
            TextView textviewItem = view.findViewById(R.id.textviewItem);
            textviewItem.setText(model.getCountryName());
            textviewItem.setTag(String.valueOf(i));
            textviewItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SELECTED_COUNTRY_POSITION = Integer.valueOf(v.getTag().toString());
                    str_country_code = arrayListCountry.get(SELECTED_COUNTRY_POSITION).getCountryId();
                    dialog.dismiss();
                    dialog.cancel();
                }
            });
            linearlayout.addView(view);
        }

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isVisibleCountryDialog = false;
            }
        });
        dialog.show();
    }

    /**
     * The requested fields must include ADDRESS and LAT_LNG, because onActivityResult reads
     * getAddress and getLatLng. Results are restricted to country code "IQ".
     */
    public void onSearchCalled() {
        // Set the fields to specify which types of place data to return.
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);
// Start the autocomplete intent.
        Intent intent = new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, fields).setCountry("IQ")
                .build(this);
        startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
    }

    /**
     * Reverse geocodes "lat,lng" text and applies the first result's formatted address with the
     * same comma split, country check and city matching as autocomplete. An empty result list
     * changes nothing, and failures and a missing network are ignored.
     */
    private void getAddressFromLatLong(String latitudeLongitude) {
        if (isNetworkAvailable()) {
            Map<String, String> options = new HashMap<>();
            options.put("key", getString(R.string.google_place_api));
            options.put("latlng", latitudeLongitude);
            options.put("sensor", "true");

            Call<GoogleAddress> call = GoogleAddressDataService.create().getAddressFromLatlong(options);
            call.enqueue(new Callback<GoogleAddress>() {
                @Override
                public void onResponse(Call<GoogleAddress> call, Response<GoogleAddress> response) {
                    if (!response.isSuccessful()) {
                        showErrorToast();
                        return;
                    }
                    GoogleAddress googleAddress = response.body();
                    // Only the first, most specific result is used.
                    if (googleAddress.getResults().size() > 0) {
                        String strFullAddress = googleAddress.getResults().get(0).getFormattedAddress();
                        // A null formatted address falls into the rejection branch, just like a
                        // non-matching country.
                        if(strFullAddress!=null && strFullAddress.toLowerCase().trim().contains("iraq")) {
                            String[] addressArray = strFullAddress.split(",");
                            if (addressArray.length >= 2) {
                                binding.edittextAddressLine1.setText(addressArray[0]);
                                binding.textviewGooglePlaceAddress.setText(addressArray[1]);
                            } else {
                                binding.edittextAddressLine1.setText(addressArray[0]);
                                binding.textviewGooglePlaceAddress.setText(addressArray[0]);
                            }
                            setCityBasedOnLocation(strFullAddress);
                        } else {
                            binding.edittextAddressLine1.setText("");
                            binding.textviewGooglePlaceAddress.setText("");
                            binding.textviewCity.setText("");
                            showInvalidCountryDialog();
                        }
                    }
                }

                @Override
                public void onFailure(Call<GoogleAddress> call, Throwable t) {
                }
            });
        }
    }

    /**
     * A plain alert with a single OK button, whose only action is to close it.
     */
    private void showInvalidCountryDialog() {
        new AlertDialog.Builder(activity)
                .setTitle("Invalid Delivery Location")
                .setMessage("Items can not be delivered here")
                .setNeutralButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                .create().show();
    }

    /**
     * Sets strCity to the first stored city whose name appears in the address text, ignoring case
     * and surrounding spaces. With cities [Erbil, Basra] and "x, Basra, Iraq", Basra is chosen. If
     * the stored list parses to null, nothing changes.
     */
    private void setCityBasedOnLocation(String city) {
        if(cityList == null) {
            City[] cities = new Gson().fromJson(RBSharedPrefersec.getData("CITY_LIST"), City[].class);
            if (cities == null) {
                return;
            }
            // Cached in the field, so the stored JSON is parsed only once per screen.
            cityList = Arrays.asList(cities);
        }

        // The loop variable shadows the cityList field; each element is one City.
        for(City cityList : cityList) {
            if(city.trim().toLowerCase().contains(cityList.getCity().trim().toLowerCase())) {
                binding.textviewCity.setText(cityList.getCity());
                strCity = cityList.getCity();
                break;
            }
        }
    }

    /**
     * Stores the map, centres it on the loaded coordinates at zoom 12 if both are set, and starts
     * location services when permission allows. It then installs the camera idle listener that
     * keeps the coordinates in step with the map centre.
     */
    @Override
    public void onMapReady(final GoogleMap googleMap) {
         map = googleMap;
        if (!TextUtils.isEmpty(strLatitude) && !TextUtils.isEmpty(strLongitude)) {
            CameraUpdate center =
                    CameraUpdateFactory.newLatLngZoom(new LatLng(Double.valueOf(strLatitude),
                            Double.valueOf(strLongitude)), 12.0f);
            googleMap.animateCamera(center);
        }

        // Runtime permission checks apply from API 23. Below that, the permission is granted at
        // install time, so only the client is built.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)//Check Marshmallow
        {
            if (ContextCompat.checkSelfPermission(EditAddress.this,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                buildGoogleApiClient();
                // Shows the device location layer; this is done only when the fine location
                // permission is already held.
                googleMap.setMyLocationEnabled(true);

            } else {
                checkLocationPermission();
            }
        } else {
            buildGoogleApiClient();
        }

        // Each stop stores the centre as the new coordinates. Reverse geocoding runs only after
        // the first-time flag is set, which happens 2000 ms after a stop. For example, the load
        // animation stops at 0 s with no lookup, the flag becomes true at 2 s, and a user drag
        // that ends at 5 s is looked up.
        googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                //get latlng at the center
                LatLng midLatLng = googleMap.getCameraPosition().target;
                strLatitude = String.valueOf(midLatLng.latitude);
                strLongitude = String.valueOf(midLatLng.longitude);
                if (midLatLng != null) {
                    if (isFirstTimeMapUpdated) {
                        // The coordinates are joined as "lat,lng", for example "33.31,44.36",
                        // which is the latlng format the geocoding request expects.
                        getAddressFromLatLong(strLatitude + "," + strLongitude);
                    }
                }
                // The no-argument Handler uses the current thread's looper; the camera listener
                // runs on the main thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isFirstTimeMapUpdated = true;
                    }
                }, 2000);
            }
        });
    }

    /**
     * Built by buildGoogleApiClient and disconnected in onDestroy; it stays null until a location
     * permission path creates it.
     */
    private GoogleApiClient mGoogleApiClient;

    /**
     * Asks for both location permissions only when neither is granted; both branches send the same
     * request. The answer arrives in onRequestPermissionsResult under
     * MY_PERMISSIONS_REQUEST_LOCATION.
     */
    private void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    && ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION)) {

                //Prompt the user once explanation has been shown
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);

            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);
            }
        }
    }

    /**
     * Only the first grant result is checked, then both permissions are checked again. The client
     * is built only if none exists yet, so a repeated grant does not create a second one.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // permission was granted, yay! Do the
                    // location-related task you need to do.
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {
                        if (ContextCompat.checkSelfPermission(this,
                                Manifest.permission.ACCESS_COARSE_LOCATION)
                                == PackageManager.PERMISSION_GRANTED)
                            if (mGoogleApiClient == null)
                                buildGoogleApiClient();
                    }

                } else {

                    // permission denied, boo! Disable the
                    // functionality that depends on this permission.
                    showToast("permission denied", Toast.LENGTH_SHORT);
                }
                // Other request codes fall through the switch without handling.
                return;
            }
        }
    }

    /**
     * Builds a client for the location API and starts an asynchronous connect. It is synchronized
     * on the activity, so two calls do not build clients at the same moment.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
    }

    @Override
    protected void onDestroy() {
        // Disconnects before super.onDestroy; the null check covers the case where permission was
        // never granted and no client was built.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }
}
