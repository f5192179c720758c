/*
 * Fills a HomeActivity's dependencies from five providers. The constructor or create only keeps
 * the providers. injectMembers then draws one value from each: utils and network go to the
 * BaseActivity injector, and cart, account and productList are written afterwards. Each static
 * inject method assigns exactly one field, so it can also be called on its own to set or replace a
 * single dependency.
 */
package com.torravo.retail.app.view.ui;

import com.torravo.retail.app.model.CartInterface;
import com.torravo.retail.app.model.MyAccountInterface;
import com.torravo.retail.app.model.ProductsInterface;
import com.torravo.retail.app.utils.NetworkInterface;
import com.torravo.retail.app.utils.UtilsInterface;
import com.torravo.retail.app.view.ui.classes.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects HomeActivity: utils and network go through the BaseActivity injector, then cart, account
 * and productList are set directly, so those fields must not be private.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<UtilsInterface> utilsProvider;

  private final Provider<NetworkInterface> networkProvider;

  private final Provider<CartInterface> cartProvider;

  private final Provider<MyAccountInterface> accountProvider;

  private final Provider<ProductsInterface> productListProvider;

  /**
   * Only stores the providers and resolves nothing yet, so a provider is first asked for a value
   * when injectMembers runs for an instance.
   */
  public HomeActivity_MembersInjector(Provider<UtilsInterface> utilsProvider, Provider<NetworkInterface> networkProvider, Provider<CartInterface> cartProvider, Provider<MyAccountInterface> accountProvider, Provider<ProductsInterface> productListProvider) {
    this.utilsProvider = utilsProvider;
    this.networkProvider = networkProvider;
    this.cartProvider = cartProvider;
    this.accountProvider = accountProvider;
    this.productListProvider = productListProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<UtilsInterface> utilsProvider, Provider<NetworkInterface> networkProvider, Provider<CartInterface> cartProvider, Provider<MyAccountInterface> accountProvider, Provider<ProductsInterface> productListProvider) {
    return new HomeActivity_MembersInjector(utilsProvider, networkProvider, cartProvider, accountProvider, productListProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The base class fields are filled before the subclass's own fields, and each field gets
    // whatever its provider returns at that moment.
    BaseActivity_MembersInjector.injectUtils(instance, utilsProvider.get());
    BaseActivity_MembersInjector.injectNetwork(instance, networkProvider.get());
    injectCart(instance, cartProvider.get());
    injectAccount(instance, accountProvider.get());
    injectProductList(instance, productListProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null from the provider leaves cart null on
   * the activity.
   */
  public static void injectCart(HomeActivity instance, CartInterface cart) {
    instance.cart = cart;
  }

  public static void injectAccount(HomeActivity instance, MyAccountInterface account) {
    instance.account = account;
  }

  public static void injectProductList(HomeActivity instance, ProductsInterface productList) {
    instance.productList = productList;
  }
}
