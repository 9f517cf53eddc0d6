/*
 * Builds LibraryPresenter objects for Dagger from three providers: a Context, an AppManager and a
 * DataManager. The constructor only stores the providers. Each get() call resolves all three in
 * that order and passes them to newInstance, which calls the presenter's constructor.
 */
package com.lanrevel.features.library;

import android.content.Context;

import com.lanrevel.common.data.AppManager;
import com.lanrevel.common.data.DataManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LibraryPresenter_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider appManagerProvider;

  private final Provider dataManagerProvider;

  public LibraryPresenter_Factory(
      Provider contextProvider,
      Provider appManagerProvider,
      Provider dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * The providers are untyped, so a provider that yields the wrong type throws ClassCastException
   * only here, at resolve time, and not when create() is called.
   */
  @Override
  public LibraryPresenter get() {
    return newInstance((Context) contextProvider.get(), (AppManager) appManagerProvider.get(),
        (DataManager) dataManagerProvider.get());
  }

  public static LibraryPresenter_Factory create(
      Provider contextProvider,
      Provider appManagerProvider,
      Provider dataManagerProvider) {
    return new LibraryPresenter_Factory(contextProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Static path that builds a presenter from objects already in hand, without any providers.
   */
  public static LibraryPresenter newInstance(Context context, AppManager appManager,
      DataManager dataManager) {
    return new LibraryPresenter(context, appManager, dataManager);
  }
}
