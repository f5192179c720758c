package com.torravo.retail.app.service.model;

/**
 * One static banner under a home-page slider: its image URL, the id it opens and the page type
 * (category, product or microsite) that says what the id means.
 */
public class ModelStaticBenner {
    String imageurl;
    String categoryId;
    String pageType;

    /**
     * The third argument is accepted for the callers' sake but not kept; callers pass "".
     */
    public ModelStaticBenner(String imageurl, String categoryId, String unused, String pageType) {
        this.imageurl = imageurl;
        this.categoryId = categoryId;
        this.pageType = pageType;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getPageType() {
        return pageType;
    }
}
