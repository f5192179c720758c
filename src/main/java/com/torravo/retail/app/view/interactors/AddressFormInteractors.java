package com.torravo.retail.app.view.interactors;

import android.text.TextUtils;

import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.service.GoogleAddressDataService;
import com.torravo.retail.app.service.ResponseModel.City;
import com.torravo.retail.app.service.model.GoogleAddress;
import com.torravo.retail.app.service.model.Model_Address_Type;
import com.torravo.retail.app.view.ui.App;
import com.torravo.retail.app.view.util.RBSharedPrefersec;
import com.torravo.retail.app.view.util.RBUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
 * Network work of the address form: reverse geocoding, address types, cities and saving the
 * address. Results go to the listener; a 401 asks the caller to refetch the customer token.
 */
public class AddressFormInteractors {

    private static final String TAG = "AddressFormInteractors";

    public interface OnAddressFetchedFromLatLong {
        void onFetchSuccess(String address);

        void onFetchFail();

        void onInvalidCountry();
    }

    public interface OnAddressTypeFetchListener {
        void onFetchSuccess(List<Model_Address_Type> addressTypes);

        void onFetchFail();

        void refetchCustomerToken();
    }

    public interface OnCitiesFetchListener {
        void onFetch(List<City> cities);

        void onFetchFail();
    }

    public interface OnAddressSubmitListener {
        void onSubmitSuccess(String response);

        void onSubmitFail();

        void refetchCustomerToken();
    }

    private boolean isNetworkAvailable() {
        return RBUtil.isNetworkAvailable(App.getContaxt());
    }

    private String getToken() {
        return RBSharedPrefersec.getData("customer_token");
    }

    /**
     * Reverse-geocodes latLng ("lat,lng") with the given API key. The first result's formatted
     * address is accepted only inside Iraq, as on the other address screens.
     */
    public void fetchAddressFromLatLong(String apiKey, String latLng, final OnAddressFetchedFromLatLong listener) {
        if (!isNetworkAvailable()) {
            listener.onFetchFail();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("key", apiKey);
        params.put("latlng", latLng);
        params.put("sensor", "true");
        GoogleAddressDataService.create().getAddressFromLatlong(params).enqueue(new Callback<GoogleAddress>() {
            @Override
            public void onResponse(Call<GoogleAddress> call, Response<GoogleAddress> response) {
                GoogleAddress googleAddress = response.body();
                if (!response.isSuccessful() || googleAddress == null || googleAddress.getResults() == null
                        || googleAddress.getResults().isEmpty()) {
                    listener.onFetchFail();
                    return;
                }
                String address = googleAddress.getResults().get(0).getFormattedAddress();
                if (address != null && address.toLowerCase().trim().contains("iraq")) {
                    listener.onFetchSuccess(address);
                } else {
                    listener.onInvalidCountry();
                }
            }

            @Override
            public void onFailure(Call<GoogleAddress> call, Throwable t) {
                RBUtil.appLog(TAG, "geocode failed: " + t);
                listener.onFetchFail();
            }
        });
    }

    /**
     * The options of the customer address attribute "addresstype"; options with an empty label or
     * value are skipped.
     */
    public void fetchAddressType(final OnAddressTypeFetchListener listener) {
        if (!isNetworkAvailable()) {
            listener.onFetchFail();
            return;
        }
        DataService.create().getAddressTypeCode(getToken()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!response.isSuccessful()) {
                    if (response.code() == 401) {
                        listener.refetchCustomerToken();
                    } else {
                        listener.onFetchFail();
                    }
                    return;
                }
                try {
                    List<Model_Address_Type> addressTypes = new ArrayList<>();
                    JSONArray array = new JSONArray(response.body().string());
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject attribute = array.getJSONObject(i);
                        JSONArray options = attribute.optJSONArray("options");
                        if (!"addresstype".equals(attribute.optString("attribute_code")) || options == null) {
                            continue;
                        }
                        for (int j = 0; j < options.length(); j++) {
                            JSONObject option = options.getJSONObject(j);
                            String label = option.optString("label");
                            String value = option.optString("value");
                            if (!TextUtils.isEmpty(label) && !TextUtils.isEmpty(value)) {
                                Model_Address_Type addressType = new Model_Address_Type();
                                addressType.setAddresstype(label);
                                addressType.setAddresstypeid(value);
                                addressTypes.add(addressType);
                            }
                        }
                    }
                    listener.onFetchSuccess(addressTypes);
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                    listener.onFetchFail();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.onFetchFail();
            }
        });
    }

    /**
     * The delivery cities of Iraq, the only country the app delivers to.
     */
    public void fetchCities(final OnCitiesFetchListener listener) {
        if (!isNetworkAvailable()) {
            listener.onFetchFail();
            return;
        }
        DataService.create().getCityList("IQ").enqueue(new Callback<List<City>>() {
            @Override
            public void onResponse(Call<List<City>> call, Response<List<City>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    listener.onFetch(response.body());
                } else {
                    listener.onFetchFail();
                }
            }

            @Override
            public void onFailure(Call<List<City>> call, Throwable t) {
                listener.onFetchFail();
            }
        });
    }

    /**
     * Saves the address JSON ({"address":{...}}) for the logged-in customer and hands back the
     * reply body.
     */
    public void submitAddress(String requestJson, final OnAddressSubmitListener listener) {
        if (requestJson == null || !isNetworkAvailable()) {
            listener.onSubmitFail();
            return;
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestJson);
        DataService.create().saveUserAddress(getToken(), "application/json", body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!response.isSuccessful()) {
                    if (response.code() == 401) {
                        listener.refetchCustomerToken();
                    } else {
                        listener.onSubmitFail();
                    }
                    return;
                }
                try {
                    listener.onSubmitSuccess(response.body().string());
                } catch (IOException e) {
                    e.printStackTrace();
                    listener.onSubmitFail();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.onSubmitFail();
            }
        });
    }
}
