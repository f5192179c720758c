package com.torravo.retail.app.service.model.init;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one price_format entry from mobileinit. Only the precision, kept as text, is read.
 */
public class PriceFormat {
    @SerializedName("precision")
    @Expose
    private String precision;

    public String getPrecision() {
        return precision;
    }
}
