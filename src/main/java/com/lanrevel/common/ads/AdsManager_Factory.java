/*
 * Builds AdsManager instances for Dagger from three providers: a Context, an AppManager and a
 * CommonWS. The constructor only stores the providers. Each get() call resolves all three at that
 * moment and passes them to newInstance, which calls the AdsManager constructor.
 */
package com.lanrevel.common.ads;

import android.content.Context;

import com.lanrevel.common.data.AppManager;
import com.lanrevel.common.data.remote.CommonWS;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AdsManager_Factory implements Factory<AdsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<CommonWS> commonWSProvider;

  public AdsManager_Factory(Provider<Context> contextProvider,
      Provider<AppManager> appManagerProvider, Provider<CommonWS> commonWSProvider) {
    this.contextProvider = contextProvider;
    this.appManagerProvider = appManagerProvider;
    this.commonWSProvider = commonWSProvider;
  }

  @Override
  public AdsManager get() {
    // Arguments are evaluated left to right, so the Context provider is queried first, then
    // AppManager, then CommonWS. Every call builds a new AdsManager.
    return newInstance(contextProvider.get(), appManagerProvider.get(), commonWSProvider.get());
  }

  public static AdsManager_Factory create(Provider<Context> contextProvider,
      Provider<AppManager> appManagerProvider, Provider<CommonWS> commonWSProvider) {
    return new AdsManager_Factory(contextProvider, appManagerProvider, commonWSProvider);
  }

  public static AdsManager newInstance(Context context, AppManager appManager, CommonWS commonWS) {
    return new AdsManager(context, appManager, commonWS);
  }
}
