/*
 * Builds HomePresenter objects for Dagger from a Context and a DataManager. The factory keeps both
 * providers; each get() asks them in turn and passes the results to newInstance, which calls the
 * constructor.
 */
package com.lanrevel.features.home;

import android.content.Context;

import com.lanrevel.common.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  public HomePresenter_Factory(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HomePresenter get() {
    return newInstance(contextProvider.get(), dataManagerProvider.get());
  }

  public static HomePresenter_Factory create(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider) {
    return new HomePresenter_Factory(contextProvider, dataManagerProvider);
  }

  /**
   * Static so a HomePresenter can be built from ready values without creating a factory.
   */
  public static HomePresenter newInstance(Context context, DataManager dataManager) {
    return new HomePresenter(context, dataManager);
  }
}
