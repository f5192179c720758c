/*
 * Supplies MyAccountInterface to Dagger. get() and the static provideMyAccount() call
 * MyAccountModule.provideMyAccount() and throw NullPointerException if it returns null, so each
 * call yields a new MyAccount.
 */
package com.torravo.retail.app.modules;

import com.torravo.retail.app.model.MyAccountInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyAccountModule_ProvideMyAccountFactory implements Factory<MyAccountInterface> {
  @Override
  public MyAccountInterface get() {
    return provideMyAccount();
  }

  public static MyAccountModule_ProvideMyAccountFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyAccountInterface provideMyAccount() {
    return Preconditions.checkNotNullFromProvides(MyAccountModule.provideMyAccount());
  }

  /**
   * The JVM builds INSTANCE on the first create() call, thread-safely and without locking.
   */
  private static final class InstanceHolder {
    private static final MyAccountModule_ProvideMyAccountFactory INSTANCE = new MyAccountModule_ProvideMyAccountFactory();
  }
}
