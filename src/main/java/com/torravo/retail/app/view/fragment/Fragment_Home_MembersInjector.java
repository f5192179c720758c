/*
 * Fills the injected fields of a Fragment_Home from three providers. injectMembers takes one
 * instance from each provider per call, hands the utils and network instances to
 * BaseFragment_MembersInjector for the base class fields, and then sets productsList directly.
 * create is a static factory equal to the constructor.
 */
package com.torravo.retail.app.view.fragment;

import com.torravo.retail.app.model.ProductsInterface;
import com.torravo.retail.app.utils.NetworkInterface;
import com.torravo.retail.app.utils.UtilsInterface;
import com.torravo.retail.app.view.ui.classes.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Fragment_Home_MembersInjector implements MembersInjector<Fragment_Home> {
  /**
   * Providers are held rather than instances, so each injectMembers call asks them afresh.
   */
  private final Provider<UtilsInterface> utilsProvider;

  private final Provider<NetworkInterface> networkProvider;

  private final Provider<ProductsInterface> productsListProvider;

  public Fragment_Home_MembersInjector(Provider<UtilsInterface> utilsProvider,
      Provider<NetworkInterface> networkProvider,
      Provider<ProductsInterface> productsListProvider) {
    this.utilsProvider = utilsProvider;
    this.networkProvider = networkProvider;
    this.productsListProvider = productsListProvider;
  }

  public static MembersInjector<Fragment_Home> create(
      Provider<UtilsInterface> utilsProvider,
      Provider<NetworkInterface> networkProvider,
      Provider<ProductsInterface> productsListProvider) {
    return new Fragment_Home_MembersInjector(utilsProvider, networkProvider, productsListProvider);
  }

  @Override
  public void injectMembers(Fragment_Home instance) {
    BaseFragment_MembersInjector.injectUtils(instance, utilsProvider.get());
    BaseFragment_MembersInjector.injectNetwork(instance, networkProvider.get());
    // Direct field assignment works because productsList is package-private and this class shares
    // its package.
    injectProductsList(instance, productsListProvider.get());
  }

  /**
   * Injects this instance directly into fields.
   */
  public static void injectProductsList(Fragment_Home instance, ProductsInterface productsList) {
    instance.productsList = productsList;
  }
}
