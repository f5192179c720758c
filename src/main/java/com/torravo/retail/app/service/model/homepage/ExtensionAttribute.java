/*
 * Gson-mapped wrapper that nests an AppendData under appended_data and keeps product_labels as an
 * untyped Object, so that value's shape follows whatever the JSON supplies.
 */
package com.torravo.retail.app.service.model.homepage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExtensionAttribute {
    @SerializedName("appended_data")
    @Expose
    private AppendData appendedData;
    @SerializedName("product_labels")
    @Expose
    private Object productLabels;

    public AppendData getAppendedData() {
        return appendedData;
    }

    public Object getProductLabels() {
        return productLabels;
    }
}
