/*
 * Gson-mapped holder filled from the JSON keys default_vendor_data and rating_summary and reached
 * through ExtensionAttribute; a key missing from the JSON leaves its field null.
 */
package com.torravo.retail.app.service.model.homepage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppendData {

    @SerializedName("default_vendor_data")
    @Expose
    private Object defaultVendorData;
    @SerializedName("rating_summary")
    @Expose
    private String ratingSummary;

    public Object getDefaultVendorData() {
        return defaultVendorData;
    }

    public String getRatingSummary() {
        return ratingSummary;
    }
}
