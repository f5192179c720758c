/*
 * Holds one order item offered for return: image, name and item id, the most and the chosen
 * quantity, whether a return and a quantity refund are allowed, a message, three option lists and
 * a selected flag.
 */
package com.torravo.retail.app.service.model;

import java.util.ArrayList;

public class Model_RetrunOrderItem {
    String imagePath = "";
    String productName = "";
    String itemId = "";
    /**
     * maxQty starts as "0", which Integer.parseInt reads as 0, while selectedQty starts empty,
     * which Integer.parseInt rejects with NumberFormatException. Nothing here keeps selectedQty at
     * or below maxQty.
     */
    String maxQty = "0";
    String selectedQty = "";
    boolean isAllowRMA = false;
    boolean isQtyRefund = false;
    String message = "";
    /**
     * The reason, condition and resolution lists all hold Model_Reason and start empty. Each
     * getter returns the stored list itself, and each setter replaces it.
     */
    ArrayList<Model_Reason> arrayListReason = new ArrayList<>();
    ArrayList<Model_Reason> arrayListCondition = new ArrayList<>();
    ArrayList<Model_Reason> arrayListResolution = new ArrayList<>();
    /**
     * Starts false and changes only through setSelected.
     */
    boolean isSelected = false;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public ArrayList<Model_Reason> getArrayListReason() {
        return arrayListReason;
    }

    public void setArrayListReason(ArrayList<Model_Reason> arrayListReason) {
        this.arrayListReason = arrayListReason;
    }

    public ArrayList<Model_Reason> getArrayListCondition() {
        return arrayListCondition;
    }

    public void setArrayListCondition(ArrayList<Model_Reason> arrayListCondition) {
        this.arrayListCondition = arrayListCondition;
    }

    public ArrayList<Model_Reason> getArrayListResolution() {
        return arrayListResolution;
    }

    public void setArrayListResolution(ArrayList<Model_Reason> arrayListResolution) {
        this.arrayListResolution = arrayListResolution;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getMaxQty() {
        return maxQty;
    }

    public void setMaxQty(String maxQty) {
        this.maxQty = maxQty;
    }

    public String getSelectedQty() {
        return selectedQty;
    }

    public void setSelectedQty(String selectedQty) {
        this.selectedQty = selectedQty;
    }

    public boolean isAllowRMA() {
        return isAllowRMA;
    }

    public void setAllowRMA(boolean allowRMA) {
        isAllowRMA = allowRMA;
    }

    public boolean isQtyRefund() {
        return isQtyRefund;
    }

    public void setQtyRefund(boolean qtyRefund) {
        isQtyRefund = qtyRefund;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
