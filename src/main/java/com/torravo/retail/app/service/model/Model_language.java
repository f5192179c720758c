package com.torravo.retail.app.service.model;

/**
 * Holds one selectable store language: store id, label, store code and whether it is the current
 * one.
 */
public class Model_language {
    String id = "";
    String lable = "";
    String code = "";
    boolean isSelected = false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
