/*
 * Plain holder for a vendor's review counts, positive ratio, rating total, three banner images,
 * logo and name. All are Strings that start empty and are read and replaced through getters and
 * setters.
 */
package com.torravo.retail.app.service.model;

public class ModelVendorDetails {
    /**
     * The counts and the ratio are text, not numbers, so callers must parse them before any
     * arithmetic. Nothing here checks that the three counts add up to totalRatingCount.
     */
    String positiveReviewsCount="";
    String neutralReviewsCount="";
    String negativeReviewsCount="";
    String positiveRatio="";
    String totalRatingCount ="";
    /**
     * Three independent banner slots; none falls back to another when empty.
     */
    String banner="";
    String banner1="";
    String banner2="";
    String logo="";
    String vendorname="";

    public String getTotalRatingCount() {
        return totalRatingCount;
    }

    public void setTotalRatingCount(String totalRatingCount) {
        this.totalRatingCount = totalRatingCount;
    }

    public String getPositiveReviewsCount() {
        return positiveReviewsCount;
    }

    public void setPositiveReviewsCount(String positiveReviewsCount) {
        this.positiveReviewsCount = positiveReviewsCount;
    }

    public String getNeutralReviewsCount() {
        return neutralReviewsCount;
    }

    public void setNeutralReviewsCount(String neutralReviewsCount) {
        this.neutralReviewsCount = neutralReviewsCount;
    }

    public String getNegativeReviewsCount() {
        return negativeReviewsCount;
    }

    public void setNegativeReviewsCount(String negativeReviewsCount) {
        this.negativeReviewsCount = negativeReviewsCount;
    }

    public String getPositiveRatio() {
        return positiveRatio;
    }

    public void setPositiveRatio(String positiveRatio) {
        this.positiveRatio = positiveRatio;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getBanner1() {
        return banner1;
    }

    public void setBanner1(String banner1) {
        this.banner1 = banner1;
    }

    public String getBanner2() {
        return banner2;
    }

    public void setBanner2(String banner2) {
        this.banner2 = banner2;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getVendorname() {
        return vendorname;
    }

    public void setVendorname(String vendorname) {
        this.vendorname = vendorname;
    }
}
