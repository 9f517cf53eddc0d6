package com.lanrevel.features.library;

import android.content.Context;

import com.lanrevel.common.data.AppManager;
import com.lanrevel.common.data.DataManager;

import e6.a_2;

import t5.c_2;

/**
 * Builds a LibraryPresenter, asking each provider anew on every get call.
 */
public final class LibraryPresenter_Factory implements c_2 {
  private final a_2 contextProvider;

  private final a_2 appManagerProvider;

  private final a_2 dataManagerProvider;

  public LibraryPresenter_Factory(
      a_2 contextProvider,
      a_2 appManagerProvider,
      a_2 dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LibraryPresenter get() {
    // The casts must match the constructor's parameter order; a provider wired to the wrong type
    // fails here with ClassCastException, not at construction.
    return newInstance((Context) contextProvider.get(), (AppManager) appManagerProvider.get(),
        (DataManager) dataManagerProvider.get());
  }

  public static LibraryPresenter_Factory create(
      a_2 contextProvider,
      a_2 appManagerProvider,
      a_2 dataManagerProvider) {
    return new LibraryPresenter_Factory(contextProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Argument order is context, appManager, dataManager and must match the constructor.
   */
  public static LibraryPresenter newInstance(Context context, AppManager appManager,
      DataManager dataManager) {
    return new LibraryPresenter(context, appManager, dataManager);
  }
}
