/*
 * Gson-mapped banner entry in which each field is filled from the snake_case JSON key named on it,
 * and the getters hand back the raw strings. Four fields also have setters, so callers can replace
 * the image, text, page type or data id after parsing.
 */
package com.torravo.retail.app.service.model.homepage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerItem {

    @SerializedName("banner_id")
    @Expose
    private String bannerId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("position")
    @Expose
    private String position;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("url_banner")
    @Expose
    private String urlBanner;
    /**
     * Left null when the JSON omits banner_text; only the getter below hides that.
     */
    @SerializedName("banner_text")
    @Expose
    private String bannerText;
    @SerializedName("page_type")
    @Expose
    private String pageType;
    @SerializedName("data_id")
    @Expose
    private String dataId;

    public String getBannerId() {
        return bannerId;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrlBanner() {
        return urlBanner;
    }

    public String getPosition() {
        return position;
    }

    /**
     * Returns an empty string instead of null, so callers can use the text without a null check;
     * the other getters return null for missing keys.
     */
    public String getBannerText() {
        return bannerText == null ? "" : bannerText;
    }

    public void setBannerText(String bannerText) {
        this.bannerText = bannerText;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }
}
