package com.lanrevel.features.library_sort;

import android.content.Context;

import com.lanrevel.common.data.AppManager;
import com.lanrevel.common.data.DataManager;

import e6.a_2;

import t5.c_2;

/**
 * Builds a LibrarySortPresenter, asking each provider anew on every get call.
 */
public final class LibrarySortPresenter_Factory implements c_2 {
  private final a_2 contextProvider;

  private final a_2 appManagerProvider;

  private final a_2 dataManagerProvider;

  public LibrarySortPresenter_Factory(
      a_2 contextProvider,
      a_2 appManagerProvider,
      a_2 dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LibrarySortPresenter get() {
    // Casts must line up with the provider wiring; a mismatched provider fails here with
    // ClassCastException.
    return newInstance((Context) contextProvider.get(), (AppManager) appManagerProvider.get(),
        (DataManager) dataManagerProvider.get());
  }

  public static LibrarySortPresenter_Factory create(
      a_2 contextProvider,
      a_2 appManagerProvider,
      a_2 dataManagerProvider) {
    return new LibrarySortPresenter_Factory(contextProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Argument order is context, appManager, dataManager and must match the constructor.
   */
  public static LibrarySortPresenter newInstance(Context context, AppManager appManager,
      DataManager dataManager) {
    return new LibrarySortPresenter(context, appManager, dataManager);
  }
}
