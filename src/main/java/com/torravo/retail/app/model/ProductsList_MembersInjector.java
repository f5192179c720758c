/*
 * Fills the utils and network fields of an existing ProductsList from two providers. The
 * constructor or create keeps the providers, and injectMembers takes one value from each and
 * passes it to the matching static setter, which assigns the package-visible field directly.
 */
package com.torravo.retail.app.model;

import com.torravo.retail.app.utils.NetworkInterface;
import com.torravo.retail.app.utils.UtilsInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductsList_MembersInjector implements MembersInjector<ProductsList> {
  private final Provider<UtilsInterface> utilsProvider;

  private final Provider<NetworkInterface> networkProvider;

  public ProductsList_MembersInjector(Provider<UtilsInterface> utilsProvider, Provider<NetworkInterface> networkProvider) {
    this.utilsProvider = utilsProvider;
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<ProductsList> create(Provider<UtilsInterface> utilsProvider, Provider<NetworkInterface> networkProvider) {
    return new ProductsList_MembersInjector(utilsProvider, networkProvider);
  }

  @Override
  public void injectMembers(ProductsList instance) {
    // get() runs on each call, in the order utils then network. Whether the objects are shared
    // depends on the providers.
    injectUtils(instance, utilsProvider.get());
    injectNetwork(instance, networkProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; any earlier value is overwritten.
   */
  public static void injectUtils(ProductsList instance, UtilsInterface utils) {
    instance.utils = utils;
  }

  public static void injectNetwork(ProductsList instance, NetworkInterface network) {
    instance.network = network;
  }
}
