/*
 * Supplies AppUtils with its NetworkInterface by writing the package-visible network field
 * directly. injectMembers asks the Provider for a value on each call, so the provider's scope
 * decides whether instances share one network object. This injector is what the constructor relies
 * on through the app component.
 */
package com.torravo.retail.app.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppUtils_MembersInjector implements MembersInjector<AppUtils> {
  private final Provider<NetworkInterface> networkProvider;

  public AppUtils_MembersInjector(Provider<NetworkInterface> networkProvider) {
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<AppUtils> create(Provider<NetworkInterface> networkProvider) {
    return new AppUtils_MembersInjector(networkProvider);
  }

  @Override
  public void injectMembers(AppUtils instance) {
    injectNetwork(instance, networkProvider.get());
  }

  public static void injectNetwork(AppUtils instance, NetworkInterface network) {
    instance.network = network;
  }
}
