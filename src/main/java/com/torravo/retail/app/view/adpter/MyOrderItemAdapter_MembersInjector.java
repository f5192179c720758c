/*
 * Fills MyOrderItemAdapter's two @Inject fields for Dagger: injectMembers takes a value from each
 * Provider, utils first and then network, and stores it through the static helpers. The helpers
 * write the adapter's package-private fields directly, which works only because this class is in
 * the same package.
 */
package com.torravo.retail.app.view.adpter;

import com.torravo.retail.app.utils.NetworkInterface;
import com.torravo.retail.app.utils.UtilsInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderItemAdapter_MembersInjector implements MembersInjector<MyOrderItemAdapter> {
  private final Provider<UtilsInterface> utilsProvider;

  private final Provider<NetworkInterface> networkProvider;

  public MyOrderItemAdapter_MembersInjector(Provider<UtilsInterface> utilsProvider,
      Provider<NetworkInterface> networkProvider) {
    this.utilsProvider = utilsProvider;
    this.networkProvider = networkProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returning the injector typed as a
   * MembersInjector.
   */
  public static MembersInjector<MyOrderItemAdapter> create(Provider<UtilsInterface> utilsProvider,
      Provider<NetworkInterface> networkProvider) {
    return new MyOrderItemAdapter_MembersInjector(utilsProvider, networkProvider);
  }

  @Override
  public void injectMembers(MyOrderItemAdapter instance) {
    injectUtils(instance, utilsProvider.get());
    injectNetwork(instance, networkProvider.get());
  }

  public static void injectUtils(MyOrderItemAdapter instance, UtilsInterface utils) {
    instance.utils = utils;
  }

  public static void injectNetwork(MyOrderItemAdapter instance, NetworkInterface network) {
    instance.network = network;
  }
}
