/*
 * Plain holder: each setter stores text as given and each getter returns it, with no parsing of
 * dates or statuses.
 */
package com.torravo.retail.app.service.model;

/**
 * Holds one row of the return list as display text defaulting to "". orderNumber and rma can be set
 * but are not read back.
 */
public class Model_ReturnOrders {
    String incrementId = "";
    String orderNumber = "";
    /**
     * The return date is kept as text in whatever format the caller gives.
     */
    String orderReturnDate = "";
    String rma = "";
    /**
     * rmaId is set and read on its own; it is not derived from rma or incrementId.
     */
    String rmaId = "";
    /**
     * Status is free text as supplied; nothing here maps it to a fixed set of values.
     */
    String status = "";
    String shipFrom = "";

    public String getIncrementId() {
        return incrementId;
    }

    public void setIncrementId(String incrementId) {
        this.incrementId = incrementId;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOrderReturnDate() {
        return orderReturnDate;
    }

    public void setOrderReturnDate(String orderReturnDate) {
        this.orderReturnDate = orderReturnDate;
    }

    public void setRma(String rma) {
        this.rma = rma;
    }

    public String getRmaId() {
        return rmaId;
    }

    public void setRmaId(String rmaId) {
        this.rmaId = rmaId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getShipFrom() {
        return shipFrom;
    }

    public void setShipFrom(String shipFrom) {
        this.shipFrom = shipFrom;
    }
}
