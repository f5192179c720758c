/*
 * Assigns BaseFragment's utils and network fields, each from its own provider, when injectMembers
 * runs. The same assignments are exposed as static setters so that an injector for a fragment
 * subclass can fill the inherited fields on its own instance before setting the subclass fields.
 */
package com.torravo.retail.app.view.ui.classes;

import com.torravo.retail.app.utils.NetworkInterface;
import com.torravo.retail.app.utils.UtilsInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the utils and network fields every fragment inherits from BaseFragment. The subclass
 * injectors call these static setters before setting their own fields.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<UtilsInterface> utilsProvider;

  private final Provider<NetworkInterface> networkProvider;

  public BaseFragment_MembersInjector(Provider<UtilsInterface> utilsProvider, Provider<NetworkInterface> networkProvider) {
    this.utilsProvider = utilsProvider;
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<UtilsInterface> utilsProvider, Provider<NetworkInterface> networkProvider) {
    return new BaseFragment_MembersInjector(utilsProvider, networkProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Each call to injectMembers asks both providers again and overwrites both fields; nothing is
    // cached here.
    injectUtils(instance, utilsProvider.get());
    injectNetwork(instance, networkProvider.get());
  }

  /**
   * Plain field writes that replace any previous value; null is stored unchanged.
   */
  public static void injectUtils(BaseFragment instance, UtilsInterface utils) {
    instance.utils = utils;
  }

  public static void injectNetwork(BaseFragment instance, NetworkInterface network) {
    instance.network = network;
  }
}
