/*
 * Holds a vendor's rating summary: positive, neutral and negative review counts, a positive ratio,
 * one- to five-star counts, a total and a list of top reviews, with plain getters and setters.
 */
package com.torravo.retail.app.service.model;

import java.util.ArrayList;

public class ModelVendorSurvey {
    /**
     * Unlike most models here, these fields have no initial values. Every getter returns null
     * until its setter is called, so callers must check before parsing or iterating.
     */
    private String positive_reviews_count;
    private String neutral_reviews_count;
    private String negative_reviews_count;
    private String positive_ratio;
    /**
     * The star counts are separate strings, and the total below is stored on its own rather than
     * summed from them here.
     */
    private String one_star_count;
    private String two_star_count;
    private String three_star_count;
    private String four_star_count;
    private String five_star_count;
    private String totalVendorRatingCount;
    private ArrayList<Model_VendorReview> top_reviews;

    public String getPositive_reviews_count() {
        return positive_reviews_count;
    }

    public void setPositive_reviews_count(String positive_reviews_count) {
        this.positive_reviews_count = positive_reviews_count;
    }

    public String getNeutral_reviews_count() {
        return neutral_reviews_count;
    }

    public void setNeutral_reviews_count(String neutral_reviews_count) {
        this.neutral_reviews_count = neutral_reviews_count;
    }

    public String getNegative_reviews_count() {
        return negative_reviews_count;
    }

    public void setNegative_reviews_count(String negative_reviews_count) {
        this.negative_reviews_count = negative_reviews_count;
    }

    public String getPositive_ratio() {
        return positive_ratio;
    }

    public void setPositive_ratio(String positive_ratio) {
        this.positive_ratio = positive_ratio;
    }

    public String getOne_star_count() {
        return one_star_count;
    }

    public void setOne_star_count(String one_star_count) {
        this.one_star_count = one_star_count;
    }

    public String getTwo_star_count() {
        return two_star_count;
    }

    public void setTwo_star_count(String two_star_count) {
        this.two_star_count = two_star_count;
    }

    public String getThree_star_count() {
        return three_star_count;
    }

    public void setThree_star_count(String three_star_count) {
        this.three_star_count = three_star_count;
    }

    public String getFour_star_count() {
        return four_star_count;
    }

    public void setFour_star_count(String four_star_count) {
        this.four_star_count = four_star_count;
    }

    public String getFive_star_count() {
        return five_star_count;
    }

    public void setFive_star_count(String five_star_count) {
        this.five_star_count = five_star_count;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this object's list.
     */
    public ArrayList<Model_VendorReview> getTop_reviews() {
        return top_reviews;
    }

    /**
     * Keeps the given reference as is, null included, so later changes the caller makes to that
     * list show here.
     */
    public void setTop_reviews(ArrayList<Model_VendorReview> top_reviews) {
        this.top_reviews = top_reviews;
    }

    public String getTotalVendorRatingCount() {
        return totalVendorRatingCount;
    }

    public void setTotalVendorRatingCount(String totalVendorRatingCount) {
        this.totalVendorRatingCount = totalVendorRatingCount;
    }
}
