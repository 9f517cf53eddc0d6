/*
 * Makes NovelSearchPresenter objects from a Context provider and a DataManager provider. create
 * and the constructor only keep the providers. get() fetches a Context, then a DataManager, and
 * passes both through newInstance to the constructor, so each call returns a new presenter.
 */
package com.lanrevel.features.novel_search;

import android.content.Context;

import com.lanrevel.common.data.DataManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NovelSearchPresenter_Factory implements Factory<NovelSearchPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  public NovelSearchPresenter_Factory(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NovelSearchPresenter get() {
    return newInstance(contextProvider.get(), dataManagerProvider.get());
  }

  public static NovelSearchPresenter_Factory create(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider) {
    return new NovelSearchPresenter_Factory(contextProvider, dataManagerProvider);
  }

  public static NovelSearchPresenter newInstance(Context context, DataManager dataManager) {
    return new NovelSearchPresenter(context, dataManager);
  }
}
