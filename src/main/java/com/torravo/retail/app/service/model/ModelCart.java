/*
 * Mutable holder for one cart line: product identity and text, vendor, SKU, price, quantity
 * limits, and stock and gift-wrap flags. These are read and written only through plain getters and
 * setters with no checks. Every String field starts empty, ints start at 0 and booleans at false,
 * so a fresh object returns no nulls until a setter is given one.
 */
package com.torravo.retail.app.service.model;

public class ModelCart {
    String productId = "";
    String productName = "";
    /**
     * Price is kept as text, so any arithmetic needs the caller to parse it first.
     */
    String productPrice = "";
    String productImagePath = "";
    String cartItemId = "";
    String productType = "";
    String productDiscription = "";
    String productVendorName = "";
    String productVendorId = "";
    String productSKU = "";
    String productSKUlbl = "";
    /**
     * Kept separately from the int quantity below; setting one never updates the other, so callers
     * must keep the two in step themselves.
     */
    String strqty = "";
    int quantity = 0;
    /**
     * maxQuantity and MinQuantity are only stored; nothing here keeps quantity between them. With
     * the defaults, the range is 0 to 0 until both are set.
     */
    int maxQuantity = 0;
    int MinQuantity = 0;
    boolean isInStock = false;
    boolean isSalable = false;
    /**
     * Changed only through setQntChnaged; nothing in this class sets or clears it when quantity
     * changes.
     */
    boolean isQntChnaged = false;
    /**
     * These are two independent flags, and setting either one does not check the other.
     */
    boolean isGiftWrapperAdded=false;
    boolean isAvailableGiftWrapper=false;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductImagePath() {
        return productImagePath;
    }

    public void setProductImagePath(String productImage) {
        this.productImagePath = productImage;
    }

    public String getProductSKUlbl() {
        return productSKUlbl;
    }

    public void setProductSKUlbl(String productSKUlbl) {
        this.productSKUlbl = productSKUlbl;
    }

    public String getProductVendorId() {
        return productVendorId;
    }

    public void setProductVendorId(String productVendorId) {
        this.productVendorId = productVendorId;
    }

    public String getStrqty() {
        return strqty;
    }

    public void setStrqty(String strqty) {
        this.strqty = strqty;
    }

    public String getProductDiscription() {
        return productDiscription;
    }

    public void setProductDiscription(String productDiscription) {
        this.productDiscription = productDiscription;
    }

    public String getProductSKU() {
        return productSKU;
    }

    public void setProductSKU(String productSKU) {
        this.productSKU = productSKU;
    }

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getMaxQuantity() {
        return maxQuantity;
    }

    public void setMaxQuantity(int maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public int getMinQuantity() {
        return MinQuantity;
    }

    public void setMinQuantity(int minQuantity) {
        MinQuantity = minQuantity;
    }

    public boolean isInStock() {
        return isInStock;
    }

    public void setInStock(boolean inStock) {
        isInStock = inStock;
    }

    public boolean isSalable() {
        return isSalable;
    }

    public void setSalable(boolean salable) {
        isSalable = salable;
    }

    public boolean isQntChnaged() {
        return isQntChnaged;
    }

    public void setQntChnaged(boolean qntChnaged) {
        isQntChnaged = qntChnaged;
    }

    public String getProductVendorName() {
        return productVendorName;
    }

    public void setProductVendorName(String productVendorName) {
        this.productVendorName = productVendorName;
    }


    public boolean isGiftWrapperAdded() {
        return isGiftWrapperAdded;
    }

    public void setGiftWrapperAdded(boolean giftWrapperAdded) {
        isGiftWrapperAdded = giftWrapperAdded;
    }

    public boolean isAvailableGiftWrapper() {
        return isAvailableGiftWrapper;
    }

    public void setAvailableGiftWrapper(boolean availableGiftWrapper) {
        isAvailableGiftWrapper = availableGiftWrapper;
    }
}
