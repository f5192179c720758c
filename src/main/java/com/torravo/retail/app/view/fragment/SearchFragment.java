/*
 * Lets the user pick a delivery location on a map and hands each chosen point to the address
 * presenter. A point can come from the Places autocomplete screen, from the device's last known
 * location, from the map centre when the camera stops moving, or from a tapped pickup-point
 * marker. Each accepted point goes to presenter.changeAddressLocation, and usually to
 * getAddressFromLatLong for reverse geocoding. onActivityCreated must run before the map callback,
 * because it creates the presenter and loads the stored coordinates and zoom that onMapReady uses
 * to place the camera. strLatitude and strLongitude are shared by map setup, the location
 * callbacks and the fallback used when location settings are refused.
 */
package com.torravo.retail.app.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.gson.Gson;
import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.FragmentSearchAddressBinding;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.service.model.Model_Address;
import com.torravo.retail.app.service.model.Model_Address_Type;
import com.torravo.retail.app.service.model.pickuplocation.PickupLocation;
import com.torravo.retail.app.service.model.pickuplocation.PickupPoint;
import com.torravo.retail.app.view.presenters.AddressFormPresenter;
import com.torravo.retail.app.view.ui.App;
import com.torravo.retail.app.view.ui.classes.BaseFragment;
import com.torravo.retail.app.view.util.RBSharedPrefersec;
import com.torravo.retail.app.view.util.RBUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the presenter's search view so the presenter can drive it, and OnMapReadyCallback so
 * that getMapAsync hands the map to onMapReady.
 */
public class SearchFragment extends BaseFragment implements IAddressForm.SearchView, OnMapReadyCallback {

    /**
     * Request codes that tell results apart: 2 arrives in onRequestPermissionsResult, while 999
     * (location settings) and 1 (autocomplete) arrive in onActivityResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_LOCATION = 2;
    private static final int LOCATION_SETTING_REQUEST = 999;
    private final int AUTOCOMPLETE_REQUEST_CODE = 1;

    private SupportMapFragment mapFragment;
    /**
     * Layout params of the my-location button, set only when changeLayoutMyLocationBtn finds the
     * button.
     */
    private RelativeLayout.LayoutParams rlp;
    /**
     * Each call to buildGoogleApiClient replaces this client, but onRequestPermissionsResult
     * builds one only while it is still null.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Set in onAttach and null before it. The dialog builder, the settings client, dp conversion
     * and the Activity cast in requestAndGetLocation all use it.
     */
    private Context context;
    private GoogleMap map;
    /**
     * Read from the arguments; when true, onMapReady skips fetching pickup points.
     */
    private boolean isFromMyAccount;
    /**
     * Stays null until a successful pickup-location response is parsed.
     */
    private PickupLocation pickupLocation;

    /**
     * Allows only one delayed retry in getFusedLocation while GPS is off.
     */
    boolean isFirstLocation = true;
    boolean nullAndSecondTime = true;

    private FragmentSearchAddressBinding binding = null;
    private IAddressForm.Presenter presenter = null;
    private FusedLocationProviderClient fusedLocationClient = null;

    // default location used when no other location is known
    private String strLatitude = "33.313772";
    /**
     * Kept as strings because they go to the presenter as text and are parsed back to doubles for
     * the camera. onAddressChange and getFusedLocation replace them.
     */
    private String strLongitude = "44.3639253";

    /**
     * False until 2 seconds after the first camera-idle event. While it is false, idle events do
     * not replace the address. A marker tap and onPause set it back to false.
     */
    private boolean isFirstTimeMapUpdated = false;
    /**
     * True when the stored address line is empty or the my-location button was pressed. It allows
     * the system location-settings dialog to be shown once, after which requestAndGetLocation
     * clears it.
     */
    private boolean showLocationEnablePopup = false;
    /**
     * True while the address came from a pickup-point marker. formLocationFragment passes it as
     * IS_PICKUP_LOCATION, and the next settled camera move clears it.
     */
    private boolean isMarkerTap = false;

    /**
     * Zoom for the first camera move in onMapReady: 12 for the default point, and 15 once
     * onAddressChange has stored coordinates.
     */
    private float mapReadyZoom = 12f;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getAppComponent().inject(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getBoolean gives false when the key is absent, so the pickup points are
            // fetched by default.
            isFromMyAccount = bundle.getBoolean("IS_FROM_MY_ACCOUNT");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field, because every later view access and the pickup and
        // marker flags go through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_address, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        App.getAppComponent().inject(this);
        // The presenter is created here, and the calls below that read the address and update the
        // heading need it.
        presenter = AddressFormPresenter.getInstance().init(this);
        // Hides the pickup-point controls until getPickupLocation reports at least one point.
        binding.setIsPickupLocationEmpty(true);

        presenter.changeHeading(getResources().getString(R.string.search_location));
        Model_Address address = presenter.getAddressData();
        // Prompts to turn on location automatically only when no address line has been saved yet.
        showLocationEnablePopup = address.getAddressLine1() == null || address.getAddressLine1().isEmpty();
        // Runs before the map is ready, so stored coordinates and zoom 15 are already in place
        // when onMapReady positions the camera.
        onAddressChange(address, null);

        // Places may only be initialized once per process, so this is guarded for repeat visits to
        // the screen.
        if (!Places.isInitialized()) {
            Places.initialize(getLifecycleActivity(), getString(R.string.google_place_api), Locale.US);
        }

        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.googlemap);
        // Called before the map is ready; if the button views cannot be found yet, this does
        // nothing.
        changeLayoutMyLocationBtn(mapFragment.getView());
        // onMapReady runs later, and every map-dependent step waits for it.
        mapFragment.getMapAsync(this);

        binding.layoutSearchPlace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAutoComplete();
            }
        });

        binding.confirmLocationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the current first address line of the Model_Address instance loaded at
                // setup, at the time of each click. An empty or null line shows a toast instead of
                // opening the form.
                if (address.getAddressLine1() != null && !address.getAddressLine1().isEmpty()) {
                    formLocationFragment();
                } else {
                    try {
                        // Any exception while showing the toast is printed and swallowed.
                        utils.showToast(getLifecycleActivity().getResources().
                                getString(R.string.please_enter_your_address), Toast.LENGTH_SHORT);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        binding.switchPickupLocation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean onChecked) {
                // Turning the switch on draws the already-fetched points. Turning it off calls
                // map.clear, which removes every marker, so toggling never stacks duplicates.
                if (onChecked) {
                    addPickupLocations();
                } else {
                    map.clear();
                }
            }
        });

    }

    /**
     * Does nothing when offline. The request carries the bearer token from getToken, and the
     * callback updates the view flags and markers.
     */
    private void getPickupLocation() {
        if (RBUtil.isNetworkAvailable(getLifecycleActivity())) {
            String bearerToken = getToken();
            DataService.create().getPickupLocation(bearerToken)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            try {
                                // A 404 means there are no pickup points. Any other successful
                                // body is parsed as a PickupLocation. Other errors and network
                                // failures are ignored, leaving the panel hidden.
                                if (response.code() == 404) {
                                    binding.setIsPickupLocationEmpty(true);
                                } else if (response.isSuccessful()) {
                                    // The body can be read only once. An IOException while reading
                                    // it is caught below and leaves the panel as it was.
                                    String responseStr = response.body().string();
                                    appLog("getPickupLocation", responseStr);
                                    if (responseStr != null) {
                                        Gson gson = new Gson();
                                        pickupLocation = gson.fromJson(responseStr, PickupLocation.class);
                                        if (pickupLocation.getPickupPoints().size() > 0) {
                                            binding.setIsPickupLocationEmpty(false);
                                            // Markers are drawn right away only if the switch is
                                            // already on; otherwise the switch listener draws them
                                            // when the user turns it on.
                                            if (binding.switchPickupLocation.isChecked()) {
                                                addPickupLocations();
                                            }
                                        } else {
                                            binding.setIsPickupLocationEmpty(true);
                                        }


                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                        }
                    });
        }
    }

    /**
     * Adds one marker per pickup point, parsing the stored latitude and longitude strings to
     * doubles. Each marker uses the vector pin converted by BitmapFromVector.
     */
    private void addPickupLocations() {
        for (PickupPoint pickupPoint : pickupLocation.getPickupPoints()) {
            double lat = Double.parseDouble(pickupPoint.getLatitude());
            double lng = Double.parseDouble(pickupPoint.getLongitude());
            LatLng mPoint = new LatLng(lat, lng);
            map.addMarker(new MarkerOptions()
                    .position(mPoint)
                    .icon(BitmapFromVector(getLifecycleActivity(), R.drawable.ic_pin_marker2)));
        }
    }

    /**
     * Rasterizes a vector drawable at its intrinsic size into an ARGB_8888 bitmap, because map
     * markers take bitmap descriptors rather than drawables. For example, an intrinsic size of 48
     * by 64 gives a 48 by 64 pixel marker image.
     */
    private BitmapDescriptor BitmapFromVector(Context context, @DrawableRes int vectorResId) {

        // below line is use to generate a drawable.
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);

        // below line is use to set bounds to our vector drawable.
        appLog("BitmapFromVector", vectorDrawable.getIntrinsicWidth() + " " + vectorDrawable.getIntrinsicHeight());
        // Bounds must be set before draw; without them the drawable paints into an empty rectangle
        // and the marker comes out blank.
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());

        // below line is use to create a bitmap for our
        // drawable which we have added.
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

        // below line is use to add bitmap in our canvas.
        Canvas canvas = new Canvas(bitmap);

        // below line is use to draw our
        // vector drawable in canvas.
        vectorDrawable.draw(canvas);
        // after generating our bitmap we are returning our bitmap.
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Locates the map's my-location button in two steps: first the view with id 1, then the view
     * with id 2 inside that view's parent. It moves the button only if both are found. onMapReady
     * later applies its own rules and margins through changeMarginMyLocationBtn.
     */
    public void changeLayoutMyLocationBtn(View view) {
        // Find the my-location button through the parent of the view with id 1.
        View locationButton = null;
        View myLocationView = view.findViewById(Integer.parseInt("1"));
        View myLocationParent = myLocationView == null ? null : (View) myLocationView.getParent();
        if (myLocationParent != null) {
            locationButton = myLocationParent.findViewById(Integer.parseInt("2"));
        }
        if (locationButton != null) {
            rlp = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
            // Remove the present alignments using the addRule method.
            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            // Add new rule to move the Button to the right position.
            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            // setting margins
            rlp.setMargins(0, (int) RBUtil.convertDpToPixel(80, context), (int) RBUtil.convertDpToPixel(80, context), 0);
            rlp.setMarginEnd(45);
        }
    }

    /**
     * Opens the full-screen Places picker limited to country code IQ, asking for id, name, address
     * and coordinates. The result returns to this fragment's onActivityResult under
     * AUTOCOMPLETE_REQUEST_CODE.
     */
    public void openAutoComplete() {
        // Set the fields to specify which types of place data to
        // return after the user has made a selection.
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);

        // Start the autocomplete intent.
        Intent intent = new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, fields).setCountry("IQ").build(getLifecycleActivity());
        startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles two results: a picked place, and the answer to the location-settings dialog.
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            LatLng latLngLoc;
            if (resultCode == Activity.RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                String strFullAddress = place.getAddress();
                // A place is accepted only if its full address contains "iraq" in any letter case.
                // Otherwise the address text and city are cleared and the invalid-country dialog
                // is shown.
                if (strFullAddress.toLowerCase().trim().contains("iraq")) {
                    String[] addressArray = place.getAddress().split(",");
                    latLngLoc = place.getLatLng();
                    // Keeps only the first two comma-separated parts for display. "Street A,
                    // District B, City C, Iraq" becomes "Street A, District B", because the second
                    // part keeps its leading space.
                    if (addressArray.length >= 2) {
                        strFullAddress = addressArray[0] + "," + addressArray[1];
                        binding.textviewGooglePlaceAddress.setText(strFullAddress);

                    } else {
                        strFullAddress = addressArray[0];
                        binding.textviewGooglePlaceAddress.setText(strFullAddress);
                    }
                    // The city is taken from the full address, not from the shortened text.
                    presenter.setCityBasedOnLocation(place.getAddress());
                    appLog("myapp", "PPLACE ADDRESS" + place.getAddress());
                    presenter.changeAddressLocation(strFullAddress);
                    // The address text and the coordinates go through two separate
                    // changeAddressLocation overloads.
                    presenter.changeAddressLocation(String.valueOf(latLngLoc.latitude), String.valueOf(latLngLoc.longitude));

                } else {
                    binding.textviewGooglePlaceAddress.setText("");
                    presenter.changeCity("");
                    showInvalidCountryDialog();
                }

                // The camera also moves for a rejected place. When it settles, the camera-idle
                // listener may replace the address from the map centre if isFirstTimeMapUpdated is
                // true.
                if (map != null) {
                    // move map to marker's location
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(place.getLatLng(), 15));
                }
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                // A cancelled picker takes neither branch and changes nothing.
                Status status = Autocomplete.getStatusFromIntent(data);
                Log.i("myapp", status.getStatusMessage());

            }
        } else if (requestCode == LOCATION_SETTING_REQUEST) {

            // If the user enables location, the device location is fetched. Otherwise the stored
            // or default coordinates are sent to the presenter and reverse-geocoded.
            if (resultCode == Activity.RESULT_OK) {
                getFusedLocation();
            } else {
                presenter.changeAddressLocation(strLatitude, strLongitude);
                presenter.getAddressFromLatLong(getString(R.string.google_place_api), strLatitude + "," + strLongitude);
            }
        }

    }

    @Override
    public void showInvalidCountryDialog() {
        try {
            // Uses the context saved in onAttach. Any exception while building or showing the
            // dialog is printed, and no dialog appears.
            new AlertDialog.Builder(context)
                    .setTitle(R.string.invalid_delivery_location)
                    .setMessage(R.string.items_can_not_delivered_here)
                    // Specifying a listener allows you to take an action before dismissing the dialog.
                    // The dialog is automatically dismissed when a dialog button is clicked.
                    .setNeutralButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAddressChange(@NonNull Model_Address address, @Nullable Model_Address_Type type) {
        binding.textviewGooglePlaceAddress.setText(address.getAddressLine1());
        String lat = address.getLatitude();
        String lng = address.getLongitude();
        if (lat != null && lng != null) {
            this.strLatitude = lat;
            this.strLongitude = lng;
            mapReadyZoom = 15f;
        }
    }

    public void formLocationFragment() {
        Fragment fragment;
        String fragmentTag = AddressFormFragment.class.getSimpleName();
        FragmentManager fragmentManager = getLifecycleActivity().getSupportFragmentManager();
        // If an AddressFormFragment is already on the back stack, it is popped back to without new
        // arguments. A new form is created only when none is found on the back stack or by tag.
        if (!fragmentManager.popBackStackImmediate(fragmentTag, 0) && fragmentManager.findFragmentByTag(fragmentTag) == null) {
            FragmentTransaction fragmentTransaction;
            try {
                fragment = new AddressFormFragment();
                Bundle bundle = new Bundle();
                // Tells the form whether the chosen address came from a pickup-point marker.
                bundle.putBoolean("IS_PICKUP_LOCATION", isMarkerTap);
                fragment.setArguments(bundle);
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.fragmentContainer, fragment, fragmentTag);
                // Adding the transaction under the same tag lets the next call find the form
                // through popBackStackImmediate.
                fragmentTransaction.addToBackStack(fragmentTag);
                // Allows the commit even after the activity has saved its state; such a
                // transaction is lost if that state is later restored.
                fragmentTransaction.commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.getUiSettings().setMapToolbarEnabled(false);
        // Each time the map becomes ready, the pickup points are fetched again unless the screen
        // was opened from the account section.
        if (!isFromMyAccount) {
            getPickupLocation();
        }
        if (strLatitude != null && strLongitude != null) {
            // Centres the map on the stored address at zoom 15, or on the default point at zoom
            // 12.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(Double.parseDouble(strLatitude), Double.parseDouble(strLongitude)), mapReadyZoom));

            if (mapReadyZoom != 12f) {
                mapReadyZoom = 15f;
            }
        }

        // From API 23, location needs a runtime permission. When it is granted, the client is
        // built and the my-location layer is shown; otherwise a request is made and the client is
        // built in the result callback. Below API 23 only the client is built.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(getLifecycleActivity(),
                    android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                buildGoogleApiClient();
                map.setMyLocationEnabled(true);
            } else {
                checkLocationPermission();
            }
        } else {
            buildGoogleApiClient();
        }

        // Applies the final position of the my-location button once the map exists.
        changeMarginMyLocationBtn();
        googleMap.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
            @Override
            public boolean onMyLocationButtonClick() {
                // A press always allows the settings prompt again. Returning false also lets the
                // map run its own centring on the user.
                showLocationEnablePopup = true;
                requestAndGetLocation();
                return false;
            }
        });

        googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                //get latlng at the center by calling
                LatLng midLatLng = googleMap.getCameraPosition().target;
                String latitude = String.valueOf(midLatLng.latitude);
                String longitude = String.valueOf(midLatLng.longitude);

                // Pickup controls are shown again on every idle, based on the points fetched so
                // far.
                if (pickupLocation != null && pickupLocation.getPickupPoints().size() > 0) {
                    binding.setIsPickupLocationEmpty(false);
                } else {
                    binding.setIsPickupLocationEmpty(true);
                }
                if (midLatLng != null) {
                    // Once the startup window has passed, a settled camera makes the map centre
                    // the new address. It clears the pickup flag, sends the coordinates to the
                    // presenter, reverse-geocodes them, and blanks the saved inputs and city.
                    if (isFirstTimeMapUpdated) {
                        isMarkerTap = false;
                        binding.setIsMarkerTap(isMarkerTap);
                        presenter.changeAddressLocation(latitude, longitude);
                        presenter.getAddressFromLatLong(getString(R.string.google_place_api), latitude + "," + longitude);
                        presenter.saveInputValues("", "", "", "");
                        presenter.changeCity("");
                    }
                }
                // camera idle events only update the address once 2 seconds have passed after the first one
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isFirstTimeMapUpdated = true;
                    }
                }, 2000);
            }
        });

        map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The tapped marker is matched to a pickup point by latitude alone, and the first
                // match wins. Tapping a marker with no match changes nothing, and returning false
                // keeps the map's default marker behaviour.
                double pickupLat = marker.getPosition().latitude;
                double pickupLng = marker.getPosition().longitude;
                appLog("onMarkerClick", pickupLat + " " + pickupLng);
                for (PickupPoint pickupPoint : pickupLocation.getPickupPoints()) {
                    if (Double.parseDouble(pickupPoint.getLatitude()) == pickupLat) {
                        isMarkerTap = true;
                        binding.setIsMarkerTap(isMarkerTap);
                        presenter.changeAddressLocation(String.valueOf(pickupLat),String.valueOf(pickupLng));
                        presenter.getAddressFromLatLong(getString(R.string.google_place_api), pickupLat + "," + pickupLng);
                        // Builds the display address from the street parts and the city. For
                        // streets "Block 5" and "Road 2" and a city "City C", the result is "Block
                        // 5, Road 2, City C".
                        String strStreet = String.join(", ", pickupPoint.getStreet());
                        String strCity = pickupPoint.getCity();
                        String address = strStreet + ", " + strCity;
                        appLog("address",address);
                        binding.tvAddress.setText(address);
                        // Fills the form with the saved first and last names, an empty third value
                        // and the joined street.
                        presenter.saveInputValues(RBSharedPrefersec.getData("firstname"),
                                RBSharedPrefersec.getData("lastname"), "", strStreet);
                        presenter.changeCity(strCity);
                        // Cleared before moving the camera so that the idle event caused by this
                        // move does not replace the pickup address with a geocoded one.
                        isFirstTimeMapUpdated = false;
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 15));
                        break;
                    }
                }
                return false;
            }
        });
    }

    private void changeMarginMyLocationBtn() {
        // Reaches the my-location button through the same id 1 and id 2 lookups as
        // changeLayoutMyLocationBtn, starting from the view with the map's id.
        View locationButton = ((View) mapFragment.getView().findViewById(R.id.googlemap).findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
        // position on top right
        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);

        // These margins are raw pixels: 335 at the top and 360 on the right, so their on-screen
        // size depends on screen density.
        rlp.setMargins(0, 335, 360, 0);
        rlp.setMarginEnd(45);
    }

    /**
     * This method checks whether the device has the required location permissions
     * If not it triggers user permission dialog. Later these permissions are used to fetch the current location
     */
    private void checkLocationPermission() {
        // A request is made only when neither fine nor coarse location is granted; holding either
        // one skips the request.
        if (ContextCompat.checkSelfPermission(getLifecycleActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getLifecycleActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // With or without a rationale due, the same two permissions are requested under
            // MY_PERMISSIONS_REQUEST_LOCATION. Using the fragment's requestPermissions sends the
            // answer to this fragment's onRequestPermissionsResult.
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
                    && ActivityCompat.shouldShowRequestPermissionRationale(getLifecycleActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
                {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
                }

            } else {
                // No explanation needed, we can request the permission.

                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
            }
        }
    }

    /**
     * permission callback after the above checkLocationPermission()
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // permission was granted
                    if (ContextCompat.checkSelfPermission(getLifecycleActivity(),
                            Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getLifecycleActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                        // The client is built only when both permissions are now held and no
                        // client exists yet. The my-location layer is not turned on here.
                        if (mGoogleApiClient == null) {
                            buildGoogleApiClient();
                        }
                    }

                } else {

                    // permission denied
                    utils.showToast("Location permission denied", Toast.LENGTH_SHORT);
                }
            }
        }
    }


    /**
     * When the connection completes, requestAndGetLocation runs. A suspension is ignored. Nothing
     * here disconnects the client.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(getLifecycleActivity())
                .addApi(LocationServices.API)
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle arg0) {
                        requestAndGetLocation();
                    }

                    @Override
                    public void onConnectionSuspended(int arg0) {

                    }
                })
                .build();
        mGoogleApiClient.connect();
    }

    /**
     * With GPS on, the location is fetched directly. Otherwise a high-accuracy settings check
     * runs, at 2000 ms intervals and 1000 ms at the fastest, with setAlwaysShow(true). A
     * resolvable failure can then open the system prompt to turn location on.
     */
    private void requestAndGetLocation() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            getFusedLocation();
        } else {
            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setInterval(2000);
            locationRequest.setFastestInterval(1000);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

            LocationSettingsRequest.Builder builderLocation = new LocationSettingsRequest.Builder();
            builderLocation.addLocationRequest(locationRequest);
            builderLocation.setAlwaysShow(true);

            SettingsClient client = LocationServices.getSettingsClient(context);
            Task<LocationSettingsResponse> task =
                    client.checkLocationSettings(builderLocation.build());

            // The success listener is tied to the activity, so the Tasks API drops it when that
            // activity stops. The failure listener below has no such scope.
            task.addOnSuccessListener((Activity) context, new OnSuccessListener<LocationSettingsResponse>() {
                @Override
                public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                    if (locationSettingsResponse.getLocationSettingsStates().isLocationPresent()) {
                        getFusedLocation();
                    }
                }
            });

            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {

                    if (e instanceof ResolvableApiException) {
                        try {
                            // The system prompt appears at most once for each time the flag is
                            // set, so repeated client connections do not keep prompting.
                            // onActivityResult handles the answer under LOCATION_SETTING_REQUEST.
                            if (showLocationEnablePopup) {
                                ((ResolvableApiException) e).startResolutionForResult(getLifecycleActivity(),
                                        LOCATION_SETTING_REQUEST);
                                showLocationEnablePopup = false;
                            }
                        } catch (IntentSender.SendIntentException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    private void getFusedLocation() {
        LocationManager locationManager = (LocationManager) getLifecycleActivity().getSystemService(Context.LOCATION_SERVICE);
        boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        Log.d("myapp", "isGPSEnabled:" + isGpsEnabled);
        if (isGpsEnabled) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(getLifecycleActivity());
            // Without either location permission, the method returns silently and the address is
            // left unchanged.
            if (ActivityCompat.checkSelfPermission(getLifecycleActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getLifecycleActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // Uses the last known location only and never requests a fresh fix. A failed task
            // changes nothing.
            fusedLocationClient.getLastLocation().
                    addOnCompleteListener(new OnCompleteListener<Location>() {
                        @Override
                        public void onComplete(Task<Location> task) {
                            if (task.isSuccessful()) {
                                Location location = task.getResult();
                                if (location != null) {
                                    // A fix at latitude 33.31 and longitude 44.36 becomes the
                                    // strings "33.31" and "44.36", and reverse geocoding gets
                                    // "33.31,44.36".
                                    strLatitude = String.valueOf(location.getLatitude());
                                    strLongitude = String.valueOf(location.getLongitude());

                                    presenter.changeAddressLocation(strLatitude, strLongitude);
                                    presenter.getAddressFromLatLong(getString(R.string.google_place_api), strLatitude + "," + strLongitude);
                                    if (map != null) {
                                        // Moving the camera triggers an idle event. If the startup
                                        // window has passed, that event resends the same centre
                                        // and clears the saved inputs and city.
                                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(
                                                new LatLng(location.getLatitude(), location.getLongitude()), 15));
                                    }
                                } else {
                                    // A null last location falls back to the current strLatitude
                                    // and strLongitude, which are either the stored address or the
                                    // default point.
                                    presenter.changeAddressLocation(strLatitude, strLongitude);
                                    presenter.getAddressFromLatLong(getString(R.string.google_place_api), strLatitude + "," + strLongitude);
                                    if (map != null) {
                                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(
                                                new LatLng(Double.valueOf(strLatitude), Double.valueOf(strLongitude)), 15));
                                    }
                                }
                            }
                        }
                    });

        } else {
            // When GPS is off, retry exactly once after 4 seconds with a progress dialog shown.
            // Later calls with GPS still off do nothing. A fragment that has left its screen by
            // then only hides the dialog.
            if (isFirstLocation) {
                isFirstLocation = false;
                showHideDialog(true);
                // The retry timer uses a Handler on the calling thread's looper, which is the main
                // thread for these callbacks.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isAdded())
                            getFusedLocation();
                        showHideDialog(false);
                    }
                }, 4000);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for later use, including the Activity cast in requestAndGetLocation, which assumes
        // the host is an Activity.
        this.context = context;
    }

    @Override
    public void onPause() {
        // After the screen resumes, camera-idle events are ignored again until the first one has
        // passed and its 2-second timer has run, so restoring the camera does not overwrite the
        // address.
        isFirstTimeMapUpdated = false;
        super.onPause();
    }
}
