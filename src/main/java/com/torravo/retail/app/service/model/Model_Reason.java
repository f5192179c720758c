package com.torravo.retail.app.service.model;

/**
 * One choice of a return drop-down (reason, condition or resolution): its id, label and whether it
 * is chosen.
 */
public class Model_Reason {
    String id = "";
    String lable = "";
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

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
