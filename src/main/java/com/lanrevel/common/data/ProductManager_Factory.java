/*
 * Creates ProductManager objects from five providers: Context, AppManager, NetworkManager,
 * IapProductWS and IapOrderWS. The constructor stores them, and each get() resolves them once in
 * that order. The results go to newInstance, which maps them one-to-one onto the ProductManager
 * constructor. The NetworkManager it receives also takes an AppManager, so AppManager may be
 * requested twice for each ProductManager built.
 */
package com.lanrevel.common.data;

import android.content.Context;

import com.lanrevel.common.data.remote.IapOrderWS;
import com.lanrevel.common.data.remote.IapProductWS;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProductManager_Factory implements Factory<ProductManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  /**
   * The field names productWSProvider and orderWSProvider drop the Iap prefix of their types. The
   * types, not the names, decide which provider is passed where.
   */
  private final Provider<IapProductWS> productWSProvider;

  private final Provider<IapOrderWS> orderWSProvider;

  public ProductManager_Factory(Provider<Context> contextProvider,
      Provider<AppManager> appManagerProvider, Provider<NetworkManager> networkManagerProvider,
      Provider<IapProductWS> productWSProvider, Provider<IapOrderWS> orderWSProvider) {
    this.contextProvider = contextProvider;
    this.appManagerProvider = appManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.productWSProvider = productWSProvider;
    this.orderWSProvider = orderWSProvider;
  }

  @Override
  public ProductManager get() {
    // Nothing is cached, so every call yields a fresh ProductManager.
    return newInstance(contextProvider.get(), appManagerProvider.get(), networkManagerProvider.get(), productWSProvider.get(), orderWSProvider.get());
  }

  public static ProductManager_Factory create(Provider<Context> contextProvider,
      Provider<AppManager> appManagerProvider, Provider<NetworkManager> networkManagerProvider,
      Provider<IapProductWS> productWSProvider, Provider<IapOrderWS> orderWSProvider) {
    return new ProductManager_Factory(contextProvider, appManagerProvider, networkManagerProvider, productWSProvider, orderWSProvider);
  }

  public static ProductManager newInstance(Context context, AppManager appManager,
      NetworkManager networkManager, IapProductWS productWS, IapOrderWS orderWS) {
    return new ProductManager(context, appManager, networkManager, productWS, orderWS);
  }
}
