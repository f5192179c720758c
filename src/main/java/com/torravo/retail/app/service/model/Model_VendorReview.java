package com.torravo.retail.app.service.model;

/**
 * Holds one review of a vendor. Besides being built by hand, it is the element type of
 * ModelVendorSurvey.top_reviews, which Gson fills, so the field names double as the JSON keys
 * there.
 */
public class Model_VendorReview {
    String rating = "";
    String customerName = "";
    String reviewsummary = "";
    String reviewDate = "";
    String orderId = "";
    String vendorName = "";

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getReviewsummary() {
        return reviewsummary;
    }

    public void setReviewsummary(String reviewsummary) {
        this.reviewsummary = reviewsummary;
    }

    public String getReviewDate() {
        return reviewDate;
    }

    public void setReviewDate(String reviewDate) {
        this.reviewDate = reviewDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }
}
