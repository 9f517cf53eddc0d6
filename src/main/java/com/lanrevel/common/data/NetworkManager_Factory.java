/*
 * Builds NetworkManager objects from a Context provider and an AppManager provider. get() resolves
 * both and calls the two-argument constructor through newInstance. ProductManager_Factory takes a
 * NetworkManager provider, so this factory can sit upstream of it.
 */
package com.lanrevel.common.data;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NetworkManager_Factory implements Factory<NetworkManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AppManager> appManagerProvider;

  public NetworkManager_Factory(Provider<Context> contextProvider,
      Provider<AppManager> appManagerProvider) {
    this.contextProvider = contextProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public NetworkManager get() {
    return newInstance(contextProvider.get(), appManagerProvider.get());
  }

  public static NetworkManager_Factory create(Provider<Context> contextProvider,
      Provider<AppManager> appManagerProvider) {
    return new NetworkManager_Factory(contextProvider, appManagerProvider);
  }

  /**
   * Bypasses the providers when both dependencies are already at hand.
   */
  public static NetworkManager newInstance(Context context, AppManager appManager) {
    return new NetworkManager(context, appManager);
  }
}
