/*
 * Dagger members injector for GiftCardRedemptionActivity that keeps one provider for each of the
 * three injected fields. On each injectMembers call it takes a value from every provider and
 * writes it in. create is a static factory equivalent to the constructor.
 */
package com.torravo.retail.app.view.ui;

import com.torravo.retail.app.model.MyAccountInterface;
import com.torravo.retail.app.utils.NetworkInterface;
import com.torravo.retail.app.utils.UtilsInterface;
import com.torravo.retail.app.view.ui.classes.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects GiftCardRedemptionActivity: utils and network go through the BaseActivity injector, then
 * the package-private account field is set directly.
 */
public final class GiftCardRedemptionActivity_MembersInjector implements MembersInjector<GiftCardRedemptionActivity> {
  private final Provider<UtilsInterface> utilsProvider;

  private final Provider<NetworkInterface> networkProvider;

  private final Provider<MyAccountInterface> accountProvider;

  public GiftCardRedemptionActivity_MembersInjector(Provider<UtilsInterface> utilsProvider, Provider<NetworkInterface> networkProvider, Provider<MyAccountInterface> accountProvider) {
    this.utilsProvider = utilsProvider;
    this.networkProvider = networkProvider;
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<GiftCardRedemptionActivity> create(Provider<UtilsInterface> utilsProvider, Provider<NetworkInterface> networkProvider, Provider<MyAccountInterface> accountProvider) {
    return new GiftCardRedemptionActivity_MembersInjector(utilsProvider, networkProvider, accountProvider);
  }

  @Override
  public void injectMembers(GiftCardRedemptionActivity instance) {
    // Base fields first, then account; each get() asks its provider anew.
    BaseActivity_MembersInjector.injectUtils(instance, utilsProvider.get());
    BaseActivity_MembersInjector.injectNetwork(instance, networkProvider.get());
    injectAccount(instance, accountProvider.get());
  }

  public static void injectAccount(GiftCardRedemptionActivity instance, MyAccountInterface account) {
    instance.account = account;
  }
}
