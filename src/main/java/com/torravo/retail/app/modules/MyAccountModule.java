/*
 * Binds MyAccountInterface to a new MyAccount through a static @Singleton provider, giving one
 * instance per Dagger component.
 */
package com.torravo.retail.app.modules;

import com.torravo.retail.app.model.MyAccount;
import com.torravo.retail.app.model.MyAccountInterface;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class MyAccountModule {

    @Provides
    @Singleton
    public static MyAccountInterface provideMyAccount() {
        return new MyAccount();
    }
}
