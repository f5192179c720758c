package com.torravo.retail.app.service.model;

/**
 * Holds one brand (supplier) tile: id, name and image path, each defaulting to "". The image path
 * must stay non-null, because the adapters call trim() on it.
 */
public class Model_Brand {
    String brandId = "";
    String brandName = "";
    String brandImagePath = "";

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandImagePath() {
        return brandImagePath;
    }

    public void setBrandImagePath(String brandImagePath) {
        this.brandImagePath = brandImagePath;
    }
}
