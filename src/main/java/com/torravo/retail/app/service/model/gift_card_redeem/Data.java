/*
 * Wraps a single RedeemGiftCardBalanceAsStoreCredit behind one getter and one setter. The
 * reference stays null until the setter runs.
 */
package com.torravo.retail.app.service.model.gift_card_redeem;

public class Data {
    private RedeemGiftCardBalanceAsStoreCredit redeemGiftCardBalanceAsStoreCredit;

    public void setRedeemGiftCardBalanceAsStoreCredit(RedeemGiftCardBalanceAsStoreCredit redeemGiftCardBalanceAsStoreCredit) {
        this.redeemGiftCardBalanceAsStoreCredit = redeemGiftCardBalanceAsStoreCredit;
    }

    public RedeemGiftCardBalanceAsStoreCredit getRedeemGiftCardBalanceAsStoreCredit() {
        return redeemGiftCardBalanceAsStoreCredit;
    }
}
