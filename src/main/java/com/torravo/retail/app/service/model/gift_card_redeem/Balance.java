package com.torravo.retail.app.service.model.gift_card_redeem;

/**
 * Type of the balance field of a redeemed gift card. No value of it is read, so it keeps none; Gson
 * needs a JSON object (or null) for it.
 */
public class Balance {
}
