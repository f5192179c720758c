/*
 * Gson-mapped wrapper whose items key becomes the list of ProductSliderItem that a
 * HomePageProductItem nests under slider_products_new.
 */
package com.torravo.retail.app.service.model.homepage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductSlider {
    @SerializedName("items")
    @Expose
    private List<ProductSliderItem> productSliderItems;

    public List<ProductSliderItem> getProductSliderItems() {
        return productSliderItems;
    }
}
