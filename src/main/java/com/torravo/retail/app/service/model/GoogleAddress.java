package com.torravo.retail.app.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a Google Geocoding API reply. Only results[].formatted_address is kept; results is
 * null when the key is missing.
 */
public class GoogleAddress {
    @SerializedName("results")
    @Expose
    private List<Result> results;

    public List<Result> getResults() {
        return results;
    }

    /**
     * One geocoder result. Only the formatted address is kept.
     */
    public static class Result {
        @SerializedName("formatted_address")
        @Expose
        private String formattedAddress;

        public String getFormattedAddress() {
            return formattedAddress;
        }
    }
}
