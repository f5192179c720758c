/*
 * Gson-mapped vendor record with a vendor id, a price and a special price, all kept as the strings
 * the JSON carried.
 */
package com.torravo.retail.app.service.model.homepage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DefaultVendorData {
    @SerializedName("vendor_id")
    @Expose
    private String vendorId;
    /**
     * Not parsed as a number here, so any formatting or arithmetic is left to callers.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("special_price")
    @Expose
    private String specialPrice;

    public String getPrice() {
        return price;
    }

    public String getSpecialPrice() {
        return specialPrice;
    }

    public String getVendorId() {
        return vendorId;
    }
}
