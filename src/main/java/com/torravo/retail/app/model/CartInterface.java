/*
 * Declares the cart operations a cart implementation offers, together with the status enum and
 * CartEvent value that carry their results through LiveData.
 */
package com.torravo.retail.app.model;

import androidx.lifecycle.LiveData;

import com.torravo.retail.app.service.model.ModelCart;
import com.torravo.retail.app.service.model.Product;

import java.util.ArrayList;

public interface CartInterface {

    /**
     * Observers switch on these values. none is the neutral starting state, and the fail statuses
     * mark a request the caller may need to undo.
     */
    enum CartEventStatus {
        none,
        applyStoreCreditSuccess,
        applyCouponCodeSuccess,
        removeCouponCodeSuccess,
        removeStoreCreditSuccess,
        loadStoreCreditSuccess,
        updateCartFail,
        removeFromCartFail,
        loadShoppingCartSuccess
    }

    /**
     * Immutable pair of a status and the raw server response text; response may be null, as in the
     * neutral starting event.
     */
    class CartEvent {
        private CartEventStatus status;
        private String response;

        public CartEvent(CartEventStatus status, String response) {
            this.status = status;
            this.response = response;
        }

        public CartEventStatus getStatus() {
            return status;
        }

        public String getResponse() {
            return response;
        }
    }

    LiveData<CartEvent> getCartEventLiveData();

    ArrayList<ModelCart> getCartProductList();

    void loadShoppingCart();

    void moveFromWishListToCart(Product selectedProduct);

    void moveFromCartToWishList(ModelCart data, int type);

    void applyStoreCredit(String creditAmount);

    void applyCouponCode(String couponCode);

    void removeCouponCode();

    void removeStoreCredit();

    void loadCartId();

    void updateReferralQuote(String accountCode);

    void updateCart(ModelCart product, int type);

    void removeFromCart(ModelCart product);

}
