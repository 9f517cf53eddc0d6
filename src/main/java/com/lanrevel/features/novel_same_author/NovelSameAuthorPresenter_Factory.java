/*
 * Produces NovelSameAuthorPresenter objects from stored Context and DataManager providers. Nothing
 * is fetched when the factory is built. Each get() asks both providers, Context first, and passes
 * the results through newInstance to the presenter constructor, returning a new presenter on every
 * call. newInstance can also be called directly with values already in hand.
 */
package com.lanrevel.features.novel_same_author;

import android.content.Context;

import com.lanrevel.common.data.DataManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NovelSameAuthorPresenter_Factory implements Factory<NovelSameAuthorPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  public NovelSameAuthorPresenter_Factory(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NovelSameAuthorPresenter get() {
    return newInstance(contextProvider.get(), dataManagerProvider.get());
  }

  public static NovelSameAuthorPresenter_Factory create(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider) {
    return new NovelSameAuthorPresenter_Factory(contextProvider, dataManagerProvider);
  }

  public static NovelSameAuthorPresenter newInstance(Context context, DataManager dataManager) {
    return new NovelSameAuthorPresenter(context, dataManager);
  }
}
