/*
 * Builds ProductPresenter objects from a Context, an AppManager and a ProductManager. Only the
 * providers are stored at construction. Each get() fetches one value from every provider and
 * passes them to newInstance, which calls the constructor, so no presenter exists until get() runs
 * and each call yields a new one.
 */
package com.lanrevel.features.product;

import android.content.Context;

import com.lanrevel.common.data.AppManager;
import com.lanrevel.common.data.ProductManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProductPresenter_Factory implements Factory<ProductPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ProductManager> productManagerProvider;

  public ProductPresenter_Factory(Provider<Context> contextProvider,
      Provider<AppManager> appManagerProvider, Provider<ProductManager> productManagerProvider) {
    this.contextProvider = contextProvider;
    this.appManagerProvider = appManagerProvider;
    this.productManagerProvider = productManagerProvider;
  }

  @Override
  public ProductPresenter get() {
    // The fetch order is Context, AppManager, ProductManager; if a provider throws, the later ones
    // are not called and no presenter is returned.
    return newInstance(contextProvider.get(), appManagerProvider.get(), productManagerProvider.get());
  }

  public static ProductPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppManager> appManagerProvider, Provider<ProductManager> productManagerProvider) {
    return new ProductPresenter_Factory(contextProvider, appManagerProvider, productManagerProvider);
  }

  public static ProductPresenter newInstance(Context context, AppManager appManager,
      ProductManager productManager) {
    return new ProductPresenter(context, appManager, productManager);
  }
}
