/*
 * Creates SpeechManager objects from a Context provider, a PrefsHelper provider, an AppManager
 * provider and a RealmManager provider. Each get() resolves all four in that order and calls
 * newInstance, so a new SpeechManager is built every time. Sharing of the dependencies is left to
 * the providers.
 */
package com.lanrevel.common.data;

import android.content.Context;

import com.lanrevel.common.data.local.PrefsHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SpeechManager_Factory implements Factory<SpeechManager> {
  private final Provider<Context> contextProvider;

  /**
   * This field is named prefsHelperProvider here but prefsProvider in AppManager_Factory. Both are
   * Provider<PrefsHelper>, so the same binding can feed either factory.
   */
  private final Provider<PrefsHelper> prefsHelperProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<RealmManager> realmManagerProvider;

  public SpeechManager_Factory(Provider<Context> contextProvider,
      Provider<PrefsHelper> prefsHelperProvider, Provider<AppManager> appManagerProvider,
      Provider<RealmManager> realmManagerProvider) {
    this.contextProvider = contextProvider;
    this.prefsHelperProvider = prefsHelperProvider;
    this.appManagerProvider = appManagerProvider;
    this.realmManagerProvider = realmManagerProvider;
  }

  @Override
  public SpeechManager get() {
    return newInstance(contextProvider.get(), prefsHelperProvider.get(), appManagerProvider.get(), realmManagerProvider.get());
  }

  public static SpeechManager_Factory create(Provider<Context> contextProvider,
      Provider<PrefsHelper> prefsHelperProvider, Provider<AppManager> appManagerProvider,
      Provider<RealmManager> realmManagerProvider) {
    return new SpeechManager_Factory(contextProvider, prefsHelperProvider, appManagerProvider, realmManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold all four dependencies.
   */
  public static SpeechManager newInstance(Context context, PrefsHelper prefsHelper,
      AppManager appManager, RealmManager realmManager) {
    return new SpeechManager(context, prefsHelper, appManager, realmManager);
  }
}
