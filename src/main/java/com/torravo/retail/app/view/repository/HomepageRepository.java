/*
 * Loads the homepage model into a LiveData, first from the cache and then from the network. JSON
 * stored under "HOME_GENERIC_DATA" is parsed and published at once. Unless isOfflineOnly is set, a
 * request then fetches fresh JSON and writes it back under the same key. The fetched copy is
 * published only when the cache gave nothing, so a user with a cache sees the stored page now and
 * gets the fetched one on the next call.
 */
package com.torravo.retail.app.view.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.torravo.retail.app.service.CacheHelper;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.service.model.homepage.HomePageGenericModel;

import java.io.IOException;
import java.io.StringReader;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomepageRepository {
    public static MutableLiveData<HomePageGenericModel> fetchHomePageData(boolean isOfflineOnly) {
        // The LiveData is returned before the request finishes, so a caller must observe it to
        // receive either value.
        MutableLiveData<HomePageGenericModel> dataList = new MutableLiveData<>();
        HomePageGenericModel homePageGenericModel = null;
        CacheHelper cacheHelper = CacheHelper.getInstance().persistStorageData();
        String json = cacheHelper.getValue("HOME_GENERIC_DATA");
        if (json != null && !json.isEmpty()) {
            try {
                JsonReader reader = new JsonReader(new StringReader(json));
                // Lenient mode lets Gson accept slightly malformed JSON instead of throwing.
                reader.setLenient(true);
                Gson gson = new Gson();
                HomePageGenericModel genericModel = (HomePageGenericModel) gson.fromJson(reader, HomePageGenericModel.class);
                homePageGenericModel = genericModel;
                // LiveData.setValue must run on the main thread, so this method is expected to be
                // called from it.
                dataList.setValue(genericModel);
            } catch (Exception e) {
                // A parse failure leaves homePageGenericModel null, so the network result will be
                // published later.
                e.printStackTrace();
            }
        }
        if (!isOfflineOnly) {
            // Effectively final copy so the anonymous callback can capture it; it holds whatever
            // the cache produced when the request was made.
            HomePageGenericModel finalHomePageGenericModel = homePageGenericModel;
            DataService.create().getHomeAllData().enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        String responseData = null;
                        try {
                            responseData = response.body().string();
                            Log.d("homeGeneric", "onResponse: " + responseData);
                        } catch (IOException e) {
                            e.printStackTrace();
                            return;
                        }
                        try {
                            // The raw body is stored before parsing, so it is kept for the next
                            // call even if parsing below throws.
                            cacheHelper.add("HOME_GENERIC_DATA", responseData);
                            JsonReader reader = new JsonReader(new StringReader(responseData));
                            reader.setLenient(true);
                            Gson gson = new Gson();
                            HomePageGenericModel genericModel = (HomePageGenericModel) gson.fromJson(reader, HomePageGenericModel.class);
                            // Only publish the network result if nothing was loaded from cache
                            if (finalHomePageGenericModel == null) {
                                dataList.setValue(genericModel);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // A failed request publishes nothing; the LiveData keeps the cached value or stays
                // unset.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                }
            });
        }
        return dataList;
    }
}
