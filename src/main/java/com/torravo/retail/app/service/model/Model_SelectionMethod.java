package com.torravo.retail.app.service.model;

import android.widget.CompoundButton;

/**
 * One shipping or payment method a customer can choose. methodCode starts as "" because the
 * adapters return it to callers that test it with TextUtils.isEmpty. price and formData can be set
 * but are not read back.
 */
public class Model_SelectionMethod {
    String code = "";
    String methodCode = "";
    String lable = "";
    String price = "";
    String formatedPrice = "";
    String formData = "";
    boolean isSelected = false;

    /**
     * Checks or unchecks a radio button. The row_list_radio_selection_method_items binding calls
     * this directly to show which method is chosen.
     */
    public static void setSelected(CompoundButton view, boolean isSelected) {
        view.setChecked(isSelected);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMethodCode() {
        return methodCode;
    }

    public void setMethodCode(String methodCode) {
        this.methodCode = methodCode;
    }

    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFormatedPrice() {
        return formatedPrice;
    }

    public void setFormatedPrice(String formatedPrice) {
        this.formatedPrice = formatedPrice;
    }

    public void setFormData(String formData) {
        this.formData = formData;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
