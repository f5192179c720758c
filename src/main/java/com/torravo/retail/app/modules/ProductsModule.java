/*
 * Binds ProductsInterface to a new ProductsList through a static @Singleton provider, giving one
 * instance per Dagger component.
 */
package com.torravo.retail.app.modules;

import com.torravo.retail.app.model.ProductsInterface;
import com.torravo.retail.app.model.ProductsList;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ProductsModule {

    @Provides
    @Singleton
    public static ProductsInterface provideProducts() {
        return new ProductsList();
    }
}
