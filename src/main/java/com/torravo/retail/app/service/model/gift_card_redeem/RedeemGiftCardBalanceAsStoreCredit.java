/*
 * Holds a code, an expiration date, a store credit string and a Balance, all null at the start.
 * Only store_credit can be read or written here.
 */
package com.torravo.retail.app.service.model.gift_card_redeem;

public class RedeemGiftCardBalanceAsStoreCredit {
    private String code;
    private String expiration_date;
    private String store_credit;
    private Balance balance;

    public void setStore_credit(String store_credit) {
        this.store_credit = store_credit;
    }

    public String getStore_credit() {
        return store_credit;
    }
}
