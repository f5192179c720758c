/*
 * Plain holder: each setter stores its argument as given and each getter returns it, with no
 * numeric parsing of prices or rating.
 */
package com.torravo.retail.app.service.model;

/**
 * Holds one vendor offer of a product. Every value is text defaulting to "", never null, because
 * callers compare the prices with equals().
 */
public class Model_Vendor {
    String vendorId = "";
    String vendorName = "";
    String vendorRating = "";
    /**
     * Prices are text, so equals() compares characters: "10.00" and "10" are not equal, and both
     * values must come in the same format for a comparison to mean the same price.
     */
    String productRegularPrice = "";
    String productSpecialPrice = "";
    String condition = "";

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getVendorRating() {
        return vendorRating;
    }

    public void setVendorRating(String vendorRating) {
        this.vendorRating = vendorRating;
    }

    public String getProductRegularPrice() {
        return productRegularPrice;
    }

    public void setProductRegularPrice(String productRegularPrice) {
        this.productRegularPrice = productRegularPrice;
    }

    public String getProductSpecialPrice() {
        return productSpecialPrice;
    }

    public void setProductSpecialPrice(String productSpecialPrice) {
        // Stores the value as given; passing null would undo the "" default that the equals()
        // callers rely on.
        this.productSpecialPrice = productSpecialPrice;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }
}
