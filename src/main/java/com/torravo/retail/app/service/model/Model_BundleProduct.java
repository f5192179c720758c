/*
 * Holds one product bundle: its id, text, regular and special price, offer text, vendor id, a
 * configurable flag and the products in it.
 */
package com.torravo.retail.app.service.model;

import java.util.ArrayList;

public class Model_BundleProduct {
    String bundleid="";
    String bundleText="";
    /**
     * Both prices are text; nothing here checks that either one parses or that the special price
     * is below the regular one.
     */
    String productRegularPrice="";
    String productSpecialPrice="";
    String offerText="";
    String vendorid="";
    boolean configurable=false;
    /**
     * Starts as an empty list, so getProducts returns non-null unless setProducts is given null.
     * setProducts stores the given list itself, and getProducts hands back that same list.
     */
    ArrayList<Product> products=new ArrayList<>();

    public String getBundleText() {
        return bundleText;
    }

    public void setBundleText(String bundleText) {
        this.bundleText = bundleText;
    }

    public String getProductRegularPrice() {
        return productRegularPrice;
    }

    public void setProductRegularPrice(String productRegularPrice) {
        this.productRegularPrice = productRegularPrice;
    }

    public String getProductSpecialPrice() {
        return productSpecialPrice;
    }

    public void setProductSpecialPrice(String productSpecialPrice) {
        this.productSpecialPrice = productSpecialPrice;
    }

    public String getOfferText() {
        return offerText;
    }

    public void setOfferText(String offerText) {
        this.offerText = offerText;
    }

    public ArrayList<Product> getProducts() {
        return products;
    }

    public void setProducts(ArrayList<Product> products) {
        this.products = products;
    }

    public boolean isConfigurable() {
        return configurable;
    }

    public void setConfigurable(boolean configurable) {
        this.configurable = configurable;
    }

    public String getVendorid() {
        return vendorid;
    }

    public void setVendorid(String vendorid) {
        this.vendorid = vendorid;
    }

    public String getBundleid() {
        return bundleid;
    }

    public void setBundleid(String bundleid) {
        this.bundleid = bundleid;
    }
}
