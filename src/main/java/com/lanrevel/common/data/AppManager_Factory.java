/*
 * Supplies AppManager objects through Dagger's Factory interface, holding providers for a Context,
 * a PrefsHelper, a CommonWS and an InstallationWS. Nothing is resolved when the factory is built.
 * get() pulls one value from each provider and hands them to newInstance, which calls the
 * AppManager constructor in the same parameter order.
 */
package com.lanrevel.common.data;

import android.content.Context;

import com.lanrevel.common.data.local.PrefsHelper;
import com.lanrevel.common.data.remote.CommonWS;
import com.lanrevel.common.data.remote.InstallationWS;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AppManager_Factory implements Factory<AppManager> {
  private final Provider<Context> contextProvider;

  private final Provider<PrefsHelper> prefsProvider;

  private final Provider<CommonWS> commonWSProvider;

  private final Provider<InstallationWS> installationWSProvider;

  /**
   * Providers are stored without a null check, so a null provider only fails, with a
   * NullPointerException, when get() first runs.
   */
  public AppManager_Factory(Provider<Context> contextProvider,
      Provider<PrefsHelper> prefsProvider, Provider<CommonWS> commonWSProvider,
      Provider<InstallationWS> installationWSProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.commonWSProvider = commonWSProvider;
    this.installationWSProvider = installationWSProvider;
  }

  @Override
  public AppManager get() {
    return newInstance(contextProvider.get(), prefsProvider.get(), commonWSProvider.get(), installationWSProvider.get());
  }

  public static AppManager_Factory create(Provider<Context> contextProvider,
      Provider<PrefsHelper> prefsProvider, Provider<CommonWS> commonWSProvider,
      Provider<InstallationWS> installationWSProvider) {
    return new AppManager_Factory(contextProvider, prefsProvider, commonWSProvider, installationWSProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold all four
   * dependencies.
   */
  public static AppManager newInstance(Context context, PrefsHelper prefs, CommonWS commonWS,
      InstallationWS installationWS) {
    return new AppManager(context, prefs, commonWS, installationWS);
  }
}
