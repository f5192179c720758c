/*
 * Sets an OrderDetails' dependencies. The providers are kept at construction, and injectMembers
 * draws one value from each: utils and network go to the BaseActivity injector, and cart is
 * assigned after them.
 */
package com.torravo.retail.app.view.ui;

import com.torravo.retail.app.model.CartInterface;
import com.torravo.retail.app.utils.NetworkInterface;
import com.torravo.retail.app.utils.UtilsInterface;
import com.torravo.retail.app.view.ui.classes.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects OrderDetails: utils and network go through the BaseActivity injector, then the
 * package-private cart field is set directly.
 */
public final class OrderDetails_MembersInjector implements MembersInjector<OrderDetails> {
  private final Provider<UtilsInterface> utilsProvider;

  private final Provider<NetworkInterface> networkProvider;

  private final Provider<CartInterface> cartProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers runs.
   */
  public OrderDetails_MembersInjector(Provider<UtilsInterface> utilsProvider, Provider<NetworkInterface> networkProvider, Provider<CartInterface> cartProvider) {
    this.utilsProvider = utilsProvider;
    this.networkProvider = networkProvider;
    this.cartProvider = cartProvider;
  }

  public static MembersInjector<OrderDetails> create(Provider<UtilsInterface> utilsProvider, Provider<NetworkInterface> networkProvider, Provider<CartInterface> cartProvider) {
    return new OrderDetails_MembersInjector(utilsProvider, networkProvider, cartProvider);
  }

  @Override
  public void injectMembers(OrderDetails instance) {
    // The base class fields are filled before the subclass's own cart field.
    BaseActivity_MembersInjector.injectUtils(instance, utilsProvider.get());
    BaseActivity_MembersInjector.injectNetwork(instance, networkProvider.get());
    injectCart(instance, cartProvider.get());
  }

  /**
   * Static so the cart can be set on its own; it writes the field without any check.
   */
  public static void injectCart(OrderDetails instance, CartInterface cart) {
    instance.cart = cart;
  }
}
