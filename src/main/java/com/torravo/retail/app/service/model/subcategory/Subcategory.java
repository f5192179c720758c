package com.torravo.retail.app.service.model.subcategory;

/**
 * Placeholder for a category's sub-category data. Products only creates one; it keeps no values.
 */
public class Subcategory {
}
