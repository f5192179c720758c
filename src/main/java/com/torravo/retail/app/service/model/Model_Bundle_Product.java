/*
 * Holds one product inside a bundle: id, name, regular and special price, image path, wishlist and
 * stock flags, its option list, a chosen option string, and the ProductOptionAdapter for those
 * options.
 */
package com.torravo.retail.app.service.model;

import com.torravo.retail.app.view.adpter.ProductOptionAdapter;

import java.util.ArrayList;

public class Model_Bundle_Product {
    String productId="";
    String productname="";
    String productRegularPrice="";
    String productSpecialPrice="";
    String productImagePath="";
    /**
     * Both flags start false and change only through their setters.
     */
    boolean isWishlisted=false;
    boolean isInStock=false;
    /**
     * ProductsOption and productOption have no initial value, so they read null until set, while
     * the String fields above start empty.
     */
    private ArrayList<Model_Option> ProductsOption;
    String productOption;
    /**
     * Holds the reference passed to setOptionAdapter and is null until then; that adapter stays
     * reachable for as long as this object is.
     */
    private ProductOptionAdapter optionAdapter;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductname() {
        return productname;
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

    public ArrayList<Model_Option> getProductsOption() {
        return ProductsOption;
    }

    public void setProductsOption(ArrayList<Model_Option> productsOption) {
        ProductsOption = productsOption;
    }

    public String getProductOption() {
        return productOption;
    }

    public void setProductOption(String productOption) {
        this.productOption = productOption;
    }

    public ProductOptionAdapter getOptionAdapter() {
        return optionAdapter;
    }

    public void setOptionAdapter(ProductOptionAdapter optionAdapter) {
        this.optionAdapter = optionAdapter;
    }
}
