/*
 * Sets an OrderSuccessScreen's dependencies. The constructor keeps the three providers, and
 * injectMembers draws one value from each: utils and network go to the BaseActivity injector, and
 * account is assigned last.
 */
package com.torravo.retail.app.view.ui;

import com.torravo.retail.app.model.MyAccountInterface;
import com.torravo.retail.app.utils.NetworkInterface;
import com.torravo.retail.app.utils.UtilsInterface;
import com.torravo.retail.app.view.ui.classes.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects OrderSuccessScreen: utils and network go through the BaseActivity injector, then account
 * is set directly.
 */
public final class OrderSuccessScreen_MembersInjector implements MembersInjector<OrderSuccessScreen> {
  private final Provider<UtilsInterface> utilsProvider;

  private final Provider<NetworkInterface> networkProvider;

  private final Provider<MyAccountInterface> accountProvider;

  /**
   * Keeps the providers only; values are drawn when injectMembers runs.
   */
  public OrderSuccessScreen_MembersInjector(Provider<UtilsInterface> utilsProvider, Provider<NetworkInterface> networkProvider, Provider<MyAccountInterface> accountProvider) {
    this.utilsProvider = utilsProvider;
    this.networkProvider = networkProvider;
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<OrderSuccessScreen> create(Provider<UtilsInterface> utilsProvider, Provider<NetworkInterface> networkProvider, Provider<MyAccountInterface> accountProvider) {
    return new OrderSuccessScreen_MembersInjector(utilsProvider, networkProvider, accountProvider);
  }

  @Override
  public void injectMembers(OrderSuccessScreen instance) {
    // The base class fields come first, then the screen's own account field.
    BaseActivity_MembersInjector.injectUtils(instance, utilsProvider.get());
    BaseActivity_MembersInjector.injectNetwork(instance, networkProvider.get());
    injectAccount(instance, accountProvider.get());
  }

  /**
   * Static so account can be set alone; the field is assigned without any null check.
   */
  public static void injectAccount(OrderSuccessScreen instance, MyAccountInterface account) {
    instance.account = account;
  }
}
