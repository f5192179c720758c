package com.torravo.retail.app.service.model;

/**
 * One value of a product option. type starts as "" rather than null because the option adapter
 * switches on it. swatchId can be set but is not read back.
 */
public class Model_suboption {
    String optionId = "";
    String lable = "";
    String swatchId = "";
    String type = "";
    String value = "";
    boolean isAllowToSelect = false;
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

    public void setSwatchId(String swatchId) {
        this.swatchId = swatchId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isAllowToSelect() {
        return isAllowToSelect;
    }

    public void setAllowToSelect(boolean allowToSelect) {
        this.isAllowToSelect = allowToSelect;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
