/*
 * Builds BannedPresenter objects for Dagger from a Context and an AppManager. create wraps the two
 * providers in a factory; each get() asks both providers, context first, and passes the values to
 * newInstance, which calls the constructor.
 */
package com.lanrevel.features.banned;

import android.content.Context;

import com.lanrevel.common.data.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannedPresenter_Factory implements Factory<BannedPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppManager> appManagerProvider;

  public BannedPresenter_Factory(Provider<Context> contextProvider,
      Provider<AppManager> appManagerProvider) {
    this.contextProvider = contextProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BannedPresenter get() {
    return newInstance(contextProvider.get(), appManagerProvider.get());
  }

  public static BannedPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppManager> appManagerProvider) {
    return new BannedPresenter_Factory(contextProvider, appManagerProvider);
  }

  /**
   * Static so callers that already hold the two values can build a presenter without a factory or
   * providers.
   */
  public static BannedPresenter newInstance(Context context, AppManager appManager) {
    return new BannedPresenter(context, appManager);
  }
}
