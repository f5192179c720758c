package com.torravo.retail.app.service.model;

import java.util.ArrayList;

/**
 * One configurable option of a product (for example colour or size) with its values in arrayList.
 * The required flag can be set but is not read back.
 */
public class Model_Option {
    String optionId = "";
    String lable = "";
    String type = "";
    boolean isRequired = false;
    ArrayList<Model_suboption> arrayList = new ArrayList<>();
    boolean isSelected = false;

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setRequired(boolean required) {
        this.isRequired = required;
    }

    public ArrayList<Model_suboption> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<Model_suboption> arrayList) {
        this.arrayList = arrayList;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
