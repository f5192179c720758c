/*
 * Gson-mapped product section holding a slider id, media path, title and category ids, plus a
 * nested ProductSlider read from slider_products_new that carries the section's product list.
 */
package com.torravo.retail.app.service.model.homepage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomePageProductItem {

    @SerializedName("slider_id")
    @Expose
    private String sliderId;
    @SerializedName("media_path")
    @Expose
    private String mediaPath;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Kept as one string; any splitting into separate ids happens outside this class.
     */
    @SerializedName("categories_ids")
    @Expose
    private String categoriesIds;
    @SerializedName("slider_products_new")
    @Expose
    private ProductSlider productSlider;

    public String getSliderId() {
        return sliderId;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public String getTitle() {
        return title;
    }

    public String getCategoriesIds() {
        return categoriesIds;
    }

    public ProductSlider getProductSlider() {
        return productSlider;
    }
}
