/*
 * Binds CartInterface to a new Cart through a static @Singleton provider, giving one cart per
 * Dagger component.
 */
package com.torravo.retail.app.modules;

import com.torravo.retail.app.model.Cart;
import com.torravo.retail.app.model.CartInterface;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class CartModule {
    @Provides
    @Singleton
    public static CartInterface provideCart() {
        return new Cart();
    }
}
