package com.lanrevel.features.novel;

import android.content.Context;

import com.lanrevel.common.data.DataManager;

import e6.a_2;

import t5.c_2;

/**
 * Builds a NovelPresenter from a context and a DataManager, asking both providers on every get
 * call.
 */
public final class NovelPresenter_Factory implements c_2 {
  private final a_2 contextProvider;

  private final a_2 dataManagerProvider;

  public NovelPresenter_Factory(
      a_2 contextProvider,
      a_2 dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NovelPresenter get() {
    // A provider wired to the wrong type surfaces here as ClassCastException.
    return newInstance((Context) contextProvider.get(), (DataManager) dataManagerProvider.get());
  }

  public static NovelPresenter_Factory create(
      a_2 contextProvider, a_2 dataManagerProvider) {
    return new NovelPresenter_Factory(contextProvider, dataManagerProvider);
  }

  public static NovelPresenter newInstance(Context context, DataManager dataManager) {
    return new NovelPresenter(context, dataManager);
  }
}
