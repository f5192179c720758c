/*
 * Plain mutable menu entry: setters store values as given and getters return them, so the display
 * flags and icon fields only say what a caller last set. Because equals is not overridden,
 * hashCode is not either, and a HashMap lookup finds an entry only through the very instance that
 * was stored.
 */
package com.torravo.retail.app.service.model;

/**
 * One entry of the drawer or category menu. category holds the children as raw JSON text. Equality
 * is identity, so an instance can key a HashMap while its fields change.
 */
public class Model_Menu {
    String item = "";
    String itemId = "";
    /**
     * Raw JSON text kept unparsed; any reader has to parse it each time, and this class does not
     * check that it is valid.
     */
    String category = "";
    String categoryBanner = "";
    String categoryImage = "";
    String iconPath = "";
    /**
     * 0 means no resource was set, since Android never assigns 0 as a resource id.
     */
    int iconResourceId = 0;
    /**
     * Selection lives on the entry, so marking one entry selected leaves any earlier selected
     * entry selected until a caller clears it.
     */
    boolean isSelected = false;
    boolean isExpandeble = false;
    /**
     * The flags are independent; none of the setters changes another field.
     */
    boolean isLocalIcon = false;
    boolean isShowIcon = false;
    boolean isShowSaparator = false;

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategoryBanner() {
        return categoryBanner;
    }

    public void setCategoryBanner(String categoryBanner) {
        this.categoryBanner = categoryBanner;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public int getIconResourceId() {
        return iconResourceId;
    }

    public void setIconResourceId(int iconResourceId) {
        this.iconResourceId = iconResourceId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public boolean isExpandeble() {
        return isExpandeble;
    }

    public void setExpandeble(boolean expandeble) {
        this.isExpandeble = expandeble;
    }

    public boolean isLocalIcon() {
        return isLocalIcon;
    }

    public void setLocalIcon(boolean localIcon) {
        this.isLocalIcon = localIcon;
    }

    public boolean isShowIcon() {
        return isShowIcon;
    }

    public void setShowIcon(boolean showIcon) {
        this.isShowIcon = showIcon;
    }

    public boolean isShowSaparator() {
        return isShowSaparator;
    }

    public void setShowSaparator(boolean showSaparator) {
        this.isShowSaparator = showSaparator;
    }
}
