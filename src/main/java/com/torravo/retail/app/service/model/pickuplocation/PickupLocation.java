package com.torravo.retail.app.service.model.pickuplocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the pickuppoints/list reply. getPickupPoints is null when the key is missing.
 */
public class PickupLocation {
    @SerializedName("pickup_points")
    @Expose
    private List<PickupPoint> pickupPoints;

    public List<PickupPoint> getPickupPoints() {
        return pickupPoints;
    }
}
