/*
 * Gson-mapped slider entry holding its id, the banner_path string and a Banner object read from
 * the banners key; HomePageBanner collects these entries in a list.
 */
package com.torravo.retail.app.service.model.homepage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomePageSlider {
    @SerializedName("slider_id")
    @Expose
    private String sliderId;
    @SerializedName("banner_path")
    @Expose
    private String bannerPath;
    @SerializedName("banners")
    @Expose
    private Banner banner;

    public String getSliderId() {
        return sliderId;
    }

    public String getBannerPath() {
        return bannerPath;
    }

    public Banner getBanner() {
        return banner;
    }
}
