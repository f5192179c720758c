package com.torravo.retail.app.service.model.gift_card_redeem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the gift card redeem reply. getData is null when the reply has no data key.
 */
public class Model_GiftCardRedeem {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
