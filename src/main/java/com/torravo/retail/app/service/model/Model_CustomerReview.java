/*
 * Plain holder for review text: each setter stores its argument as given and each getter returns
 * it, with no parsing or checks.
 */
package com.torravo.retail.app.service.model;

/**
 * Holds one product review as shown in the review lists: product, title, text, date, reviewer and
 * average rating. avgRating starts as "0" because the adapters pass it to Float.parseFloat.
 */
public class Model_CustomerReview {
    String productId = "";
    String productName = "";
    String productImage = "";
    String title = "";
    String details = "";
    /**
     * The date is kept as text exactly as supplied; nothing here parses or formats it.
     */
    String date = "";
    String customerName = "";
    /**
     * Display text, not a number: "4.5" parses to 4.5f in the adapters, while "" or other
     * non-numeric text would make Float.parseFloat throw NumberFormatException.
     */
    String avgRating = "0";

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getAvgRating() {
        return avgRating;
    }

    /**
     * Stores the text without checking that it parses, and null would undo the "0" default;
     * Float.parseFloat throws NullPointerException on null.
     */
    public void setAvgRating(String avgRating) {
        this.avgRating = avgRating;
    }
}
