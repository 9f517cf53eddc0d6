/*
 * Produces ChapterListPresenter objects from a Context provider and a DataManager provider. The
 * providers are stored at construction and only queried inside get, which passes their current
 * results to newInstance. Each get therefore builds a new presenter.
 */
package com.lanrevel.features.reader.reader_chapter_list;

import android.content.Context;

import com.lanrevel.common.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChapterListPresenter_Factory implements Factory<ChapterListPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ChapterListPresenter_Factory(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ChapterListPresenter get() {
    return newInstance(contextProvider.get(), dataManagerProvider.get());
  }

  public static ChapterListPresenter_Factory create(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider) {
    return new ChapterListPresenter_Factory(contextProvider, dataManagerProvider);
  }

  /**
   * Used by get, and usable directly when both dependencies are already at hand; the arguments
   * reach the constructor unchanged.
   */
  public static ChapterListPresenter newInstance(Context context, DataManager dataManager) {
    return new ChapterListPresenter(context, dataManager);
  }
}
