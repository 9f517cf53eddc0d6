/*
 * Builds ProductAdapter objects with no inputs, one new adapter per get(). create returns a single
 * shared factory kept in InstanceHolder and created on first access.
 */
package com.lanrevel.features.product;

import dagger.internal.Factory;

public final class ProductAdapter_Factory implements Factory<ProductAdapter> {
  @Override
  public ProductAdapter get() {
    return newInstance();
  }

  public static ProductAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductAdapter newInstance() {
    return new ProductAdapter();
  }

  private static final class InstanceHolder {
    private static final ProductAdapter_Factory INSTANCE = new ProductAdapter_Factory();
  }
}
