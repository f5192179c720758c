/*
 * Implements Dagger's MembersInjector for WishList, taking each of its three dependencies from a
 * Provider at the moment of injection. The utils and network values are written through
 * BaseActivity_MembersInjector, and cart is assigned straight to WishList's package-visible field.
 */
package com.torravo.retail.app.view.ui;

import com.torravo.retail.app.model.CartInterface;
import com.torravo.retail.app.utils.NetworkInterface;
import com.torravo.retail.app.utils.UtilsInterface;
import com.torravo.retail.app.view.ui.classes.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WishList_MembersInjector implements MembersInjector<WishList> {
  private final Provider<UtilsInterface> utilsProvider;

  private final Provider<NetworkInterface> networkProvider;

  private final Provider<CartInterface> cartProvider;

  public WishList_MembersInjector(Provider<UtilsInterface> utilsProvider,
      Provider<NetworkInterface> networkProvider, Provider<CartInterface> cartProvider) {
    this.utilsProvider = utilsProvider;
    this.networkProvider = networkProvider;
    this.cartProvider = cartProvider;
  }

  public static MembersInjector<WishList> create(Provider<UtilsInterface> utilsProvider,
      Provider<NetworkInterface> networkProvider, Provider<CartInterface> cartProvider) {
    return new WishList_MembersInjector(utilsProvider, networkProvider, cartProvider);
  }

  @Override
  public void injectMembers(WishList instance) {
    BaseActivity_MembersInjector.injectUtils(instance, utilsProvider.get());
    BaseActivity_MembersInjector.injectNetwork(instance, networkProvider.get());
    injectCart(instance, cartProvider.get());
  }

  // Can also be called on its own to set only cart; it writes the package-private field directly,
  // so this class must stay in WishList's package.
  public static void injectCart(WishList instance, CartInterface cart) {
    instance.cart = cart;
  }
}
