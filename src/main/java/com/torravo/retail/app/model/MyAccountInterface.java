/*
 * Contract for the account's store credit state: string and numeric getters, int setters, and two
 * calls that refresh the values from the server.
 */
package com.torravo.retail.app.model;

public interface MyAccountInterface {
    String getStoreCreditResponse();
    String getStoreCreditString();
    Double getStoreCreditNumeric();
    String getCustomerBalance();

    void setStoreCreditResponse(String s);
    void setStoreCreditString(int str);
    void setCustomerBalance(int balance);

    void loadStoreCredit();
    void redeemGiftCard(String code);
}
