/*
 * Builds a NovelBookmarkPresenter from a Context and a DataManager. Both providers are stored at
 * construction, and each get() reads them and passes the values to newInstance, so every call
 * yields a new presenter.
 */
package com.lanrevel.features.novel_bookmark;

import android.content.Context;

import com.lanrevel.common.data.DataManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NovelBookmarkPresenter_Factory implements Factory<NovelBookmarkPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  public NovelBookmarkPresenter_Factory(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NovelBookmarkPresenter get() {
    // Context is fetched before DataManager, following the constructor's parameter order; nothing
    // is cached between calls.
    return newInstance(contextProvider.get(), dataManagerProvider.get());
  }

  public static NovelBookmarkPresenter_Factory create(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider) {
    return new NovelBookmarkPresenter_Factory(contextProvider, dataManagerProvider);
  }

  /**
   * Takes ready values instead of providers, for callers that already hold both objects.
   */
  public static NovelBookmarkPresenter newInstance(Context context, DataManager dataManager) {
    return new NovelBookmarkPresenter(context, dataManager);
  }
}
