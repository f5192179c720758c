/*
 * Creates a Retrofit client for the reverse-geocoding endpoint. The client turns a map of query
 * options into a GET request and parses the JSON reply into GoogleAddress with Gson. Each create
 * call builds a new OkHttpClient and a new Retrofit instance.
 */
package com.torravo.retail.app.service;

import com.torravo.retail.app.BuildConfig;
import com.torravo.retail.app.service.model.GoogleAddress;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Builds the reverse-geocoding client (GET maps/api/geocode/json?latlng=..&key=..). The base URL
 * is the system property "geocode.server.url", read on each create, else the public geocoder.
 */
public class GoogleAddressDataService {

    public static final String GEOCODE_SERVER_URL_PROPERTY = "geocode.server.url";
    public static final String GEOCODE_SERVER_URL = "https://maps.googleapis.com/";

    public interface GeocodeApi {
        /**
         * Each map entry becomes one query parameter.
         */
        @GET("maps/api/geocode/json")
        Call<GoogleAddress> getAddressFromLatlong(@QueryMap Map<String, String> options);
    }

    public static GeocodeApi create() {
        // Reads and connects each wait up to 60 seconds before failing the call.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new HttpLoggingInterceptor().setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(GEOCODE_SERVER_URL_PROPERTY, GEOCODE_SERVER_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        return retrofit.create(GeocodeApi.class);
    }
}
