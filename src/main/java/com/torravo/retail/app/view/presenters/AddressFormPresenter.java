/*
 * Holds the address being created or edited in one shared presenter instance, so the root, search
 * and form screens, each attaching through its own init overload, read and update the same
 * Model_Address and Model_Address_Type. An address enters in one of three ways: from existing
 * address JSON through setInitialAddress, from a reverse-geocoded location, or from setters the
 * form calls field by field. The city is matched against a city list fetched by the interactor or
 * read from preferences. submitAddress validates the fields in a fixed order, builds a JSON
 * request body and hands it to the interactor, whose callbacks report back to the form view.
 */
package com.torravo.retail.app.view.presenters;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.torravo.retail.app.service.ResponseModel.City;
import com.torravo.retail.app.service.model.Model_Address;
import com.torravo.retail.app.service.model.Model_Address_Type;
import com.torravo.retail.app.view.fragment.IAddressForm;
import com.torravo.retail.app.view.interactors.AddressFormInteractors;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressFormPresenter implements IAddressForm.Presenter {

    private IAddressForm.SearchView searchView = null;
    private IAddressForm.FormView formView = null;
    private IAddressForm.RootView rootView = null;
    private AddressFormInteractors interactors = null;
    private Model_Address modelAddress = null;
    private Model_Address_Type modelAddressType = null;
    private List<City> cityList = null;

    private boolean isEdit = false;

    private boolean isPickupLocation;

    /**
     * Static instance returned by getInstance; its fields outlive any one view, so state left by
     * one screen is seen by the next one that attaches.
     */
    private static AddressFormPresenter presenter;

    /**
     * Creates the instance on the first call, without locking, and returns the same object
     * afterwards.
     */
    public static AddressFormPresenter getInstance() {
        if (presenter == null) {
            presenter = new AddressFormPresenter();
        }
        return presenter;
    }

    /**
     * Attaches the search view and creates the interactor and models only if they are missing, so
     * an address already loaded through another init call is kept.
     */
    public AddressFormPresenter init(IAddressForm.SearchView view) {
        searchView = view;
        if (interactors == null) {
            interactors = new AddressFormInteractors();
        }
        if (modelAddress == null) {
            modelAddress = new Model_Address();
        }
        if (modelAddressType == null) {
            modelAddressType = new Model_Address_Type();
        }
        return this;
    }

    public AddressFormPresenter init(IAddressForm.FormView view) {
        formView = view;
        if (interactors == null) {
            interactors = new AddressFormInteractors();
        }
        if (modelAddress == null) {
            modelAddress = new Model_Address();
        }
        if (modelAddressType == null) {
            modelAddressType = new Model_Address_Type();
        }
        return this;
    }

    /**
     * Unlike the other two overloads, this always replaces both models with new empty ones, so
     * attaching the root view starts a fresh address while keeping the existing interactor.
     */
    public AddressFormPresenter init(IAddressForm.RootView view) {
        rootView = view;
        if (interactors == null) {
            interactors = new AddressFormInteractors();
        }
        modelAddress = new Model_Address();
        modelAddressType = new Model_Address_Type();
        return this;
    }

    @Override
    public void changeHeading(String heading) {
        if (rootView != null) {
            rootView.onHeadingChange(heading);
        }
    }

    /**
     * Parses stored address JSON into the models and pushes them to whichever of the form and
     * search views is attached; null or empty input is ignored. Keys id, firstname, lastname,
     * telephone, city and country_id are read with getString, so if any is missing a JSONException
     * stops parsing and no view is notified, though fields set before that point stay changed.
     */
    @Override
    public void setInitialAddress(String json) {
        if (json != null && !json.isEmpty()) {
            try {
                JSONObject addressObject = new JSONObject(json);
                String id = addressObject.getString("id");
                String firstName = addressObject.getString("firstname");
                String lastName = addressObject.getString("lastname");
                String phoneNumber = addressObject.getString("telephone");
                modelAddress.setAddressId(id);
                modelAddress.setAddressFirstName(firstName);
                modelAddress.setAddressLastName(lastName);
                modelAddress.setAddressContactNumber(phoneNumber);
                if (addressObject.has("street")) {
                    modelAddress.setAddressLine1(addressObject.getJSONArray("street").getString(0));
                    if (addressObject.getJSONArray("street").length() > 1) {
                        modelAddress.setAddressLine2(addressObject.getJSONArray("street").getString(1));
                    }
                }
                String city = addressObject.getString("city");
                modelAddress.setAddressCity(city);
                // Inside this guard has() is true for both keys, so when country_id,
                // default_shipping and default_billing are all present both flags become true
                // whatever their JSON values; if any key is missing the flags keep their previous
                // values.
                if (addressObject.has("country_id") && addressObject.has("default_shipping") && addressObject.has("default_billing")) {
                    modelAddress.setDefualtShipping(addressObject.has("default_shipping"));
                    modelAddress.setDefualtBilling(addressObject.has("default_billing"));
                }
                // Email is optional and becomes the empty string when absent.
                String email = addressObject.has("email") ? addressObject.getString("email") : "";
                modelAddress.setAddressEmail(email);
                String countryCode = addressObject.getString("country_id");
                modelAddress.setAddressCountryID(countryCode);
                // custom_attributes is scanned only when it is an array; each entry is matched by
                // attribute_code, and an entry lacking attribute_code or value throws and ends the
                // parse.
                if (addressObject.has("custom_attributes") && addressObject.get("custom_attributes") instanceof JSONArray) {
                    for (int i = 0; i < addressObject.getJSONArray("custom_attributes").length(); i++) {
                        JSONObject object = addressObject.getJSONArray("custom_attributes").getJSONObject(i);
                        if (object.getString("attribute_code").equals("addresstype")) {
                            modelAddressType.setAddresstypeid(object.getString("value"));
                        }
                        if (object.getString("attribute_code").equals("latitude")) {
                            String lat = object.getString("value");
                            modelAddress.setLatitude(lat);
                        }
                        if (object.getString("attribute_code").equals("longitude")) {
                            String longt = object.getString("value");
                            modelAddress.setLongitude(longt);
                        }
                        if (object.getString("attribute_code").equals("is_pickup_address")) {
                            String latlng = object.getString("value");
                            // The pickup flag is true only for the exact string "1"; "0", "true"
                            // or any other value gives false.
                            modelAddress.setIs_pickup_address(latlng.equals("1"));
                        }
                    }
                }
                if (formView != null) {
                    formView.onAddressChange(modelAddress, modelAddressType);
                }
                if (searchView != null) {
                    searchView.onAddressChange(modelAddress, modelAddressType);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public Model_Address getAddressData() {
        return modelAddress;
    }

    @Override
    public Model_Address_Type getAddressTypeData() {
        return modelAddressType;
    }

    @Override
    public void getAddressFromLatLong(String latitude, String longitude) {
        interactors.fetchAddressFromLatLong(latitude, longitude, new AddressFormInteractors.OnAddressFetchedFromLatLong() {
            @Override
            public void onFetchSuccess(String address) {
                modelAddress.setAddressLine1(address);
                // Runs before the view update so that the city is already set when the view reads
                // the model.
                setCityBasedOnLocation(address);
                if (searchView != null) {
                    searchView.onAddressChange(modelAddress, null);
                }
            }

            @Override
            public void onFetchFail() {
                searchView.showErrorToast();
            }

            @Override
            public void onInvalidCountry() {
                if (searchView != null) {
                    searchView.showInvalidCountryDialog();
                }
            }
        });
    }

    /**
     * Requests address types only when a form view is attached; each callback checks the form view
     * again before using it.
     */
    @Override
    public void getAddressTypes() {
        if (formView != null) {
            interactors.fetchAddressType(new AddressFormInteractors.OnAddressTypeFetchListener() {
                @Override
                public void onFetchSuccess(List<Model_Address_Type> modelAddressesList) {
                    if (formView != null) {
                        formView.onAddressTypeFetched(modelAddressesList);
                    }
                }

                @Override
                public void onFetchFail() {
                    if (formView != null) {
                        formView.showErrorToast();
                    }
                }

                // Only asks the form view for a customer token; no new request is issued from
                // here.
                @Override
                public void refetchCustomerToken() {
                    if (formView != null) {
                        formView.getCustomerToken();
                    }
                }
            });
        }
    }

    /**
     * Appends each fetched batch of cities to the in-memory list, so repeated calls add the same
     * cities again. A failed fetch leaves the list as it was.
     */
    @Override
    public void getCityList() {
        interactors.fetchCities(new AddressFormInteractors.OnCitiesFetchListener() {
            @Override
            public void onFetch(List<City> cities) {
                try {
                    if (cityList == null) {
                        cityList = new ArrayList<>();
                    }
                    cityList.addAll(cities);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFetchFail() {

            }
        });
    }

    /**
     * Picks the first city in the list whose trimmed, lower-cased name appears anywhere in the
     * trimmed, lower-cased address, and stores the city name with its original spelling. Example:
     * for address "12 Park Road, Springfield" and cities ["Spring", "Springfield"], "Spring" is
     * chosen, because the scan stops at the first substring match.
     */
    @Override
    public void setCityBasedOnLocation(String address) {
        if (cityList == null) {
            // With no list in memory, the CITY_LIST preference is parsed as a JSON array of City;
            // a null result or an empty list leaves the city unchanged.
            City[] cities = new Gson().fromJson(RBSharedPrefersec.getData("CITY_LIST"), City[].class);
            if (cities == null) {
                return;
            }
            // Arrays.asList gives a fixed-size list backed by the parsed array.
            cityList = Arrays.asList(cities);
        }
        if (cityList.size() == 0) {
            return;
        }

        for (com.torravo.retail.app.service.ResponseModel.City city : cityList) {
            if (address.trim().toLowerCase().contains(city.getCity().trim().toLowerCase())) {
                if (modelAddress != null) {
                    modelAddress.setAddressCity(city.getCity());
                }
                break;
            }
        }
    }

    @Override
    public void saveInputValues(String firstName, String lastName, String contactNumber, String landmark) {
        modelAddress.setAddressFirstName(firstName);
        modelAddress.setAddressLastName(lastName);
        modelAddress.setAddressContactNumber(contactNumber);
        modelAddress.setAddressLine2(landmark);
    }

    @Override
    public void changeAddressLocation(String address) {
        modelAddress.setAddressLine1(address);
    }

    @Override
    public void changeCity(String city) {
        modelAddress.setAddressCity(city);
    }

    /**
     * Coordinates are stored as the strings given and are sent unchanged as the latitude and
     * longitude custom attributes.
     */
    @Override
    public void changeAddressLocation(String latitude, String longitude) {
        modelAddress.setLatitude(latitude);
        modelAddress.setLongitude(longitude);
    }

    @Override
    public void changePersonalDetails() {

    }

    /**
     * Edit mode decides whether createJsonRequest includes the stored address id in the request.
     */
    @Override
    public void setEditMode(boolean editMode) {
        isEdit = editMode;
    }

    @Override
    public boolean isEditMode() {
        return isEdit;
    }

    private boolean isValidData() {
        if (TextUtils.isEmpty(modelAddress.getAddressFirstName())) {
            formView.onInvalidData(0);
            return false;
        } else if (TextUtils.isEmpty(modelAddress.getAddressLastName())) {
            formView.onInvalidData(1);
            return false;
        } else if (TextUtils.isEmpty(modelAddress.getAddressContactNumber())) {
            formView.onInvalidData(2);
            return false;
        } else if (TextUtils.isEmpty(modelAddress.getAddressLine1())) {
            formView.onInvalidData(3);
            return false;
        } else if (TextUtils.isEmpty(modelAddressType.getAddresstypeid())) {
            formView.onInvalidData(4);
            return false;
        } else if (TextUtils.isEmpty(modelAddress.getAddressCountryID())) {
            formView.onInvalidData(5);
            return false;
        } else if (TextUtils.isEmpty(modelAddress.getAddressCity())) {
            formView.onInvalidData(6);
            return false;
        }
        return true;
    }

    /**
     * Copies the id and label into the held type object instead of keeping the passed reference,
     * so later changes to the passed object do not reach the form state.
     */
    @Override
    public void changeAddressType(Model_Address_Type type) {
        modelAddressType.setAddresstypeid(type.getAddresstypeid());
        modelAddressType.setAddresstype(type.getAddresstype());
    }

    @Override
    public void changeDefaultAddress(boolean defaultShipping, boolean defaultBilling) {
        modelAddress.setDefualtShipping(defaultShipping);
        modelAddress.setDefualtBilling(defaultBilling);
    }

    /**
     * Drops both models; the search and form init calls recreate them only when null, while the
     * root view init always recreates them.
     */
    @Override
    public void resetAddress() {
        modelAddress = null;
        modelAddressType = null;
    }

    /**
     * Affects only submission: when true, createJsonRequest adds an is_pickup_address attribute
     * with value "1"; when false, no pickup attribute is sent at all.
     */
    @Override
    public void isPickupLocation(boolean status) {
        isPickupLocation = status;
    }

    /**
     * Nothing is sent unless validation passes; the form is told that submission has started
     * before the request body is built and sent.
     */
    @Override
    public void submitAddress() {
        if (isValidData()) {
            formView.onSubmitting();
            String requestJson = createJsonRequest();
            interactors.submitAddress(requestJson, new AddressFormInteractors.OnAddressSubmitListener() {
                @Override
                public void onSubmitSuccess(String addressId) {
                    if (formView != null) {
                        formView.onSubmissionSuccess(addressId);
                    }
                }

                @Override
                public void onSubmitFail() {
                    formView.onSubmissionFail();
                }

                @Override
                public void refetchCustomerToken() {
                    formView.getCustomerToken();
                }
            });
        }
    }

    /**
     * Builds a body of the form {"address": {...}} from the current models. Region is sent with id
     * "0" and the stored state name, company is sent empty, and customer_id comes from the userid
     * preference. Returns null if either model is missing or a put fails.
     */
    private String createJsonRequest() {
        if (modelAddress != null && modelAddressType != null) {
            JSONObject google = new JSONObject();
            try {
                JSONObject addressObject = new JSONObject();
                addressObject.put("firstname", modelAddress.getAddressFirstName());
                addressObject.put("lastname", modelAddress.getAddressLastName());
                if (isEdit) {
                    addressObject.put("id", modelAddress.getAddressId());
                }
                addressObject.put("customer_id", RBSharedPrefersec.getData("userid"));
                addressObject.put("default_shipping", modelAddress.isDefualtShipping());
                addressObject.put("default_billing", modelAddress.isDefualtBilling());
                addressObject.put("region_id", "0");
                addressObject.put("country_id", modelAddress.getAddressCountryID());
                addressObject.put("telephone", modelAddress.getAddressContactNumber());
                addressObject.put("company", "");
                addressObject.put("city", modelAddress.getAddressCity());
                JSONObject regionObj = new JSONObject();
                regionObj.put("region_code", "");
                regionObj.put("region", modelAddress.getAddressState());
                regionObj.put("region_id", "0");
                addressObject.put("region", regionObj);
                JSONArray addressLines = new JSONArray();
                addressLines.put(modelAddress.getAddressLine1());
                if (!TextUtils.isEmpty(modelAddress.getAddressLine2())) {
                    addressLines.put(modelAddress.getAddressLine2());
                }
                addressObject.put("street", addressLines);
                JSONObject ADATTYPE = new JSONObject();
                ADATTYPE.put("attribute_code", "addresstype");
                ADATTYPE.put("value", modelAddressType.getAddresstypeid());
                JSONObject LATITUDE = new JSONObject();
                LATITUDE.put("attribute_code", "latitude");
                LATITUDE.put("value", modelAddress.getLatitude());
                JSONObject LONGITUDE = new JSONObject();
                LONGITUDE.put("attribute_code", "longitude");
                LONGITUDE.put("value", modelAddress.getLongitude());
                // Attributes go in the order address type, latitude, longitude, then pickup if
                // set; setInitialAddress matches entries by code, so the order does not matter
                // when the address is read back.
                JSONArray customAttributes = new JSONArray();
                customAttributes.put(ADATTYPE);
                customAttributes.put(LATITUDE);
                customAttributes.put(LONGITUDE);
                if (isPickupLocation) {
                    JSONObject pickupObject = new JSONObject();
                    pickupObject.put("attribute_code", "is_pickup_address");
                    pickupObject.put("value", "1");
                    customAttributes.put(pickupObject);
                }
                addressObject.put("custom_attributes", customAttributes);
                google.put("address", addressObject);
                String requestJson = google.toString();
                return requestJson;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        } else {
            return null;
        }
    }

}
