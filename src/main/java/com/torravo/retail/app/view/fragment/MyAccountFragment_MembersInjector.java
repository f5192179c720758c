package com.torravo.retail.app.view.fragment;

import com.torravo.retail.app.model.CartInterface;
import com.torravo.retail.app.model.MyAccountInterface;
import com.torravo.retail.app.utils.NetworkInterface;
import com.torravo.retail.app.utils.UtilsInterface;
import com.torravo.retail.app.view.ui.classes.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects MyAccountFragment: utils and network go through the BaseFragment injector, then account
 * and cart are set directly.
 */
public final class MyAccountFragment_MembersInjector implements MembersInjector<MyAccountFragment> {
  private final Provider<UtilsInterface> utilsProvider;

  private final Provider<NetworkInterface> networkProvider;

  private final Provider<MyAccountInterface> accountProvider;

  private final Provider<CartInterface> cartProvider;

  public MyAccountFragment_MembersInjector(Provider<UtilsInterface> utilsProvider, Provider<NetworkInterface> networkProvider, Provider<MyAccountInterface> accountProvider, Provider<CartInterface> cartProvider) {
    this.utilsProvider = utilsProvider;
    this.networkProvider = networkProvider;
    this.accountProvider = accountProvider;
    this.cartProvider = cartProvider;
  }

  public static MembersInjector<MyAccountFragment> create(Provider<UtilsInterface> utilsProvider, Provider<NetworkInterface> networkProvider, Provider<MyAccountInterface> accountProvider, Provider<CartInterface> cartProvider) {
    return new MyAccountFragment_MembersInjector(utilsProvider, networkProvider, accountProvider, cartProvider);
  }

  @Override
  public void injectMembers(MyAccountFragment instance) {
    BaseFragment_MembersInjector.injectUtils(instance, utilsProvider.get());
    BaseFragment_MembersInjector.injectNetwork(instance, networkProvider.get());
    injectAccount(instance, accountProvider.get());
    injectCart(instance, cartProvider.get());
  }

  public static void injectAccount(MyAccountFragment instance, MyAccountInterface account) {
    instance.account = account;
  }

  public static void injectCart(MyAccountFragment instance, CartInterface cart) {
    instance.cart = cart;
  }
}
