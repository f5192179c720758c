package com.torravo.retail.app.service.model;

/**
 * Holds one sort choice: the sort field id, its label and whether it is the active choice.
 */
public class Model_Sort_By {
    String itemId = "";
    String itemName = "";
    boolean isSelected = false;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
