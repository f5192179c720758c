/*
 * Sets the utils, network and account fields of an existing Cart from three providers. The
 * constructor or create keeps the providers, and injectMembers takes one value from each and
 * passes it to the matching static setter, which writes the field directly.
 */
package com.torravo.retail.app.model;

import com.torravo.retail.app.utils.NetworkInterface;
import com.torravo.retail.app.utils.UtilsInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Cart_MembersInjector implements MembersInjector<Cart> {
  private final Provider<UtilsInterface> utilsProvider;

  private final Provider<NetworkInterface> networkProvider;

  private final Provider<MyAccountInterface> accountProvider;

  public Cart_MembersInjector(Provider<UtilsInterface> utilsProvider, Provider<NetworkInterface> networkProvider, Provider<MyAccountInterface> accountProvider) {
    this.utilsProvider = utilsProvider;
    this.networkProvider = networkProvider;
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<Cart> create(Provider<UtilsInterface> utilsProvider, Provider<NetworkInterface> networkProvider, Provider<MyAccountInterface> accountProvider) {
    return new Cart_MembersInjector(utilsProvider, networkProvider, accountProvider);
  }

  @Override
  public void injectMembers(Cart instance) {
    // get() runs on every injectMembers call, so whether a Cart receives a shared or a new object
    // depends on each provider. The fields are set in the order utils, network, account.
    injectUtils(instance, utilsProvider.get());
    injectNetwork(instance, networkProvider.get());
    injectAccount(instance, accountProvider.get());
  }

  /**
   * The static setters need no injector instance and overwrite whatever the field held before.
   */
  public static void injectUtils(Cart instance, UtilsInterface utils) {
    instance.utils = utils;
  }

  public static void injectNetwork(Cart instance, NetworkInterface network) {
    instance.network = network;
  }

  public static void injectAccount(Cart instance, MyAccountInterface account) {
    instance.account = account;
  }
}
