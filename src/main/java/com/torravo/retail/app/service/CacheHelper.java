/*
 * Keeps an in-memory string cache and mirrors it as one JSON string under the PLP_DATA preference
 * key. getInstance lazily creates one shared object. When the stored JSON is non-empty,
 * persistStorageData replaces the map with it, and add rewrites the whole stored JSON on every
 * put.
 */
package com.torravo.retail.app.service;

import com.google.gson.Gson;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import java.util.HashMap;

public class CacheHelper {

    private static CacheHelper helper;

    private HashMap cacheData = new HashMap<>();

    public static CacheHelper getInstance() {
        if (helper == null) {
            helper = new CacheHelper();
        }
        return helper;
    }

    public CacheHelper persistStorageData() {
        String data = RBSharedPrefersec.getData("PLP_DATA");
        if (data != null && !data.isEmpty()) {

            cacheData = new Gson().fromJson(data, cacheData.getClass());
        }
        return helper;
    }

    public void add(String key, String value) {
        cacheData.put(key, value);
        saveToStorage();
    }

    public String getValue(String key) {
        return (String) cacheData.get(key);
    }

    public void saveToStorage() {
        try {
            RBSharedPrefersec.setData("PLP_DATA", new Gson().toJson(cacheData));
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

}
