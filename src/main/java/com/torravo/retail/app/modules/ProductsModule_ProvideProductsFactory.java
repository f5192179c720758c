/*
 * Supplies ProductsInterface to Dagger. get() and the static provideProducts() call
 * ProductsModule.provideProducts() and throw NullPointerException if it returns null, so each call
 * yields a new ProductsList.
 */
package com.torravo.retail.app.modules;

import com.torravo.retail.app.model.ProductsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductsModule_ProvideProductsFactory implements Factory<ProductsInterface> {
  @Override
  public ProductsInterface get() {
    return provideProducts();
  }

  public static ProductsModule_ProvideProductsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductsInterface provideProducts() {
    return Preconditions.checkNotNullFromProvides(ProductsModule.provideProducts());
  }

  /**
   * The JVM builds INSTANCE on the first create() call, thread-safely and without locking.
   */
  private static final class InstanceHolder {
    private static final ProductsModule_ProvideProductsFactory INSTANCE = new ProductsModule_ProvideProductsFactory();
  }
}
