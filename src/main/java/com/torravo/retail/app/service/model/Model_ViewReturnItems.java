/*
 * Plain mutable holder: each getter returns whatever its setter last stored, with no parsing,
 * checks or link between fields. Setters accept null, after which the matching getter returns null
 * rather than the "" default, so code that shows these values may still need a null check.
 */
package com.torravo.retail.app.service.model;

/**
 * Holds one item of a return request as display text defaulting to "". reason can be set but is not
 * read back.
 */
public class Model_ViewReturnItems {
    String productName = "";
    String sku = "";
    /**
     * quantity and requestedQty are separate texts; nothing here compares them, and any arithmetic
     * needs the caller to parse them and cope with non-numeric text.
     */
    String quantity = "";
    String requestedQty = "";
    String reason = "";
    String condition = "";
    String resolution = "";
    String status = "";

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getRequestedQty() {
        return requestedQty;
    }

    public void setRequestedQty(String requestedQty) {
        this.requestedQty = requestedQty;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
