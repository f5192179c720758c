/*
 * Plain holder: setters store display text as given and getters return it unchanged, with no
 * parsing or formatting.
 */
package com.torravo.retail.app.service.model;

/**
 * Holds one row of the order history, with every value as display text defaulting to "".
 * orderNumber, orderStatus and productname can be set but are not read back.
 */
public class Model_MyOrder {
    /**
     * orderId and incrementId are separate fields with nothing deriving one from the other, so a
     * row that uses both needs both set.
     */
    String orderId = "";
    String incrementId = "";
    String orderNumber = "";
    /**
     * The placement date is stored as supplied text, so its format is whatever the caller passed
     * in.
     */
    String orderPlacedOn = "";
    /**
     * The total is kept as already formatted text; nothing here adds or compares amounts.
     */
    String orderTotal = "";
    String orderStatus = "";
    String customername = "";
    String productname = "";

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getIncrementId() {
        return incrementId;
    }

    public void setIncrementId(String incrementId) {
        this.incrementId = incrementId;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOrderPlacedOn() {
        return orderPlacedOn;
    }

    public void setOrderPlacedOn(String orderPlacedOn) {
        this.orderPlacedOn = orderPlacedOn;
    }

    public String getOrderTotal() {
        return orderTotal;
    }

    public void setOrderTotal(String orderTotal) {
        this.orderTotal = orderTotal;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }
}
