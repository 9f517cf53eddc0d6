/*
 * Builds a NovelItemMorePresenter from a Context, a DataManager and a DownloadManager. The factory
 * holds three providers from construction; get() reads each in constructor order and passes the
 * values to newInstance, giving a new presenter per call. newInstance can also be called directly
 * when the three values are already at hand.
 */
package com.lanrevel.features.novel_item_more;

import android.content.Context;

import com.lanrevel.common.data.DataManager;
import com.lanrevel.common.data.DownloadManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NovelItemMorePresenter_Factory implements Factory<NovelItemMorePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  public NovelItemMorePresenter_Factory(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public NovelItemMorePresenter get() {
    // A new presenter is built on every call, and nothing returned by the providers is kept here.
    return newInstance(contextProvider.get(), dataManagerProvider.get(), downloadManagerProvider.get());
  }

  public static NovelItemMorePresenter_Factory create(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider, Provider<DownloadManager> downloadManagerProvider) {
    return new NovelItemMorePresenter_Factory(contextProvider, dataManagerProvider, downloadManagerProvider);
  }

  public static NovelItemMorePresenter newInstance(Context context, DataManager dataManager,
      DownloadManager downloadManager) {
    return new NovelItemMorePresenter(context, dataManager, downloadManager);
  }
}
