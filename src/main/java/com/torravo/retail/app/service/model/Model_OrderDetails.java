/*
 * Holds one vendor's part of an order: vendor id, name and customer id, vendor order id, order id
 * and increment id, and total. It also holds whether a vendor review and cancelling are allowed,
 * and the products in that part of the order.
 */
package com.torravo.retail.app.service.model;

import java.util.ArrayList;

public class Model_OrderDetails {
    String vendorId="";
    String vendorName="";
    String vendorCustomerId="";
    String vendorOrderId="";
    /**
     * OrderIncrementId and OrderId are two separate Strings; setting one does not fill the other,
     * so callers read whichever one they set.
     */
    String OrderIncrementId="";
    String OrderId="";
    String orderTotal="";
    /**
     * Both flags start false, so an object whose setters were never called allows neither a vendor
     * review nor a cancel.
     */
    boolean isVendorReviewAllow=false;
    boolean canCancel=false;
    /**
     * Starts empty and is null only if setProduct is given null. The getter returns this same
     * list, so changes made through it show here.
     */
    ArrayList<Product> product=new ArrayList<>();

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getVendorCustomerId() {
        return vendorCustomerId;
    }

    public void setVendorCustomerId(String vendorCustomerId) {
        this.vendorCustomerId = vendorCustomerId;
    }

    public String getOrderTotal() {
        return orderTotal;
    }

    public void setOrderTotal(String orderTotal) {
        this.orderTotal = orderTotal;
    }

    public String getVendorOrderId() {
        return vendorOrderId;
    }

    public void setVendorOrderId(String vendorOrderId) {
        this.vendorOrderId = vendorOrderId;
    }

    public boolean isVendorReviewAllow() {
        return isVendorReviewAllow;
    }

    public void setVendorReviewAllow(boolean vendorReviewAllow) {
        isVendorReviewAllow = vendorReviewAllow;
    }

    public ArrayList<Product> getProduct() {
        return product;
    }

    public void setProduct(ArrayList<Product> product) {
        this.product = product;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getOrderIncrementId() {
        return OrderIncrementId;
    }

    public void setOrderIncrementId(String orderIncrementId) {
        OrderIncrementId = orderIncrementId;
    }

    public boolean isCanCancel() {
        return canCancel;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }
}
