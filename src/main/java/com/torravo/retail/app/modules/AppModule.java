/*
 * Binds UtilsInterface to AppUtils and NetworkInterface to NetworkService through static
 * providers. The @Singleton scoping makes a Dagger component reuse one instance of each instead of
 * calling the provider per injection.
 */
package com.torravo.retail.app.modules;

import com.torravo.retail.app.utils.AppUtils;
import com.torravo.retail.app.utils.NetworkInterface;
import com.torravo.retail.app.utils.NetworkService;
import com.torravo.retail.app.utils.UtilsInterface;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {

    @Provides
    @Singleton
    public static UtilsInterface provideUtils() {
        return new AppUtils();
    }

    @Provides
    @Singleton
    public static NetworkInterface provideNetwork() {
        return new NetworkService();
    }

}
