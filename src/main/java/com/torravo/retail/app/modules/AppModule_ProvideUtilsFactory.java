/*
 * Supplies UtilsInterface to Dagger. get() and the static provideUtils() call
 * AppModule.provideUtils() and throw NullPointerException if it returns null, so each call yields
 * a new AppUtils.
 */
package com.torravo.retail.app.modules;

import com.torravo.retail.app.utils.UtilsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUtilsFactory implements Factory<UtilsInterface> {
  @Override
  public UtilsInterface get() {
    return provideUtils();
  }

  public static AppModule_ProvideUtilsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UtilsInterface provideUtils() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideUtils());
  }

  /**
   * The JVM builds INSTANCE on the first create() call, thread-safely and without locking.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideUtilsFactory INSTANCE = new AppModule_ProvideUtilsFactory();
  }
}
