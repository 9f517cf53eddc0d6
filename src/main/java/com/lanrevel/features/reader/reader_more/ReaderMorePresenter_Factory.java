/*
 * Creates ReaderMorePresenter objects from providers of a Context, an AppManager and a
 * DataManager. The three providers are kept as fields; get resolves them in that order and
 * forwards the values to newInstance, which calls the presenter constructor. create and the public
 * constructor are equivalent ways to build the factory.
 */
package com.lanrevel.features.reader.reader_more;

import android.content.Context;

import com.lanrevel.common.data.AppManager;
import com.lanrevel.common.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderMorePresenter_Factory implements Factory<ReaderMorePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ReaderMorePresenter_Factory(Provider<Context> contextProvider,
      Provider<AppManager> appManagerProvider, Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Each call resolves all three providers again and returns a new presenter, so nothing is cached
   * in this factory.
   */
  @Override
  public ReaderMorePresenter get() {
    return newInstance(contextProvider.get(), appManagerProvider.get(), dataManagerProvider.get());
  }

  public static ReaderMorePresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppManager> appManagerProvider, Provider<DataManager> dataManagerProvider) {
    return new ReaderMorePresenter_Factory(contextProvider, appManagerProvider, dataManagerProvider);
  }

  public static ReaderMorePresenter newInstance(Context context, AppManager appManager,
      DataManager dataManager) {
    return new ReaderMorePresenter(context, appManager, dataManager);
  }
}
