/*
 * Carries a few mobile start-up values: a wishlist id, a wishlisted product id with its wishlisted
 * flag, a vendor id, an rfq data string and the isKitkat flag. Strings start empty and flags start
 * false. Each accessor reads or writes only its own field with no checks, so the flag and the ids
 * are never kept in step here.
 */
package com.torravo.retail.app.service.model;

public class Model_mobile_init {
    String wishlistId = "";

    public String getWishlistId() {
        return wishlistId;
    }

    public void setWishlistId(String wishlistId) {
        this.wishlistId = wishlistId;
    }


    boolean isKitkat = false;

    public boolean isKitkat() {
        return isKitkat;
    }

    public void setKitkat(boolean isKitkat) {
        this.isKitkat = isKitkat;
    }

    String WishListedProductId = "";

    public String getWishListedProductId() {
        return WishListedProductId;
    }

    public void setWishListedProductId(String wishListedProductId) {
        // The field name is capitalised and the parameter name is not, so a plain assignment
        // without this. still reaches the field.
        WishListedProductId = wishListedProductId;
    }

    boolean isWishlisted = false;


    String vendorId = "";

    public boolean isWishlisted() {
        return isWishlisted;
    }

    public void setWishlisted(boolean isWishlisted) {
        this.isWishlisted = isWishlisted;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    String rfqData = "";

    public String getRfqData() {
        return rfqData;
    }

    public void setRfqData(String rfqData) {
        this.rfqData = rfqData;
    }
}
