/*
 * Supplies Checkout2's injected fields from three Dagger providers. injectMembers takes one value
 * from each provider per call, sets utils and network through BaseActivity's injector helpers,
 * then sets cart directly.
 */
package com.torravo.retail.app.view.ui;

import com.torravo.retail.app.model.CartInterface;
import com.torravo.retail.app.utils.NetworkInterface;
import com.torravo.retail.app.utils.UtilsInterface;
import com.torravo.retail.app.view.ui.classes.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class Checkout2_MembersInjector implements MembersInjector<Checkout2> {
  private final Provider<UtilsInterface> utilsProvider;

  private final Provider<NetworkInterface> networkProvider;

  private final Provider<CartInterface> cartProvider;

  public Checkout2_MembersInjector(
      Provider<UtilsInterface> utilsProvider,
      Provider<NetworkInterface> networkProvider,
      Provider<CartInterface> cartProvider) {
    this.utilsProvider = utilsProvider;
    this.networkProvider = networkProvider;
    this.cartProvider = cartProvider;
  }

  public static MembersInjector<Checkout2> create(
      Provider<UtilsInterface> utilsProvider,
      Provider<NetworkInterface> networkProvider,
      Provider<CartInterface> cartProvider) {
    return new Checkout2_MembersInjector(utilsProvider, networkProvider, cartProvider);
  }

  @Override
  public void injectMembers(Checkout2 instance) {
    // The base class fields are set first, then the subclass's cart field.
    BaseActivity_MembersInjector.injectUtils(instance, utilsProvider.get());
    BaseActivity_MembersInjector.injectNetwork(instance, networkProvider.get());
    injectCart(instance, cartProvider.get());
  }

  /**
   * Static so it can be called without an injector instance; it needs Checkout2.cart to be visible
   * from this package.
   */
  public static void injectCart(Checkout2 instance, CartInterface cart) {
    instance.cart = cart;
  }
}
