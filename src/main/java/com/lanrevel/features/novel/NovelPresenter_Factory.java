/*
 * Builds NovelPresenter objects for Dagger from a Context provider and a DataManager provider.
 * They are kept unresolved until get(), which fetches one value from each, in that order, and
 * passes both to newInstance.
 */
package com.lanrevel.features.novel;

import android.content.Context;

import com.lanrevel.common.data.DataManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NovelPresenter_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider dataManagerProvider;

  public NovelPresenter_Factory(
      Provider contextProvider,
      Provider dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * The casts are unchecked until runtime, so a wrongly wired provider throws ClassCastException
   * here.
   */
  @Override
  public NovelPresenter get() {
    return newInstance((Context) contextProvider.get(), (DataManager) dataManagerProvider.get());
  }

  public static NovelPresenter_Factory create(
      Provider contextProvider, Provider dataManagerProvider) {
    return new NovelPresenter_Factory(contextProvider, dataManagerProvider);
  }

  public static NovelPresenter newInstance(Context context, DataManager dataManager) {
    return new NovelPresenter(context, dataManager);
  }
}
