/*
 * Builds LibrarySortPresenter objects for Dagger from providers of a Context, an AppManager and a
 * DataManager. The providers are stored untouched at construction. Every get() resolves them in
 * that order and hands the results to newInstance, which just invokes the presenter's constructor.
 */
package com.lanrevel.features.library_sort;

import android.content.Context;

import com.lanrevel.common.data.AppManager;
import com.lanrevel.common.data.DataManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LibrarySortPresenter_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider appManagerProvider;

  private final Provider dataManagerProvider;

  public LibrarySortPresenter_Factory(
      Provider contextProvider,
      Provider appManagerProvider,
      Provider dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Casts are checked only at runtime: if a provider was wired to the wrong type, the
   * ClassCastException surfaces here.
   */
  @Override
  public LibrarySortPresenter get() {
    return newInstance((Context) contextProvider.get(), (AppManager) appManagerProvider.get(),
        (DataManager) dataManagerProvider.get());
  }

  public static LibrarySortPresenter_Factory create(
      Provider contextProvider,
      Provider appManagerProvider,
      Provider dataManagerProvider) {
    return new LibrarySortPresenter_Factory(contextProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Usable directly with ready-made dependencies, bypassing the providers entirely.
   */
  public static LibrarySortPresenter newInstance(Context context, AppManager appManager,
      DataManager dataManager) {
    return new LibrarySortPresenter(context, appManager, dataManager);
  }
}
