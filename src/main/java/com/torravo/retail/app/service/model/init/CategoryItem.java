package com.torravo.retail.app.service.model.init;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one category_items node from mobileinit. It has no accessors: the list is only
 * written back as JSON (pref app_menu), where the menus read these keys, so the fields exist to
 * keep them. A missing key stays null and is left out of that JSON.
 */
public class CategoryItem {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("children_data")
    @Expose
    private List<CategoryItem> childrenData;
    @SerializedName("category_icon")
    @Expose
    private String categoryIcon;
    @SerializedName("mobile_category_banner")
    @Expose
    private String mobileCategoryBanner;
    @SerializedName("mobile_category_image")
    @Expose
    private String mobileCategoryImage;
}
