/*
 * Models one product line as mutable strings and flags with getters and setters. Most setters just
 * store their value, but a few also derive flags: a non-empty sale icon path turns on
 * isSaleAvailable, review text sets isReviewAvailable, and offer text and long offer text both
 * overwrite the same isOffer flag. getProductname returns the stored name with newlines removed
 * and HTML decoded to plain text. getDiscountText turns two prices passed as arguments into a
 * rounded percentage label.
 */
package com.torravo.retail.app.service.model;

import android.text.Html;
import android.text.TextUtils;

public class Product {
    /**
     * String fields start as "", so their getters return an empty string rather than null before
     * any set.
     */
    String productId = "";
    String productname = "";
    /**
     * Prices are kept as text. getDiscountText does not read these fields and takes float
     * arguments instead.
     */
    String productRegularPrice = "";
    String productSpecialPrice = "";
    String savingPrice = "";
    String productImagePath = "";
    String productSaleIconPath = "";
    /**
     * Quantities such as quantity, inviceqty and shippedqty are also text, and nothing here parses
     * them.
     */
    String wishlistedId = "", quantity = "", productRaiting = "", productOption = "", vendorname = "";
    String vendorid = "";
    String vendorOrderId = "", vendorOrderStatus = "", offertext = "";
    String reviewText = "", OrderItemId = "", inviceqty = "", shippedqty = "";

    String productLongOfferText = "";
    String productLongOfferUrl = "";

    public String getVendorOrderStatus() {
        return vendorOrderStatus;
    }

    public void setVendorOrderStatus(String vendorOrderStatus) {
        this.vendorOrderStatus = vendorOrderStatus;
    }

    /**
     * isOffer and isReviewAvailable have no setter of their own and change only through
     * setOffertext, setProductLongOfferText and setReviewText. isSaleAvailable can also be set
     * directly.
     */
    boolean isWishlisted = false, isInStock = false, isOffer = false, isReviewAvailable = false;
    boolean isConfigrable = false, isSaleAvailable = false, canReturn = false, canCancel = false;


    boolean isDealOfferAvailable = false;

    public boolean isDealOfferAvailable() {
        return isDealOfferAvailable;
    }

    public void setDealOfferAvailable(boolean dealOfferAvailable) {
        isDealOfferAvailable = dealOfferAvailable;
    }


    String productDealEndDate = "", productDealSoldOut = "";
    String productSKU = "";
    boolean isAddtoCard = false;
    boolean invoice = false, shipped = false;
    /**
     * This field has no initializer, so getTypeId returns null until setTypeId is called.
     */
    String typeId;

    public String getOnlyLeft() {
        return onlyLeft;
    }

    public void setOnlyLeft(String onlyLeft) {
        this.onlyLeft = onlyLeft;
    }

    String onlyLeft = "";


    public String getInviceqty() {
        return inviceqty;
    }

    public void setInviceqty(String inviceqty) {
        this.inviceqty = inviceqty;
    }

    public String getShippedqty() {
        return shippedqty;
    }

    public void setShippedqty(String shippedqty) {
        this.shippedqty = shippedqty;
    }

    public String getOrderItemId() {
        return OrderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        OrderItemId = orderItemId;
    }

    public String getProductSaleIconPath() {
        return productSaleIconPath;
    }

    public void setProductSaleIconPath(String productSaleIconPath) {
        this.productSaleIconPath = productSaleIconPath;
        // This only switches isSaleAvailable on. A null or empty path leaves the flag as it was,
        // so turning it off needs setSaleAvailable(false).
        if (!TextUtils.isEmpty(productSaleIconPath))
            isSaleAvailable = true;
    }

    public boolean isInvoice() {
        return invoice;
    }

    public void setInvoice(boolean invoice) {
        this.invoice = invoice;
    }

    public boolean isShipped() {
        return shipped;
    }

    public void setShipped(boolean shipped) {
        this.shipped = shipped;
    }


    public boolean isCanReturn() {
        return canReturn;
    }

    public void setCanReturn(boolean canReturn) {
        this.canReturn = canReturn;
    }

    public boolean isSaleAvailable() {
        return isSaleAvailable;
    }

    public void setSaleAvailable(boolean saleAvailable) {
        isSaleAvailable = saleAvailable;
    }

    public String getOffertext() {
        return offertext;
    }

    public void setOffertext(String offertext) {
        this.offertext = offertext;
        // TextUtils.isEmpty covers null and "", and the literal text "null" also counts as no
        // offer. This overwrites whatever setProductLongOfferText set: for example,
        // setProductLongOfferText("Buy 2") followed by setOffertext("") leaves isOffer false.
        isOffer = !TextUtils.isEmpty(offertext) && !offertext.equals("null");
    }

    public String getReviewText() {
        return reviewText;
    }

    public void setReviewText(String reviewText) {
        this.reviewText = reviewText;
        // The test matches the one for offer text: null, "" or "null" mean no review, and anything
        // else sets isReviewAvailable.
        isReviewAvailable = !TextUtils.isEmpty(reviewText) && !reviewText.equals("null");
    }

    public boolean isReviewAvailable() {
        return isReviewAvailable;
    }


    public String getProductSpecialPrice() {
        return productSpecialPrice;
    }

    public void setProductSpecialPrice(String productSpecialPrice) {
        this.productSpecialPrice = productSpecialPrice;
    }

    public String getProductImagePath() {
        return productImagePath;
    }

    public void setProductImagePath(String productImagePath) {
        this.productImagePath = productImagePath;
    }

    public String getProductSKU() {
        return productSKU;
    }

    public void setProductSKU(String productSKU) {
        this.productSKU = productSKU;
    }


    public boolean isWishlisted() {
        return isWishlisted;
    }

    public void setWishlisted(boolean wishlisted) {
        isWishlisted = wishlisted;
    }

    public boolean isInStock() {
        return isInStock;
    }

    public void setInStock(boolean inStock) {
        isInStock = inStock;
    }

    public String getWishlistedId() {
        return wishlistedId;
    }

    public void setWishlistedId(String wishlistedId) {
        this.wishlistedId = wishlistedId;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getProductRaiting() {
        return productRaiting;
    }

    public void setProductRaiting(String productRaiting) {
        this.productRaiting = productRaiting;
    }


    public boolean isConfigrable() {
        return isConfigrable;
    }

    public void setConfigrable(boolean configrable) {
        isConfigrable = configrable;
    }

    public String getProductOption() {
        return productOption;
    }

    public void setProductOption(String productOption) {
        this.productOption = productOption;
    }

    public String getVendorname() {
        return vendorname;
    }

    public void setVendorname(String vendorname) {
        this.vendorname = vendorname;
    }

    public String getProductDealEndDate() {
        return productDealEndDate;
    }

    public void setProductDealEndDate(String productDealEndDate) {
        this.productDealEndDate = productDealEndDate;
    }

    public String getProductDealSoldOut() {
        return productDealSoldOut;
    }

    public void setProductDealSoldOut(String productDealSoldOut) {
        this.productDealSoldOut = productDealSoldOut;
    }

    public boolean isOffer() {
        return isOffer;
    }

    public boolean isAddtoCard() {
        return isAddtoCard;
    }

    public void setAddtoCard(boolean addtoCard) {
        isAddtoCard = addtoCard;
    }


    public String getVendorid() {
        return vendorid;
    }

    public void setVendorid(String vendorid) {
        this.vendorid = vendorid;
    }

    public String getVendorOrderId() {
        return vendorOrderId;
    }

    public void setVendorOrderId(String vendorOrderId) {
        this.vendorOrderId = vendorOrderId;
    }

    public boolean isCanCancel() {
        return canCancel;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    /**
     * Leaves every field at its default: empty strings, false flags and a null typeId.
     */
    public Product() {
    }


    /**
     * Only these seven fields are assigned. No deriving setter runs, so isOffer, isSaleAvailable
     * and isReviewAvailable stay false.
     */
    public Product(String productId, String productname, String productRegularPrice, String productSpecialPrice, String productImagePath, String productRaiting, String vendorid) {
        this.productId = productId;
        this.productname = productname;
        this.productRegularPrice = productRegularPrice;
        this.productSpecialPrice = productSpecialPrice;
        this.productImagePath = productImagePath;
        this.productRaiting = productRaiting;
        this.vendorid = vendorid;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductname() {
        // Line feeds are removed first, then Html.fromHtml turns entities and tags into plain
        // text; for example, "Tea &amp; Cake\n" gives "Tea & Cake". productname must not be null
        // at this point.
        return Html.fromHtml(productname.replace("\n", "")).toString();
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getProductRegularPrice() {
        return productRegularPrice;
    }

    public void setProductRegularPrice(String productRegularPrice) {
        this.productRegularPrice = productRegularPrice;
    }

    public String getSavingPrice() {
        return savingPrice;
    }

    public void setSavingPrice(String savingPrice) {
        this.savingPrice = savingPrice;
    }

    public String getProductLongOfferText() {
        return productLongOfferText;
    }

    public void setProductLongOfferText(String productLongOfferText) {
        this.productLongOfferText = productLongOfferText;
        // Writes the same isOffer flag as setOffertext with the same null, "" and "null" test.
        // Whichever of the two setters runs last decides the flag.
        isOffer = !TextUtils.isEmpty(productLongOfferText) && !productLongOfferText.equals("null");
    }

    public String getProductLongOfferUrl() {
        return productLongOfferUrl;
    }

    public void setProductLongOfferUrl(String productLongOfferUrl) {
        this.productLongOfferUrl = productLongOfferUrl;
    }

    /**
     * Uses only its arguments, not the stored price fields.
     */
    public String getDiscountText(float actualPrice, float specialPrice) {
        double rPrice = Double.valueOf(actualPrice);
        double sPrice = Double.valueOf(specialPrice);
        String discount = "";
        // Both prices must be positive; otherwise the result is "". For example, 200 and 150 give
        // (200 - 150) / 200 = 0.25, which becomes 25 and then "25%".
        if (!(rPrice <= 0) && !(sPrice <= 0)) {
            double i = (rPrice - sPrice) / rPrice;
            i = i * 100;
            int persent = (int) Math.round(i);
            // A special price above the actual price gives a negative percent and so "". A saving
            // that rounds to 0 also returns ""; for example, 100 and 99.6 give 0.4, which rounds
            // to 0.
            if (persent >= 0) {
                if (persent == 0) return discount;
                discount = persent + "%";
            }

        }

        return discount;


    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

}
