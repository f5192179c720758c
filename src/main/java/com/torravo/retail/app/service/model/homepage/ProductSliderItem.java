/*
 * Gson-mapped product inside a ProductSlider, holding the id, name, prices, vendor data, review
 * figures, gallery entries and labels, all read once and exposed only through getters.
 * Numeric-looking values such as prices and counts stay strings.
 */
package com.torravo.retail.app.service.model.homepage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductSliderItem {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("media_gallery_entries")
    @Expose
    private List<MediaGalleryEntries> mediaGalleryEntries;
    @SerializedName("vendor_price")
    @Expose
    private String vendorPrice;
    @SerializedName("vendor_special_price")
    @Expose
    private String vendorSpecialPrice;
    /**
     * These two keys are camelCase while the others are snake_case; the SerializedName value must
     * match the JSON key exactly, or the field stays null.
     */
    @SerializedName("reviewCount")
    @Expose
    private String reviewCount;
    @SerializedName("ratingSummary")
    @Expose
    private String ratingSummary;
    @SerializedName("vendor_id")
    @Expose
    private String vendorId;
    /**
     * Typed as Object, so Gson builds a generic structure (maps, lists, strings or doubles) from
     * whatever the JSON holds here.
     */
    @SerializedName("product_labels")
    @Expose
    private Object productLabels;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public List<MediaGalleryEntries> getMediaGalleryEntries() {
        return mediaGalleryEntries;
    }

    public String getVendorPrice() {
        return vendorPrice;
    }

    public String getVendorSpecialPrice() {
        return vendorSpecialPrice;
    }

    public String getReviewCount() {
        return reviewCount;
    }

    public String getRatingSummary() {
        return ratingSummary;
    }

    public String getVendorId() {
        return vendorId;
    }

    public Object getProductLabels() {
        return productLabels;
    }
}
