package com.torravo.retail.app.service.model;

/**
 * Holds one selectable currency: its display label and code, each defaulting to "".
 */
public class Model_currency {
    String currencyLable = "";
    String currencyCode = "";

    public String getCurrencyLable() {
        return currencyLable;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
