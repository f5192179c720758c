/*
 * Dagger members injector for CartFragment that holds one provider per injected field and, on each
 * injectMembers call, takes a value from every provider and writes it into the fragment. create is
 * a static factory equivalent to the constructor.
 */
package com.torravo.retail.app.view.ui;

import com.torravo.retail.app.model.CartInterface;
import com.torravo.retail.app.model.MyAccountInterface;
import com.torravo.retail.app.utils.NetworkInterface;
import com.torravo.retail.app.utils.UtilsInterface;
import com.torravo.retail.app.view.ui.classes.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects CartFragment: utils and network go through the BaseFragment injector, then cart and
 * account are set directly.
 */
public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  private final Provider<UtilsInterface> utilsProvider;

  private final Provider<NetworkInterface> networkProvider;

  private final Provider<CartInterface> cartProvider;

  private final Provider<MyAccountInterface> accountProvider;

  public CartFragment_MembersInjector(Provider<UtilsInterface> utilsProvider, Provider<NetworkInterface> networkProvider, Provider<CartInterface> cartProvider, Provider<MyAccountInterface> accountProvider) {
    this.utilsProvider = utilsProvider;
    this.networkProvider = networkProvider;
    this.cartProvider = cartProvider;
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<CartFragment> create(Provider<UtilsInterface> utilsProvider, Provider<NetworkInterface> networkProvider, Provider<CartInterface> cartProvider, Provider<MyAccountInterface> accountProvider) {
    return new CartFragment_MembersInjector(utilsProvider, networkProvider, cartProvider, accountProvider);
  }

  @Override
  public void injectMembers(CartFragment instance) {
    // Base fields are set first, then this class's own; each get() asks its provider anew, so
    // whether instances are shared depends on the component's bindings.
    BaseFragment_MembersInjector.injectUtils(instance, utilsProvider.get());
    BaseFragment_MembersInjector.injectNetwork(instance, networkProvider.get());
    injectCart(instance, cartProvider.get());
    injectAccount(instance, accountProvider.get());
  }

  /**
   * Assigns the package-private field directly, so it can be used on its own without the other
   * fields.
   */
  public static void injectCart(CartFragment instance, CartInterface cart) {
    instance.cart = cart;
  }

  public static void injectAccount(CartFragment instance, MyAccountInterface account) {
    instance.account = account;
  }
}
