/*
 * Collects a new delivery address on one screen and saves it for the signed-in customer. The
 * address line and city can be typed or picked. They can also be filled from a place search or
 * from the map centre, which the Google Geocoding service turns into an address. Either route
 * accepts only addresses whose text contains "iraq". Selections and the map centre are written
 * into the activity's string fields, and validate() copies the typed fields into them too.
 * saveAddress() then builds the JSON from those fields, so validate must run first. A 401 on save
 * reloads the token and onTokenReloaded sends the same save again; a success returns address_data
 * "y" to the caller.
 */
package com.torravo.retail.app.view.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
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

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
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
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivityAddNewAddressBinding;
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
 * Acts as the map-ready callback and as the Play Services client's connection callbacks. Its own
 * onLocationChanged stays empty, because the first location fix is handled by a separate one-shot
 * listener created in onConnected.
 */
public class AddNewAddress extends BaseActivity implements OnMapReadyCallback, LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    ActivityAddNewAddressBinding binding;
    Activity activity;
    GoogleApiClient mGoogleApiClient;
    Location mLastLocation;
    GoogleMap map;
    LocationRequest mLocationRequest;
    private String TAG = "ADD_ADDRESS";
    private String strDefault = "0";
    /**
     * Country id sent as country_id; setDefaultCountry sets it to the first country's id, and it
     * stays empty when the country list is empty, which validate then rejects.
     */
    private String str_country_code = "";
    private static final int MY_PERMISSIONS_REQUEST_LOCATION = 2;
    /**
     * Index into arrayListCountry of the chosen country; the country dialog sets it from the
     * tapped row's tag.
     */
    private int SELECTED_COUNTRY_POSITION = 0;
    private ArrayList<Model_Country> arrayListCountry = new ArrayList<>();
    private ArrayList<Model_Address_Type> arrayListAddressType = new ArrayList<>();
    /**
     * Each flag is set while its dialog is showing and cleared by the dialog's dismiss listener;
     * the address-type click handler checks its flag so that a second address-type dialog is not
     * stacked on the first.
     */
    private boolean isVisibleCountryDialog = false,
            isVisibleAddressTypeDialog = false,
            isVisibleStateDialog = false;
    /**
     * Stays false for 2 seconds after the first camera-idle event, so the map's opening animation
     * does not trigger a reverse-geocode that would overwrite the form.
     */
    private boolean isFirstTimeMapUpdated = false;
    /**
     * Shared by the save, address-type and cart buttons, so a tap on any of them within 1000 ms of
     * the last accepted tap is dropped. For example, save at 5000 ms and then cart at 5600 ms
     * means the cart tap is ignored.
     */
    private long mLastClickTime = 0;
    /**
     * Set only when a save is rejected with 401, so that onTokenReloaded knows a save is waiting
     * to be sent again.
     */
    private boolean isSaveRetryPending = false;
    /**
     * Non-null only while the one-shot location request from onConnected is waiting for its first
     * fix; onPause and onResume use it to pause and restart that request.
     */
    private LocationListener mFirstFixListener = null;
    private static final int AUTOCOMPLETE_REQUEST_CODE = 1;
    /**
     * Sent as the region name; the country dialog clears it, so a region left from an earlier
     * country is not sent.
     */
    private String strState = "";
    private String strFirstName = "";
    private String strLastName = "";
    private String strPhone = "";
    private String strAddressLine1 = "";
    private String strCity = "";
    /**
     * Latitude and longitude are the map centre as strings, refreshed on every camera-idle event;
     * they are sent as custom attributes and remain empty if the camera never settled. The address
     * type code comes from the address-type dialog.
     */
    private String strLatitude = "",
            strLogitude = "",
            strAddressTypecode = "", strZipCode = "";
    /**
     * Cities parsed from the stored CITY_LIST JSON on first use and then kept for this activity,
     * so a CITY_LIST stored later is not seen by it.
     */
    private List<City> cityList = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = AddNewAddress.this;
        // The binding must exist before initView and the listeners, since both reach every view
        // through it.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_add_new_address);
        initView();
        onClickListner();
        // Fills the country list last; this also sets the default country code that validate
        // requires.
        setDefaultCountry();
    }

    /**
     * Turns each CountryCodeResponse into a Model_Country with its regions as drop-down items; the
     * first country in the list becomes the selected default.
     */
    private void setDefaultCountry() {

        List<CountryCodeResponse> countryList = getCountryList();

        arrayListCountry.clear();

        for (int i = 0; i < countryList.size(); i++) {
            ArrayList<Model_DropDown> arrayList = new ArrayList<>();
            Model_Country model_country = new Model_Country();
            model_country.setCountryId(countryList.get(i).getId());
            model_country.setCountryName(countryList.get(i).getFullNameEnglish());


            // Set default country code
            if (i == 0) {
                SELECTED_COUNTRY_POSITION = i;
                str_country_code = model_country.getCountryId();
            }

            // A country with no regions still gets a list, only empty, so each Model_Country built
            // here holds a non-null region list.
            if (countryList.get(i).getAvailableRegions() != null) {

                for (int j = 0; j < countryList.get(i).getAvailableRegions().size(); j++) {
                    Model_DropDown model_dropDown = new Model_DropDown();
                    model_dropDown.setRegionId(countryList.get(i).getAvailableRegions().get(j).getId());
                    model_dropDown.setRegionName(countryList.get(i).getAvailableRegions().get(j).getName());
                    model_dropDown.setRegioncode(countryList.get(i).getAvailableRegions().get(j).getCode());
                    arrayList.add(model_dropDown);
                }
            }

            model_country.setArrayList(arrayList);
            arrayListCountry.add(model_country);
        }

    }

    /**
     * Wires every tap on the screen: back, save, address type, place search, city, product search
     * and cart.
     */
    private void onClickListner() {
        binding.layoutHeader.imageviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                closeScreen();
            }
        });
        binding.buttonSaveAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // validate() copies the trimmed edit-text values into the fields that
                // saveAddress() reads, so it must run before the save.
                if (validate()) {
                    saveAddress();
                }
            }
        });
        binding.layoutAddressType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if (!isVisibleAddressTypeDialog) {
                    // With no types loaded yet, the tap only starts the fetch and opens no dialog;
                    // the user taps again once the list has arrived.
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
                onSearchCalled();
            }
        });
        binding.layoutSelectCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap without a stored CITY_LIST only fetches and stores it; the dialog
                // opens on a later tap.
                if(TextUtils.isEmpty(RBSharedPrefersec.getData("CITY_LIST"))){
                    getCities();
                }else{
                    showCitySelectionDialog();
                }
            }
        });
        binding.layoutHeader.imageviewSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent searchActivity = new Intent(activity, SearchProduct.class);
                startActivity(searchActivity);
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });
        binding.layoutHeader.frameCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                openShoppingCartScreen();
            }
        });
    }

    private void openShoppingCartScreen() {
        // Opens the cart through the base activity's cart tab, passing no extra data.
        openCartTab(null);
    }

    /**
     * Builds a wrap-content dialog with one row per loaded address type. Each row's tag holds its
     * index as a string, which the click handler parses back to read the label and id.
     */
    private void showAddressTypeSelectionDialog() {
        isVisibleAddressTypeDialog = true;
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = android.R.style.Widget_Material_ListPopupWindow;
        dialog.setContentView(R.layout.dialog_country_code);
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wmlp);
        LinearLayout linearlayout = (LinearLayout) dialog.findViewById(R.id.linearlayout);

        for (int i = 0; i < arrayListAddressType.size(); i++) {
            final Model_Address_Type itemData = arrayListAddressType.get(i);
            View view = getLayoutInflater().inflate(R.layout.row_list_sort_by, null);
            TextView textviewItem = (TextView) view.findViewById(R.id.textviewItem);
            textviewItem.setText(itemData.getAddresstype());
            textviewItem.setTag(String.valueOf(i));
            textviewItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int index = Integer.parseInt(view.getTag().toString());
                    binding.textviewAddressType.setText(arrayListAddressType.get(index).getAddresstype());
                    // The id is what gets sent as the addresstype custom attribute; the label is
                    // only shown.
                    strAddressTypecode = arrayListAddressType.get(index).getAddresstypeid();
                    dialog.dismiss();
                    dialog.cancel();
                }
            });
            linearlayout.addView(view);
        }
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                isVisibleAddressTypeDialog = false;
            }
        });
        dialog.show();
    }


    /**
     * Same row-per-item dialog as the address-type one, here listing the countries from
     * setDefaultCountry; a tap records the position and country id.
     */
    private void showCountrySelectionDialog() {
        isVisibleCountryDialog = true;
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = android.R.style.Widget_Material_ListPopupWindow;
        dialog.setContentView(R.layout.dialog_country_code);
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wmlp);
        LinearLayout linearlayout = (LinearLayout) dialog.findViewById(R.id.linearlayout);

        for (int i = 0; i < arrayListCountry.size(); i++) {
            final Model_Country itemData = arrayListCountry.get(i);
            View view = getLayoutInflater().inflate(R.layout.row_list_sort_by, null);
            TextView textviewItem = (TextView) view.findViewById(R.id.textviewItem);
            textviewItem.setText(itemData.getCountryName());
            textviewItem.setTag(String.valueOf(i));
            textviewItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SELECTED_COUNTRY_POSITION = Integer.valueOf(view.getTag().toString());
                    strState = "";
                    str_country_code = arrayListCountry.get(SELECTED_COUNTRY_POSITION).getCountryId();
                    dialog.dismiss();
                    dialog.cancel();
                }
            });
            linearlayout.addView(view);
        }
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                isVisibleCountryDialog = false;
            }
        });
        dialog.show();
    }


    /**
     * Lists cities from getCityList() in a dialog whose height comes from getDialogHeight(). The
     * list is captured as final, so the row handlers resolve their tag index against that same
     * list.
     */
    private void showCitySelectionDialog() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = android.R.style.Widget_Material_ListPopupWindow;
        dialog.setContentView(R.layout.dialog_city_list);
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.height = getDialogHeight();
        window.setAttributes(wmlp);
        LinearLayout linearlayout = dialog.findViewById(R.id.linearlayout);

        final List<City> arrayList = getCityList();
        for (int i = 0; i < arrayList.size(); i++) {
            final City itemData = arrayList.get(i);
            View view = getLayoutInflater().inflate(R.layout.row_list_sort_by, null);
            TextView textviewItem = view.findViewById(R.id.textviewItem);
            textviewItem.setText(itemData.getCity());
            textviewItem.setTag(String.valueOf(i));
            textviewItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int index = Integer.valueOf(view.getTag().toString());
                    // Both the field and the label change together, so the value shown is the one
                    // that will be sent as city.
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
            public void onDismiss(DialogInterface dialogInterface) {
                isVisibleStateDialog = false;
            }
        });
        dialog.show();
    }

    /**
     * Checks the fields in a fixed order and stops at the first empty one. Text fields get focus
     * and the keyboard, while selections only show a toast. For example, a first name of "  "
     * trims to "" and fails the first check. It returns true only when all seven values are
     * non-empty; email is not read here.
     */
    private boolean validate() {
        strFirstName = binding.edittextFirstName.getText().toString().trim();
        strLastName = binding.edittextLastName.getText().toString().trim();
        strPhone = binding.edittextPhone.getText().toString().trim();
        strAddressLine1 = binding.edittextAddressLine1.getText().toString().trim();


        if (TextUtils.isEmpty(strFirstName)) {
            showToast(activity.getResources().getString(R.string.please_enter_first_name), Toast.LENGTH_SHORT);
            binding.edittextFirstName.requestFocus();
            showKeyboard();
            return false;
        }

        if (TextUtils.isEmpty(strLastName)) {
            showToast(activity.getResources().getString(R.string.please_enter_last_name), Toast.LENGTH_SHORT);
            binding.edittextLastName.requestFocus();
            showKeyboard();
            return false;
        }

        if (TextUtils.isEmpty(strPhone)) {
            showToast(activity.getResources().getString(R.string.please_enter_your_phone_number), Toast.LENGTH_SHORT);
            binding.edittextPhone.requestFocus();
            showKeyboard();
            return false;
        }


        if (TextUtils.isEmpty(strAddressLine1)) {
            showToast(activity.getResources().getString(R.string.please_enter_your_address), Toast.LENGTH_SHORT);
            binding.edittextAddressLine1.requestFocus();
            showKeyboard();
            return false;
        }

        if (TextUtils.isEmpty(strAddressTypecode)) {
            showToast(activity.getResources().getString(R.string.please_select_your_address_type), Toast.LENGTH_SHORT);
            return false;
        }

        if (TextUtils.isEmpty(str_country_code)) {
            showToast(activity.getResources().getString(R.string.please_select_your_country), Toast.LENGTH_SHORT);
            return false;
        }

        if (TextUtils.isEmpty(strCity)) {
            showToast(activity.getResources().getString(R.string.please_select_your_city), Toast.LENGTH_SHORT);
            return false;
        }

        return true;
    }

    /**
     * Sets the header, starts the async map load (which ends in onMapReady), prepares Places,
     * pre-fills the signed-in user's details, and starts fetching address types.
     */
    private void initView() {
        binding.layoutHeader.textviewHeading.setText(activity.getResources().getString(R.string.add_new_address));
        OverScrollDecoratorHelper.setUpOverScroll(binding.scrollView);

        // Google Map
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.googlemap);
        mapFragment.getMapAsync(this);
        // The transparent view covers the map inside the scroll view. On down and move it stops
        // the scroll view from taking the gesture and returns false so the map underneath gets the
        // drag; on up it gives scrolling back.
        binding.imageviewTransperant.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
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
        // Places must be initialised before the autocomplete intent in onSearchCalled is built;
        // the check avoids initialising it twice.
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), getString(R.string.google_place_api), Locale.US);
        }
        // Only a signed-in user ("islogged" equal to "1") gets pre-filled name and email and can
        // mark the address as default shipping or billing; otherwise both checkboxes are hidden
        // and send false.
        if(RBSharedPrefersec.getData("islogged").equals("1")){
            binding.edittextFirstName.setText(RBSharedPrefersec.getData("firstname"));
            binding.edittextLastName.setText(RBSharedPrefersec.getData("lastname"));
            binding.edittextEmailAddress.setText(RBSharedPrefersec.getData("useremail"));
            binding.checkboxDefaultBillingAddress.setVisibility(View.VISIBLE);
            binding.checkboxDefaultShippingAddress.setVisibility(View.VISIBLE);
        }else{
            binding.checkboxDefaultBillingAddress.setVisibility(View.GONE);
            binding.checkboxDefaultShippingAddress.setVisibility(View.GONE);
        }
        binding.executePendingBindings();
        // Fetched early so the first tap on the address-type row can open the dialog at once.
        getAddressType();

        setCartItems();
    }

    /**
     * Asks for both location permissions only when neither is granted; the answer arrives in
     * onRequestPermissionsResult under MY_PERMISSIONS_REQUEST_LOCATION.
     */
    private void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION) && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                // Only the first result is checked, then both permissions are re-checked, and the
                // client is built only if it does not exist yet, so a repeat grant does not create
                // a second client.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        if (mGoogleApiClient == null) {
                            buildGoogleApiClient();
                        }
                    }
                } else {
                    showToast("permission denied", Toast.LENGTH_SHORT);
                }
                break;
            }
        }
    }

    /**
     * Registers this activity for the client's callbacks; connect() is asynchronous, and location
     * requests start only in onConnected.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
        mGoogleApiClient.connect();
    }

    /**
     * Stores the raw JSON of the response body under CITY_LIST for the city dialog and for
     * setCityBasedOnLocation. An unsuccessful reply stores nothing, and a failure is only logged.
     */
    private void getCities() {
        if (isNetworkAvailable()) {
            // Cities are fetched for the country code "IQ" only.
            Call<List<City>> call = DataService.create().getCityList("IQ");
            call.enqueue(new Callback<List<City>>() {
                @Override
                public void onResponse(Call<List<City>> call, Response<List<City>> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        Gson gson = new Gson();
                        // The parsed list is written back to JSON so it can be kept as a plain
                        // string in preferences and parsed again by setCityBasedOnLocation.
                        String json = gson.toJson(response.body());
                        RBSharedPrefersec.setData("CITY_LIST",json);
                    }
                }

                @Override
                public void onFailure(Call<List<City>> call, Throwable t) {
                    appLog(TAG,t.getMessage());
                }
            });
        }
    }

    private void setCartItems() {
        // A count of "0" hides the badge with INVISIBLE, which keeps its layout space; any other
        // stored value is shown as is.
        if (RBSharedPrefersec.getData("cart_items").equals("0")) {
            binding.layoutHeader.texrviewCartItem.setVisibility(View.INVISIBLE);
        } else {
            binding.layoutHeader.texrviewCartItem.setVisibility(View.VISIBLE);
            binding.layoutHeader.texrviewCartItem.setText(RBSharedPrefersec.getData("cart_items"));
        }
    }

    /**
     * Opens full-screen Places autocomplete limited to country "IQ". LAT_LNG is requested because
     * onActivityResult moves the camera to the chosen place.
     */
    public void onSearchCalled() {
        // Set the fields to specify which types of place data to return.
        List<Place.Field> fields = Arrays.asList(
                Place.Field.ID,
                Place.Field.NAME,
                Place.Field.ADDRESS,
                Place.Field.LAT_LNG
        );
        // Start the autocomplete intent.
        Intent intent = new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, fields).setCountry("IQ")
                .build(this);
        startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
    }

    /**
     * Picks the first city, in list order, whose name appears anywhere in the address, ignoring
     * case and surrounding spaces. For example, "12 Main St, Alpha, Iraq" matches a city "Alpha".
     * If nothing matches, or no city list is stored, strCity and the city label keep their
     * previous values.
     */
    private void setCityBasedOnLocation(String location){
        if(cityList == null){
            // A missing or unparsable CITY_LIST leaves cities null, and the method returns without
            // changing the city.
            City[] cities = new Gson().fromJson(RBSharedPrefersec.getData("CITY_LIST"),City[].class);
            if (cities == null) {
                return;
            }
            cityList = Arrays.asList(cities);
        }
        for (City city : cityList) {
            // This is a substring match, so a city name inside a longer word also counts; the
            // first match in list order wins.
            if(location.trim().toLowerCase().contains(city.getCity().trim().toLowerCase())){
                binding.textviewCity.setText(city.getCity());
                this.strCity = city.getCity();
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                // Any address whose text lacks "iraq" is refused: the address line and the two
                // labels are cleared and the invalid-location dialog is shown.
                if (place.getAddress().toLowerCase().trim().contains("iraq")) {
                    // Splits on commas, with no trimming. For example, "12 Main St, Alpha, Iraq"
                    // gives an address line of "12 Main St" and a place label of " Alpha". With no
                    // comma, both get the whole text.
                    String[] splitAddress = place.getAddress().split(",");
                    if (splitAddress.length >= 2) {
                        binding.edittextAddressLine1.setText(splitAddress[0]);
                        binding.textviewGooglePlaceAddress.setText(splitAddress[1]);
                    } else {
                        binding.edittextAddressLine1.setText(splitAddress[0]);
                        binding.textviewGooglePlaceAddress.setText(splitAddress[0]);
                    }
                    setCityBasedOnLocation(place.getAddress());
                } else {
                    binding.edittextAddressLine1.setText("");
                    binding.textviewGooglePlaceAddress.setText("");
                    binding.textviewCity.setText("");
                    showInvalidCountryDialog();
                }
                // The camera moves whether or not the place was accepted. When the animation
                // settles, the camera-idle listener reverse-geocodes the new centre once the
                // 2-second warm-up has passed, and this can overwrite the fields just set.
                if (map != null)
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(place.getLatLng(), 15));
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                // An autocomplete error is only logged; a cancelled search changes nothing.
                Status status = Autocomplete.getStatusFromIntent(data);
                Log.i(TAG, status.getStatusMessage());
            }
        }

    }

    /**
     * Takes "lat,lng" text and asks the Geocoding service for an address. Only the first result's
     * formatted address is used, with the same Iraq check and comma split as the place search. An
     * empty result list or a network failure changes nothing; an unsuccessful reply shows the
     * error toast.
     */
    private void getAddressFromLatLong(String googleApiParam) {
        if (isNetworkAvailable()) {
            appLog("myapp", googleApiParam);

            Map<String, String> params = new HashMap<>();
            params.put("key", getString(R.string.google_place_api));
            params.put("latlng", googleApiParam);
            params.put("sensor", "true");


            Call<GoogleAddress> call = GoogleAddressDataService.create().getAddressFromLatlong(params);
            call.enqueue(new Callback<GoogleAddress>() {
                @Override
                public void onResponse(Call<GoogleAddress> call, Response<GoogleAddress> response) {
                    if (response.isSuccessful()) {
                        GoogleAddress googleAddress = response.body();
                        if (googleAddress.getResults().size() > 0) {
                            String formatted_address = googleAddress.getResults().get(0).getFormattedAddress();
                            if (formatted_address != null && formatted_address.toLowerCase().trim().contains("iraq")) {
                                String[] splitAddress = formatted_address.split(",");
                                if (splitAddress.length >= 2) {
                                    binding.edittextAddressLine1.setText(splitAddress[0]);
                                    binding.textviewGooglePlaceAddress.setText(splitAddress[1]);
                                } else {
                                    binding.edittextAddressLine1.setText(splitAddress[0]);
                                    binding.textviewGooglePlaceAddress.setText(splitAddress[0]);
                                }
                                setCityBasedOnLocation(formatted_address);
                            } else {
                                binding.edittextAddressLine1.setText("");
                                binding.textviewGooglePlaceAddress.setText("");
                                binding.textviewCity.setText("");
                                showInvalidCountryDialog();
                            }
                        }
                    } else {
                        showErrorToast();
                    }
                }

                @Override
                public void onFailure(Call<GoogleAddress> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Shown whenever a searched or map-derived address falls outside the accepted country; OK only
     * closes it.
     */
    private void showInvalidCountryDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setTitle("Invalid Delivery Location");
        alert.setMessage("Items can not be delivered here");
        alert.setNeutralButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        alert.create().show();
    }

    /**
     * Replaces the contents of arrayListAddressType on each successful response. Only options
     * under the attribute_code "addresstype" are kept, and any option with an empty label or value
     * is skipped.
     */
    private void getAddressType() {
        if (isNetworkAvailable()) {
            Call<ResponseBody> call = DataService.create().getAddressTypeCode(getToken());
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (!response.isSuccessful()) {
                            // A 401 only reloads the token. No retry flag is set for this call, so
                            // the list stays as it was until the next fetch.
                            if (response.code() == 401) {
                                utils.loadCustomerToken();
                            } else {
                                showErrorToast();
                            }
                            return;
                        }
                        String result = response.body().string();
                        // The body is parsed before the list is cleared, so a body that is not a
                        // JSON array leaves the previous types in place.
                        JSONArray array = new JSONArray(result);
                        arrayListAddressType.clear();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.getJSONObject(i);
                            // getString throws when an entry has no attribute_code, which ends the
                            // loop early but keeps the types already added.
                            if (jsonObject.getString("attribute_code").equals("addresstype")) {
                                if (jsonObject.has("options")) {
                                    // Options are read only when they form a JSON array; any other
                                    // shape is skipped without error.
                                    if (jsonObject.get("options") instanceof JSONArray) {
                                        JSONArray optionsArray = jsonObject.getJSONArray("options");
                                        for (int j = 0; j < optionsArray.length(); j++) {
                                            JSONObject optionObj = optionsArray.getJSONObject(j);
                                            Model_Address_Type modelAddressType = new Model_Address_Type();

                                            String label = optionObj.getString("label");
                                            String value = optionObj.getString("value");

                                            if (!TextUtils.isEmpty(label) && !TextUtils.isEmpty(value)) {
                                                modelAddressType.setAddresstype(label);
                                                modelAddressType.setAddresstypeid(value);
                                                arrayListAddressType.add(modelAddressType);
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
     * Hands "y" back to the calling screen under address_data with RESULT_OK, then closes this
     * screen.
     */
    private void setDataToActivty(String isaddressAdded) {
        Intent data = new Intent();
        data.putExtra("address_data", isaddressAdded);
        setResult(RESULT_OK, data);
        closeScreen();
    }

    /**
     * Builds the address JSON from the fields filled by validate() and the selections, and posts
     * it with the user token. Every response path hides the progress dialog again.
     */
    private void saveAddress() {
        if (isNetworkAvailable()) {
            // The analytics event is logged on every attempt, including a resend after a 401.
            addressLogs();
            showHideDialog(true);
            JSONObject jsonObject = new JSONObject();
            try {
                JSONObject useaddressObj = new JSONObject();
                useaddressObj.put("firstname", strFirstName);
                useaddressObj.put("lastname", strLastName);
                useaddressObj.put("customer_id", RBSharedPrefersec.getData("userid"));
                useaddressObj.put("default_shipping", binding.checkboxDefaultShippingAddress.isChecked());
                useaddressObj.put("default_billing", binding.checkboxDefaultBillingAddress.isChecked());
                // region_id is always sent as "0", both here and inside the region object.
                useaddressObj.put("region_id","0");
                useaddressObj.put("country_id", str_country_code);
                useaddressObj.put("telephone", strPhone);
                useaddressObj.put("company", "");
                useaddressObj.put("city", strCity);

                // Region Json
                JSONObject regionJson = new JSONObject();
                regionJson.put("region_code", "");
                regionJson.put("region", strState);
                regionJson.put("region_id", "0");
                useaddressObj.put("region", regionJson);

                // Street array
                JSONArray streetArray = new JSONArray();
                streetArray.put(strAddressLine1);
                useaddressObj.put("street", streetArray);


                // Custom attributes
                JSONObject addressTypeAttr = new JSONObject();
                addressTypeAttr.put("attribute_code", "addresstype");
                addressTypeAttr.put("value", strAddressTypecode);

                JSONObject latitudeAttr = new JSONObject();
                latitudeAttr.put("attribute_code", "latitude");
                latitudeAttr.put("value", strLatitude);

                JSONObject logitudeAttr = new JSONObject();
                logitudeAttr.put("attribute_code", "longitude");
                logitudeAttr.put("value", strLogitude);


                JSONArray customAttributes = new JSONArray();
                customAttributes.put(addressTypeAttr);
                customAttributes.put(latitudeAttr);
                customAttributes.put(logitudeAttr);
                useaddressObj.put("custom_attributes", customAttributes);


                jsonObject.put("address", useaddressObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            Call<ResponseBody> call = DataService.create().saveUserAddress(getToken(), "application/json", body);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        showHideDialog(false);
                        if (!response.isSuccessful()) {
                            if (response.code() == 401) {
                                // The flag is set before the token reload, so onTokenReloaded can
                                // send this save again with the same values.
                                isSaveRetryPending = true;
                                utils.loadCustomerToken();
                            } else {
                                showErrorToast();
                            }
                            return;
                        }
                        // The body is read and discarded; any successful reply counts as the
                        // address being saved.
                        response.body().string();
                        setDataToActivty("y");
                    } catch (IOException e) {

                        e.printStackTrace();
                    }

                }
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A network failure only hides the progress dialog; no message is shown.
                    showHideDialog(false);
                }
            });
        } else {
            showNoInternetConnection();
        }
    }

    /**
     * After the token has been reloaded for a rejected save, the save is sent again.
     */
    @Override
    public void onTokenReloaded() {
        if (isSaveRetryPending) {
            // The flag is cleared before resending, so each 401 leads to at most one further
            // attempt unless that attempt gets a 401 as well.
            isSaveRetryPending = false;
            saveAddress();
        }
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        // Kept so that onActivityResult and the first location fix can move the camera.
        map = googleMap;

        LatLng irqLocation = new LatLng(33.313772, 44.3639253);
        // Starts at a fixed point at zoom 15 until a location fix or a search moves the camera.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(irqLocation, 15));


        // From Android 6.0 on, fine location needs a runtime grant before the client and the
        // my-location layer are used; otherwise the user is asked first. Older versions build the
        // client directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                buildGoogleApiClient();
                map.setMyLocationEnabled(true);
            } else {
                checkLocationPermission();
            }
        } else {
            buildGoogleApiClient();
        }

        googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {

                // The centre is saved on every idle, including during the warm-up, so the saved
                // coordinates always match where the map last settled.
                LatLng centerMap = googleMap.getCameraPosition().target;
                strLatitude = String.valueOf(centerMap.latitude);
                strLogitude = String.valueOf(centerMap.longitude);

                // For example, the opening animation settles at 0 s with no lookup, and the flag
                // turns true at 2 s. A location fix at 3 s then moves the camera, and the next
                // idle reverse-geocodes.
                if (centerMap != null && isFirstTimeMapUpdated) {
                    getAddressFromLatLong(strLatitude + "," + strLogitude);
                }
                // Every idle posts its own 2-second runnable; only the first one changes anything,
                // since later ones set the flag true again.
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
     * Left empty; location updates go to the listener created in onConnected instead.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onConnected(Bundle bundle) {
        // Asks for updates every 1000 ms at balanced accuracy. mLocationRequest is assigned before
        // mFirstFixListener, so it is set whenever onResume re-requests.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(1000);
        mLocationRequest.setFastestInterval(1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The request is made only when fine location is granted; otherwise the map stays
            // where it is.
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, mFirstFixListener = new com.google.android.gms.location.LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    appLog("Location", "Location" + location);

                    if (map != null) {
                        // The first fix centres the map at zoom 12.
                        map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 12));
                    }


                    if (mGoogleApiClient != null) {
                        // Removing itself and clearing mFirstFixListener makes the request
                        // one-shot, and stops onResume from restarting it.
                        LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
                    }
                    mFirstFixListener = null;

                }
            });
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onPause() {
        super.onPause();

        // Pauses the one-shot request only while it is still waiting for its first fix.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected() && mFirstFixListener != null) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, mFirstFixListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Restarts the same listener after a pause, provided no fix arrived yet and the permission
        // is still granted.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected() && mFirstFixListener != null
                && ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, mFirstFixListener);
        }
    }

    @Override
    public void onDestroy() {
        // Disconnecting before super.onDestroy releases the Play Services connection while the
        // activity is still valid.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }

    /**
     * Records one "address_provided" event in Facebook App Events and one in Firebase Analytics,
     * the latter with a parameter of the same name and value.
     */
    private void addressLogs(){
        AppEventsLogger logger = AppEventsLogger.newLogger(activity);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        Bundle bundle = new Bundle();
        logger.logEvent("address_provided");
        bundle.putString("address_provided","address_provided");
        mFirebaseAnalytics.logEvent("address_provided",bundle);
    }
}
