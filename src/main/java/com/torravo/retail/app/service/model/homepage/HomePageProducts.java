/*
 * Gson-mapped paged product response in which items fills the list of HomePageProductItem and
 * total_count fills the count.
 */
package com.torravo.retail.app.service.model.homepage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomePageProducts {
    @SerializedName("items")
    @Expose
    private List<HomePageProductItem> homePageProductItems;
    /**
     * Primitive int, so a missing total_count reads as 0; nothing here checks it against the size
     * of the list.
     */
    @SerializedName("total_count")
    @Expose
    private int totalCount;

    public List<HomePageProductItem> getHomePageProductItems() {
        return homePageProductItems;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
