/*
 * Supplies CartInterface to Dagger. get() and the static provideCart() call
 * CartModule.provideCart() and throw NullPointerException if it returns null, so each call yields
 * a new Cart.
 */
package com.torravo.retail.app.modules;

import com.torravo.retail.app.model.CartInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartModule_ProvideCartFactory implements Factory<CartInterface> {
  @Override
  public CartInterface get() {
    return provideCart();
  }

  public static CartModule_ProvideCartFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CartInterface provideCart() {
    return Preconditions.checkNotNullFromProvides(CartModule.provideCart());
  }

  /**
   * The JVM builds INSTANCE on the first create() call, thread-safely and without locking.
   */
  private static final class InstanceHolder {
    private static final CartModule_ProvideCartFactory INSTANCE = new CartModule_ProvideCartFactory();
  }
}
