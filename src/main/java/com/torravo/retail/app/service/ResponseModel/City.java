package com.torravo.retail.app.service.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one entry of the city drop-down list. The same key, city, is written back when the
 * list is cached as JSON.
 */
public class City {
    @SerializedName("city")
    @Expose
    private String city;

    public String getCity() {
        return city;
    }
}
