/*
 * Builds a NovelFilterPresenter from a Context, an AppManager and a DataManager. The three
 * providers are stored once; get() reads them in constructor order and calls newInstance, so each
 * call returns a new presenter. create() wraps a given set of providers in a new factory.
 */
package com.lanrevel.features.novel_filter;

import android.content.Context;

import com.lanrevel.common.data.AppManager;
import com.lanrevel.common.data.DataManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NovelFilterPresenter_Factory implements Factory<NovelFilterPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  public NovelFilterPresenter_Factory(Provider<Context> contextProvider,
      Provider<AppManager> appManagerProvider, Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NovelFilterPresenter get() {
    // Providers are read in the order context, app manager, data manager on every call; none of
    // their values is cached here.
    return newInstance(contextProvider.get(), appManagerProvider.get(), dataManagerProvider.get());
  }

  public static NovelFilterPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppManager> appManagerProvider, Provider<DataManager> dataManagerProvider) {
    return new NovelFilterPresenter_Factory(contextProvider, appManagerProvider, dataManagerProvider);
  }

  public static NovelFilterPresenter newInstance(Context context, AppManager appManager,
      DataManager dataManager) {
    return new NovelFilterPresenter(context, appManager, dataManager);
  }
}
