/*
 * Drives an add-or-edit address form that works with a presenter singleton through the FormView
 * callbacks. When the activity is created, the fragment registers itself with the presenter, binds
 * the stored address and type, requests the address types and wires the city picker, checkboxes,
 * map button and save button. The presenter answers with the callbacks below: the type list
 * arrives, validation errors come back by number, and the submitting, success and failure states
 * are reported. The latitude and longitude fields start at defaults and are overwritten by
 * onAddressChange, and onMapReady centres the static map on them. The fetched type list is kept so
 * that chip positions and the pickup save path can map back to type objects.
 */
package com.torravo.retail.app.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.FragmentAddressFormBinding;
import com.torravo.retail.app.service.ResponseModel.City;
import com.torravo.retail.app.service.model.Model_Address;
import com.torravo.retail.app.service.model.Model_Address_Type;
import com.torravo.retail.app.view.customview.RBBoldRadioButton;
import com.torravo.retail.app.view.presenters.AddressFormPresenter;
import com.torravo.retail.app.view.ui.App;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.ui.classes.BaseFragment;
import com.torravo.retail.app.view.util.RBSharedPrefersec;
import com.torravo.retail.app.view.util.RBUtil;

import java.util.Arrays;
import java.util.List;

/**
 * Fragment that adds or edits a shipping/billing address
 */
public class AddressFormFragment extends BaseFragment implements IAddressForm.FormView, OnMapReadyCallback {

    /**
     * Obtained in onActivityCreated, so any callback that runs before then would meet a null
     * presenter.
     */
    private IAddressForm.Presenter presenter = null;
    private FragmentAddressFormBinding binding = null;
    /**
     * Default map centre, replaced in onAddressChange by the bound address's coordinates, which
     * may be null; onMapReady skips the camera move when either is null.
     */
    private String latitude = "33.313772";
    private String longitude = "44.3639253";
    private Model_Address modelAddress = null;
    private Model_Address_Type modelAddressType = null;
    /**
     * Read once from the fragment arguments; it picks the pickup branch on save and is also passed
     * to the layout binding.
     */
    private boolean isPickupLocation;
    /**
     * Stays null until onAddressTypeFetched runs, and both the chip listener and the pickup save
     * path index into it.
     */
    private List<Model_Address_Type> addressTypeList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because every later callback reads the form's views
        // through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_address_form, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection runs before the code below uses network or utils.
        App.getAppComponent().inject(this);
        // The presenter is a shared instance re-initialised with this view, so its edit-mode flag
        // and stored address decide the heading and the prefilled values.
        presenter = AddressFormPresenter.getInstance().init(this);
        if (presenter.isEditMode())
            presenter.changeHeading(getResources().getString(R.string.edit_address));
        else
            presenter.changeHeading(getResources().getString(R.string.add_address));
        // The fragment must be created with an arguments bundle; if the key is absent, getBoolean
        // returns false and the form acts as a normal address form.
        isPickupLocation = getArguments().getBoolean("IS_PICKUP_LOCATION");
        binding.setIsPickupLocation(isPickupLocation);
        // The map is a child fragment declared in this layout, and onMapReady is called back when
        // it is ready.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.googlemap);
        mapFragment.getMapAsync(this);
        // The address and its type are read from the presenter and rendered at once through
        // onAddressChange, which also replaces the default coordinates.
        modelAddress = presenter.getAddressData();
        modelAddressType = presenter.getAddressTypeData();
        onAddressChange(modelAddress, modelAddressType);
        // Without a connection the type chips are never built, so addressTypeList stays null until
        // a later fetch.
        try {
            if (network.isNetworkAvailable())
                presenter.getAddressTypes();
            else showNoInternetConnection();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        binding.layoutSelectCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The city list is cached as JSON in shared preferences, and only an empty cache
                // triggers a network fetch instead of opening the dialog.
                if (TextUtils.isEmpty(RBSharedPrefersec.getData("CITY_LIST"))) {
                    try {
                        if (network.isNetworkAvailable())
                            presenter.getCityList();
                        else
                            showNoInternetConnection();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                } else {
                    showCitySelectionDialog();
                }

            }
        });

        // The saved default flags are applied 300 ms later, after the listeners below are
        // attached; those listeners ignore the change because the box is not pressed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.checkboxDefaultShippingAddress.setChecked(modelAddress.isDefualtShipping());
                binding.checkboxDefaultBillingAddress.setChecked(modelAddress.isDefualtBilling());
            }
        }, 300);


        binding.checkboxDefaultShippingAddress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isPrimary) {

                // isPressed is true only for a user tap, so changes made with setChecked in code
                // are not sent to the presenter.
                if (compoundButton.isPressed()) {
                    presenter.changeDefaultAddress(isPrimary, modelAddress.isDefualtBilling());
                }
            }
        });

        binding.checkboxDefaultBillingAddress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isPrimary) {

                if (compoundButton.isPressed()) {
                    // Each box sends both flags, taking the other one from the current address
                    // model, so one tap updates only its own flag.
                    presenter.changeDefaultAddress(modelAddress.isDefualtShipping(), isPrimary);

                }

            }
        });


        binding.mapBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchLocationFragment();
            }
        });

        binding.buttonSaveAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (network.isNetworkAvailable()) {
                        // The values are trimmed here and handed to the presenter before
                        // submission; onPause stores them untrimmed.
                        presenter.saveInputValues(binding.edittextFirstName.getText().toString().trim(),
                                binding.edittextLastName.getText().toString().trim(),
                                binding.edittextPhone.getText().toString().trim(),
                                binding.edittextAddressLine2.getText().toString().trim()
                        );
                        addressLogs();

                        // A pickup location overrides any chip choice with a fixed type, while a
                        // normal address keeps the type selected through the chips.
                        if (isPickupLocation) {
                            presenter.isPickupLocation(true);
                            // Pickup locations use the type at index 3, so this needs the type
                            // list already fetched with at least four entries. If the list is
                            // still null or too short, the exception is caught below, nothing is
                            // submitted and an error toast is shown.
                            Model_Address_Type modelAddressType = addressTypeList.get(3);
                            presenter.changeAddressType(modelAddressType);
                        } else {
                            presenter.isPickupLocation(false);
                        }
                        // The outcome comes back through onInvalidData, onSubmitting,
                        // onSubmissionSuccess or onSubmissionFail.
                        presenter.submitAddress();
                    } else showNoInternetConnection();

                } catch (NullPointerException | IndexOutOfBoundsException e) {
                    // A missing type list or a null view lands here and shows the generic error
                    // toast instead of submitting.
                    e.printStackTrace();
                    showErrorToast();
                }
            }
        });

    }

    /**
     * opens city selection dialog.
     */
    private void showCitySelectionDialog() {
        // The dialog is built fresh on every tap, so the city rows are inflated again each time it
        // opens.
        final Dialog dialog = new Dialog(getLifecycleActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = android.R.style.Animation_Dialog;
        dialog.setContentView(R.layout.dialog_city_list);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // The width wraps the content, and the height comes from the base class so a long list
        // scrolls inside a bounded dialog.
        lp.height = getDialogHeight();
        window.setAttributes(lp);

        LinearLayout linearLayout = dialog.findViewById(R.id.linearlayout);
        // This reads the same cache key that the click handler tested as non-empty before calling
        // here.
        String json = RBSharedPrefersec.getData("CITY_LIST");
        Gson gson = new Gson();
        City[] cityArray = gson.fromJson(json, City[].class);
        // If the JSON parses to null the method returns before show, so no dialog appears.
        if (cityArray == null) {
            return;
        }
        final List<City> cities = Arrays.asList(cityArray);

        for (int i = 0; i < cities.size(); i++) {
            City city = cities.get(i);
            View view = getLayoutInflater().inflate(R.layout.row_list_sort_by, null);
            TextView textviewItem = view.findViewById(R.id.textviewItem);
            textviewItem.setText(city.getCity());
            // Each row's tag holds its list index as a string; for example, the third city gets
            // "2" and its click resolves back to cities.get(2).
            textviewItem.setTag(String.valueOf(i));
            textviewItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tag is parsed back to an int, and the chosen name goes both to the
                    // presenter and to the visible city label.
                    int position = Integer.valueOf(view.getTag().toString());
                    String cityName = cities.get(position).getCity();
                    presenter.changeCity(cityName);
                    binding.textviewCity.setText(cityName);
                    dialog.dismiss();
                    dialog.cancel();
                }
            });
            linearLayout.addView(view);
        }
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });
        dialog.show();
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Gestures are disabled, so the map only shows a preview and location changes go through
        // the map button and the search screen.
        googleMap.getUiSettings().setAllGesturesEnabled(false);
        // Zoom level 12 centres the camera on the stored coordinates, and parseDouble needs both
        // strings to be numeric.
        if (latitude != null && longitude != null) {
            LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12));
        }
    }

    @Override
    public void onAddressTypeFetched(final List<Model_Address_Type> addressTypeList) {
        // The list is stored before the checks, so even an empty list replaces null and a pickup
        // save then ends in the caught index error.
        this.addressTypeList = addressTypeList;
        // With no types the section title is hidden, no chips are built and no selection listener
        // is attached.
        if (addressTypeList.size() == 0) {
            binding.addressTypeTitle.setVisibility(View.GONE);
            return;
        }
        // A detached fragment has no context to inflate chips with, so it returns after storing
        // the list.
        if (getLifecycleActivity() == null)
            return;
        for (Model_Address_Type addressType : addressTypeList) {
            // Chips are built in list order and the loop stops at the first "Pickup Location"
            // entry, so chip i always matches list entry i; for example, [Home, Work, Pickup
            // Location] gives two chips.
            if ((addressType.getAddresstype()).equals("Pickup Location"))
                break;

            View view = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.row_address_chip, null);
            if (view == null)
                return;
            final RBBoldRadioButton chip = view.findViewById(R.id.addressChip);
            // Each chip gets a generated id so the RadioGroup can tell them apart in its
            // checked-change callback.
            chip.setId(View.generateViewId());
            chip.setText(addressType.getAddresstype());
            binding.chipRadioContainer.addView(view);
            // The margins of 4, 8 and 4 dp are converted to pixels for the current screen density
            // and applied only when the inflated row has margin parameters.
            ViewGroup.MarginLayoutParams viewParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            if (viewParams != null)
                viewParams.setMargins(0, (int) RBUtil.convertDpToPixel(4, getLifecycleActivity()),
                        (int) RBUtil.convertDpToPixel(8, getLifecycleActivity()),
                        (int) RBUtil.convertDpToPixel(4, getLifecycleActivity()));
        }

        // The initial check runs before the listener is attached, so restoring the saved type does
        // not call changeAddressType.
        setInitAddressType(addressTypeList);
        binding.chipRadioContainer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RBBoldRadioButton radioButton = group.findViewById(checkedId);
                // The checked view's position in the group is the index into addressTypeList,
                // relying on the one-to-one order set up when the chips were built.
                int checkedIndex = group.indexOfChild(radioButton);
                Model_Address_Type model_address_type = addressTypeList.get(checkedIndex);
                presenter.changeAddressType(model_address_type);
                onAddressTypeChange();
            }
        });
    }


    @Override
    public void getCustomerToken() {
        utils.loadCustomerToken();
    }

    //helper function to set initial addressType
    private void setInitAddressType(List<Model_Address_Type> addressTypeList) {
        // A null type leaves every chip unchecked with its default colour.
        if (modelAddressType == null)
            return;
        try {
            for (int i = 0; i < binding.chipRadioContainer.getChildCount(); i++) {
                // Each chip is checked when the id of the type at its position equals the stored
                // type's id; the others are unchecked and greyed.
                boolean isChecked = addressTypeList.get(i).getAddresstypeid().equals(modelAddressType.getAddresstypeid());
                RBBoldRadioButton radioButton = (RBBoldRadioButton) binding.chipRadioContainer.getChildAt(i);
                radioButton.setChecked(isChecked);
                if (isChecked)
                    radioButton.setTextColor(Color.parseColor("#ea0028"));
                else
                    radioButton.setTextColor(Color.parseColor("#BFBFBF"));
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAddressChange(Model_Address m_address, Model_Address_Type m_addressType) {

        binding.setAddress(m_address);
        // A logged-in user, flagged by "1", gets the empty name fields filled from the saved
        // profile and can see the default-address boxes; guests have those boxes hidden.
        if (RBSharedPrefersec.getData("islogged").equals("1")) {
            if (m_address.getAddressFirstName().isEmpty())
                binding.edittextFirstName.setText(RBSharedPrefersec.getData("firstname"));
            if (m_address.getAddressLastName().isEmpty())
                binding.edittextLastName.setText(RBSharedPrefersec.getData("lastname"));
            binding.checkboxDefaultBillingAddress.setVisibility(View.VISIBLE);
            binding.checkboxDefaultShippingAddress.setVisibility(View.VISIBLE);
        } else {
            binding.checkboxDefaultBillingAddress.setVisibility(View.GONE);
            binding.checkboxDefaultShippingAddress.setVisibility(View.GONE);
        }

        // The coordinates are copied for onMapReady, and they may be null if the address has none.
        latitude = m_address.getLatitude();
        longitude = m_address.getLongitude();
    }

    @Override
    public void onAddressTypeChange() {
        for (int i = 0; i < binding.chipRadioContainer.getChildCount(); i++) {
            RBBoldRadioButton radioButton = (RBBoldRadioButton) binding.chipRadioContainer.getChildAt(i);
            if (radioButton.isChecked())
                radioButton.setTextColor(Color.parseColor("#ea0028"));
            else
                radioButton.setTextColor(Color.parseColor("#BFBFBF"));
        }

    }

    @Override
    public void onInvalidData(int errorId) {

        // Codes 0 to 3 focus the matching field and open the keyboard, codes 4 to 6 only show a
        // toast, and any other code is ignored.
        switch (errorId) {
            case 0:
                utils.showToast(getLifecycleActivity().getResources().getString(R.string.please_enter_first_name), 0);
                binding.edittextFirstName.requestFocus();
                showKeyboard();
                break;
            case 1:
                utils.showToast(getLifecycleActivity().getResources().getString(R.string.please_enter_last_name), 0);
                binding.edittextLastName.requestFocus();
                showKeyboard();
                break;
            case 2:
                utils.showToast(getLifecycleActivity().getResources().getString(R.string.please_enter_your_phone_number), 0);
                binding.edittextPhone.requestFocus();
                showKeyboard();
                break;
            case 3:
                utils.showToast(getLifecycleActivity().getResources().getString(R.string.please_enter_your_address), 0);
                binding.edittextAddressLine2.requestFocus();
                showKeyboard();
                break;
            case 4:
                utils.showToast(getLifecycleActivity().getResources().getString(R.string.please_select_your_address_type), 0);
                break;
            case 5:
                utils.showToast(getLifecycleActivity().getResources().getString(R.string.please_select_your_country), 0);
                break;
            case 6:
                utils.showToast(getLifecycleActivity().getResources().getString(R.string.please_select_your_city), 0);
                break;
        }

    }


    @Override
    public void onSubmitting() {
        showHideDialog(true);
    }

    @Override
    public void onSubmissionSuccess(String addresses) {
        showHideDialog(false);
        utils.showToast(getLifecycleActivity().getResources().getString(R.string.your_address_has_been_successfuly_updated), 1);
        // Guests send back an empty string instead of the addresses payload.
        if (!RBSharedPrefersec.getData("islogged").equals("1"))
            addresses = "";
        Intent intent = new Intent();
        intent.putExtra("address_data", addresses);
        // The caller receives RESULT_OK with an "address_data" extra, and then the host activity,
        // which must be a BaseActivity, closes the screen.
        getLifecycleActivity().setResult(Activity.RESULT_OK, intent);
        ((BaseActivity) getLifecycleActivity()).closeScreen();
    }

    @Override
    public void onSubmissionFail() {
        showHideDialog(false);
        showErrorToast();
    }

    @Override
    public void onTokenReloaded() {
        // After a token reload the submission is retried with the values the presenter already
        // holds.
        presenter.submitAddress();
    }

    @Override
    public void onAddressLocationUpdate() {

    }

    @Override
    public void onDefaultAddressChange() {
    }


    public void searchLocationFragment() {
        try {
            String fragName = SearchFragment.class.getSimpleName();
            FragmentManager fragmentManager = getLifecycleActivity().getSupportFragmentManager();
            // With flags 0, popping stops at the existing SearchFragment entry and leaves it
            // showing, so the back stack holds no duplicate.
            boolean isFragmentPopped = fragmentManager.popBackStackImmediate(fragName, 0);
            // A new search screen is added only when nothing was popped and no fragment with that
            // tag exists yet.
            if (!isFragmentPopped && fragmentManager.findFragmentByTag(fragName) == null) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                SearchFragment mFragment = new SearchFragment();
                Bundle args = new Bundle();
                args.putBoolean("IS_FROM_MY_ACCOUNT", false);
                mFragment.setArguments(args);
                fragmentTransaction.replace(R.id.fragmentContainer, mFragment, fragName);
                fragmentTransaction.addToBackStack(fragName);
                // This form is replaced in the container and restored from the back stack, and the
                // commit is allowed to proceed even after state has been saved.
                fragmentTransaction.commitAllowingStateLoss();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPause() {
        // The current text is saved into the presenter each time the fragment pauses, for example
        // when the search screen replaces it.
        presenter.saveInputValues(binding.edittextFirstName.getText().toString(), binding.edittextLastName.getText().toString(),
                binding.edittextPhone.getText().toString(), binding.edittextAddressLine2.getText().toString());
        super.onPause();
    }

    private void addressLogs() {
        // The same "address_provided" event is logged to the Facebook app-events logger and to
        // Firebase Analytics on each save tap with a connection.
        AppEventsLogger logger = AppEventsLogger.newLogger(getLifecycleActivity());
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());
        Bundle params = new Bundle();
        logger.logEvent("address_provided");
        params.putString("address_provided", "address_provided");
        mFirebaseAnalytics.logEvent("address_provided", params);
    }
}
