/*
 * Sets RBLogin's injected fields from four providers. injectMembers takes one value from each
 * provider and assigns utils and network through BaseActivity_MembersInjector's static setters,
 * then assigns cart and account through this class's own static setters. The static create factory
 * builds the injector from the same four providers. The public static setters let other code
 * assign a single field without an injector instance.
 */
package com.torravo.retail.app.view.ui;

import com.torravo.retail.app.model.CartInterface;
import com.torravo.retail.app.model.MyAccountInterface;
import com.torravo.retail.app.utils.NetworkInterface;
import com.torravo.retail.app.utils.UtilsInterface;
import com.torravo.retail.app.view.ui.classes.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects RBLogin: utils and network go through the BaseActivity injector, then cart and account
 * are set directly.
 */
public final class RBLogin_MembersInjector implements MembersInjector<RBLogin> {
  private final Provider<UtilsInterface> utilsProvider;

  private final Provider<NetworkInterface> networkProvider;

  private final Provider<CartInterface> cartProvider;

  private final Provider<MyAccountInterface> accountProvider;

  public RBLogin_MembersInjector(Provider<UtilsInterface> utilsProvider, Provider<NetworkInterface> networkProvider, Provider<CartInterface> cartProvider, Provider<MyAccountInterface> accountProvider) {
    this.utilsProvider = utilsProvider;
    this.networkProvider = networkProvider;
    this.cartProvider = cartProvider;
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<RBLogin> create(Provider<UtilsInterface> utilsProvider, Provider<NetworkInterface> networkProvider, Provider<CartInterface> cartProvider, Provider<MyAccountInterface> accountProvider) {
    return new RBLogin_MembersInjector(utilsProvider, networkProvider, cartProvider, accountProvider);
  }

  @Override
  public void injectMembers(RBLogin instance) {
    // Each field gets its own get() call on every injection. Whether that returns a shared or a
    // new object depends on how the provider is bound.
    BaseActivity_MembersInjector.injectUtils(instance, utilsProvider.get());
    BaseActivity_MembersInjector.injectNetwork(instance, networkProvider.get());
    injectCart(instance, cartProvider.get());
    injectAccount(instance, accountProvider.get());
  }

  /**
   * Writes the cart field straight onto the instance and replaces any earlier value. A null
   * argument is stored as is.
   */
  public static void injectCart(RBLogin instance, CartInterface cart) {
    instance.cart = cart;
  }

  /**
   * Same direct assignment as injectCart, for the account field.
   */
  public static void injectAccount(RBLogin instance, MyAccountInterface account) {
    instance.account = account;
  }
}
