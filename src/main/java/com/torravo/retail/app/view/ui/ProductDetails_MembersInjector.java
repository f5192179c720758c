/*
 * Injects ProductDetails' dependencies through Dagger. It keeps three providers and, on each
 * injection, takes one value from each. The utils and network values go through BaseActivity's
 * injector, and the cart value is written straight to the field.
 */
package com.torravo.retail.app.view.ui;

import com.torravo.retail.app.model.CartInterface;
import com.torravo.retail.app.utils.NetworkInterface;
import com.torravo.retail.app.utils.UtilsInterface;
import com.torravo.retail.app.view.ui.classes.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetails_MembersInjector implements MembersInjector<ProductDetails> {
  private final Provider<UtilsInterface> utilsProvider;

  private final Provider<NetworkInterface> networkProvider;

  private final Provider<CartInterface> cartProvider;

  public ProductDetails_MembersInjector(Provider<UtilsInterface> utilsProvider,
      Provider<NetworkInterface> networkProvider, Provider<CartInterface> cartProvider) {
    this.utilsProvider = utilsProvider;
    this.networkProvider = networkProvider;
    this.cartProvider = cartProvider;
  }

  public static MembersInjector<ProductDetails> create(Provider<UtilsInterface> utilsProvider,
      Provider<NetworkInterface> networkProvider, Provider<CartInterface> cartProvider) {
    return new ProductDetails_MembersInjector(utilsProvider, networkProvider, cartProvider);
  }

  @Override
  public void injectMembers(ProductDetails instance) {
    // The base-class fields are set first, then the cart field that belongs to ProductDetails.
    BaseActivity_MembersInjector.injectUtils(instance, utilsProvider.get());
    BaseActivity_MembersInjector.injectNetwork(instance, networkProvider.get());
    injectCart(instance, cartProvider.get());
  }

  public static void injectCart(ProductDetails instance, CartInterface cart) {
    // This writes the field directly, so ProductDetails.cart must be reachable from this package.
    instance.cart = cart;
  }
}
