/*
 * Builds a ReaderWebPresenter from three providers, for its context, AppManager and DataManager.
 * get asks each provider once per call and passes the values to newInstance in constructor order.
 */
package com.lanrevel.features.reader_web;

import android.content.Context;

import com.lanrevel.common.data.AppManager;
import com.lanrevel.common.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderWebPresenter_Factory implements Factory<ReaderWebPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ReaderWebPresenter_Factory(Provider<Context> contextProvider,
      Provider<AppManager> appManagerProvider, Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReaderWebPresenter get() {
    // Each call makes a new presenter; whether the context and managers are shared between
    // presenters depends on how their providers are scoped.
    return newInstance(contextProvider.get(), appManagerProvider.get(), dataManagerProvider.get());
  }

  public static ReaderWebPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppManager> appManagerProvider, Provider<DataManager> dataManagerProvider) {
    return new ReaderWebPresenter_Factory(contextProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Constructs the presenter directly from ready values, with no providers involved.
   */
  public static ReaderWebPresenter newInstance(Context context, AppManager appManager,
      DataManager dataManager) {
    return new ReaderWebPresenter(context, appManager, dataManager);
  }
}
