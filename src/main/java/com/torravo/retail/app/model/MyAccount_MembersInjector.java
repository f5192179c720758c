/*
 * Fills the utils and network fields of an existing MyAccount from two providers. injectMembers
 * takes one value from each provider and passes it to the matching static setter, which writes the
 * field directly, so the instance is changed in place.
 */
package com.torravo.retail.app.model;

import com.torravo.retail.app.utils.NetworkInterface;
import com.torravo.retail.app.utils.UtilsInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccount_MembersInjector implements MembersInjector<MyAccount> {
  private final Provider<UtilsInterface> utilsProvider;

  private final Provider<NetworkInterface> networkProvider;

  public MyAccount_MembersInjector(Provider<UtilsInterface> utilsProvider, Provider<NetworkInterface> networkProvider) {
    this.utilsProvider = utilsProvider;
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<MyAccount> create(Provider<UtilsInterface> utilsProvider, Provider<NetworkInterface> networkProvider) {
    return new MyAccount_MembersInjector(utilsProvider, networkProvider);
  }

  @Override
  public void injectMembers(MyAccount instance) {
    // get() runs again on every call. The order is utils then network, and nothing is returned
    // because the instance itself is updated.
    injectUtils(instance, utilsProvider.get());
    injectNetwork(instance, networkProvider.get());
  }

  /**
   * Usable without an injector instance; replaces any value the field held.
   */
  public static void injectUtils(MyAccount instance, UtilsInterface utils) {
    instance.utils = utils;
  }

  public static void injectNetwork(MyAccount instance, NetworkInterface network) {
    instance.network = network;
  }
}
