/*
 * Assigns BaseActivity's utils and network fields, each from its own provider, when injectMembers
 * runs. The same assignments are exposed as static setters so that an injector for a subclass,
 * such as RBLogin's, can fill the inherited fields on its own instance before setting the subclass
 * fields.
 */
package com.torravo.retail.app.view.ui.classes;

import com.torravo.retail.app.utils.NetworkInterface;
import com.torravo.retail.app.utils.UtilsInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the utils and network fields every screen inherits from BaseActivity. The subclass
 * injectors call these static setters before setting their own fields.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<UtilsInterface> utilsProvider;

  private final Provider<NetworkInterface> networkProvider;

  public BaseActivity_MembersInjector(Provider<UtilsInterface> utilsProvider, Provider<NetworkInterface> networkProvider) {
    this.utilsProvider = utilsProvider;
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<UtilsInterface> utilsProvider, Provider<NetworkInterface> networkProvider) {
    return new BaseActivity_MembersInjector(utilsProvider, networkProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Nothing is cached here, so calling injectMembers a second time asks both providers again and
    // overwrites both fields.
    injectUtils(instance, utilsProvider.get());
    injectNetwork(instance, networkProvider.get());
  }

  /**
   * Plain field writes that replace any previous value; null is stored unchanged.
   */
  public static void injectUtils(BaseActivity instance, UtilsInterface utils) {
    instance.utils = utils;
  }

  public static void injectNetwork(BaseActivity instance, NetworkInterface network) {
    instance.network = network;
  }
}
