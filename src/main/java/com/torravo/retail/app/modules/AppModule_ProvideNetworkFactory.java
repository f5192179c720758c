/*
 * Supplies NetworkInterface to Dagger. get() and the static provideNetwork() call
 * AppModule.provideNetwork() and throw NullPointerException if it returns null, so each call
 * yields a new NetworkService.
 */
package com.torravo.retail.app.modules;

import com.torravo.retail.app.utils.NetworkInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideNetworkFactory implements Factory<NetworkInterface> {
  @Override
  public NetworkInterface get() {
    return provideNetwork();
  }

  public static AppModule_ProvideNetworkFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkInterface provideNetwork() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideNetwork());
  }

  /**
   * The JVM builds INSTANCE on the first create() call, thread-safely and without locking.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideNetworkFactory INSTANCE = new AppModule_ProvideNetworkFactory();
  }
}
