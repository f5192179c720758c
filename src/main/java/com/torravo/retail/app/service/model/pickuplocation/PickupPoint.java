package com.torravo.retail.app.service.model.pickuplocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one pickup point. latitude and longitude are decimal text; street holds the address
 * lines.
 */
public class PickupPoint {
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("street")
    @Expose
    private List<String> street;
    @SerializedName("city")
    @Expose
    private String city;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public List<String> getStreet() {
        return street;
    }

    public String getCity() {
        return city;
    }
}
