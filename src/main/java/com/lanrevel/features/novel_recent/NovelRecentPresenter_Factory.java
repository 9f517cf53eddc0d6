/*
 * Builds a NovelRecentPresenter from a Context and a DataManager. The providers are stored at
 * construction; each get() reads context, then the data manager, and passes them to newInstance,
 * so every call yields a new presenter.
 */
package com.lanrevel.features.novel_recent;

import android.content.Context;

import com.lanrevel.common.data.DataManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NovelRecentPresenter_Factory implements Factory<NovelRecentPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  public NovelRecentPresenter_Factory(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NovelRecentPresenter get() {
    return newInstance(contextProvider.get(), dataManagerProvider.get());
  }

  public static NovelRecentPresenter_Factory create(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider) {
    return new NovelRecentPresenter_Factory(contextProvider, dataManagerProvider);
  }

  /**
   * Takes ready values instead of providers, for callers that already hold a Context and a
   * DataManager.
   */
  public static NovelRecentPresenter newInstance(Context context, DataManager dataManager) {
    return new NovelRecentPresenter(context, dataManager);
  }
}
