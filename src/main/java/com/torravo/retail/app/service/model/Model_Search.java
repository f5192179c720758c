package com.torravo.retail.app.service.model;

/**
 * Holds one search suggestion: the typed query, the suggestion id and its display name, each
 * defaulting to "".
 */
public class Model_Search {
    String query = "";
    String id = "";
    String itemName = "";

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
