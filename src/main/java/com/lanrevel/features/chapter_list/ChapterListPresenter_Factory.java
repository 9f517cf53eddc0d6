/*
 * Builds ChapterListPresenter objects for Dagger from five dependencies: a Context plus data,
 * download, app and ads managers. The factory keeps one provider per dependency; get() draws a
 * value from each and passes them to newInstance, which forwards them to the constructor in the
 * same order.
 */
package com.lanrevel.features.chapter_list;

import android.content.Context;

import com.lanrevel.common.ads.AdsManager;
import com.lanrevel.common.data.AppManager;
import com.lanrevel.common.data.DataManager;
import com.lanrevel.common.data.DownloadManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChapterListPresenter_Factory implements Factory<ChapterListPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<AdsManager> adsManagerProvider;

  /**
   * create and this constructor take the same five providers in the same order.
   */
  public ChapterListPresenter_Factory(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<DownloadManager> downloadManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<AdsManager> adsManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
  }

  @Override
  public ChapterListPresenter get() {
    // Providers are queried left to right: context, data manager, download manager, app manager,
    // ads manager; a provider that throws stops construction before the later ones are asked.
    return newInstance(contextProvider.get(), dataManagerProvider.get(), downloadManagerProvider.get(), appManagerProvider.get(), adsManagerProvider.get());
  }

  public static ChapterListPresenter_Factory create(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<DownloadManager> downloadManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<AdsManager> adsManagerProvider) {
    return new ChapterListPresenter_Factory(contextProvider, dataManagerProvider, downloadManagerProvider, appManagerProvider, adsManagerProvider);
  }

  /**
   * Static entry point that skips providers entirely, for when the five values are already at
   * hand.
   */
  public static ChapterListPresenter newInstance(Context context, DataManager dataManager,
      DownloadManager downloadManager, AppManager appManager, AdsManager adsManager) {
    return new ChapterListPresenter(context, dataManager, downloadManager, appManager, adsManager);
  }
}
