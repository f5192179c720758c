package com.torravo.retail.app.utils;

/**
 * Lists price formatting, saved token and user lookups, token loading, toasts and change
 * broadcasts. The shared constants select the toast style in showToast.
 */
public interface UtilsInterface {
    /**
     * showToast compares against these three codes. Any other int gets no colour or icon of its
     * own.
     */
    int EROOR = 0;
    int SUCCESS = 1;
    int SIMPLE = 2;

    String getPriceInFormat(String price);
    String getPriceInFormatNumeric(String price);

    String getToken();
    String getCustomerId();

    void loadCustomerToken();

    void showToast(String message, int toastTypes);
    void showNoInternetConnection();
    void showErrorToast();
    void sendCartReload();

    void sendStoreCreditReload();
}
