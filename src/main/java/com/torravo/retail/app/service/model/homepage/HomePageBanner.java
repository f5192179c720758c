/*
 * Top-level Gson-mapped banner response in which the JSON array under items becomes a list of
 * HomePageSlider; the list is null if the key is absent, and the setter replaces it as a whole.
 */
package com.torravo.retail.app.service.model.homepage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomePageBanner {
    @SerializedName("items")
    @Expose
    private List<HomePageSlider> homePageSliders;

    public List<HomePageSlider> getHomePageSliders() {
        return homePageSliders;
    }

    public void setHomePageSliders(List<HomePageSlider> homePageSliders) {
        this.homePageSliders = homePageSliders;
    }
}
