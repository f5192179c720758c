/*
 * Declares one call that loads the products of a category given by its id.
 */
package com.torravo.retail.app.model;

public interface ProductsInterface {

    void loadProducts(String id);

}
