/*
 * Builds ReaderPresenter objects from seven providers: context, app, data, Realm, theme, speech
 * and ads managers. The constructor and create only store the providers without calling them. get
 * pulls one value from each provider and passes them to newInstance, the single place the
 * presenter constructor is invoked. create and the public constructor are two equivalent ways to
 * build the factory.
 */
package com.lanrevel.features.reader;

import android.content.Context;

import com.lanrevel.common.ads.AdsManager;
import com.lanrevel.common.data.AppManager;
import com.lanrevel.common.data.DataManager;
import com.lanrevel.common.data.RealmManager;
import com.lanrevel.common.data.SpeechManager;
import com.lanrevel.common.data.ThemeManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderPresenter_Factory implements Factory<ReaderPresenter> {
  /**
   * Held but not called until get runs, so every dependency is resolved at the moment a presenter
   * is requested.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RealmManager> realmManagerProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<SpeechManager> speechManagerProvider;

  private final Provider<AdsManager> adsManagerProvider;

  public ReaderPresenter_Factory(Provider<Context> contextProvider,
      Provider<AppManager> appManagerProvider, Provider<DataManager> dataManagerProvider,
      Provider<RealmManager> realmManagerProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<SpeechManager> speechManagerProvider, Provider<AdsManager> adsManagerProvider) {
    this.contextProvider = contextProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.realmManagerProvider = realmManagerProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.speechManagerProvider = speechManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
  }

  /**
   * Calls every provider once, in the constructor's parameter order, and builds a fresh presenter
   * each time. Two get calls therefore yield two presenters, even when the providers return shared
   * managers.
   */
  @Override
  public ReaderPresenter get() {
    return newInstance(contextProvider.get(), appManagerProvider.get(), dataManagerProvider.get(), realmManagerProvider.get(), themeManagerProvider.get(), speechManagerProvider.get(), adsManagerProvider.get());
  }

  public static ReaderPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppManager> appManagerProvider, Provider<DataManager> dataManagerProvider,
      Provider<RealmManager> realmManagerProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<SpeechManager> speechManagerProvider, Provider<AdsManager> adsManagerProvider) {
    return new ReaderPresenter_Factory(contextProvider, appManagerProvider, dataManagerProvider, realmManagerProvider, themeManagerProvider, speechManagerProvider, adsManagerProvider);
  }

  /**
   * Direct construction path that skips the providers, for callers that already hold all seven
   * dependencies. Values, nulls included, are passed to the ReaderPresenter constructor unchanged
   * and in the same order.
   */
  public static ReaderPresenter newInstance(Context context, AppManager appManager,
      DataManager dataManager, RealmManager realmManager, ThemeManager themeManager,
      SpeechManager speechManager, AdsManager adsManager) {
    return new ReaderPresenter(context, appManager, dataManager, realmManager, themeManager, speechManager, adsManager);
  }
}
