/*
 * Builds a SettingPresenter from four providers, for the context, AppManager, AuthManager and
 * DataManager. get asks each provider once per call and passes the values on to newInstance in
 * constructor order; create only wraps the constructor.
 */
package com.lanrevel.features.setting;

import android.content.Context;

import com.lanrevel.common.data.AppManager;
import com.lanrevel.common.data.AuthManager;
import com.lanrevel.common.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  public SettingPresenter_Factory(Provider<Context> contextProvider,
      Provider<AppManager> appManagerProvider, Provider<AuthManager> authManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.appManagerProvider = appManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SettingPresenter get() {
    // Every get returns a new presenter, so two callers get separate presenters even when the
    // managers behind them are shared.
    return newInstance(contextProvider.get(), appManagerProvider.get(), authManagerProvider.get(),
        dataManagerProvider.get());
  }

  public static SettingPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppManager> appManagerProvider, Provider<AuthManager> authManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    return new SettingPresenter_Factory(contextProvider, appManagerProvider, authManagerProvider,
        dataManagerProvider);
  }

  /**
   * Constructs the presenter from ready values, with no providers involved.
   */
  public static SettingPresenter newInstance(Context context, AppManager appManager,
      AuthManager authManager, DataManager dataManager) {
    return new SettingPresenter(context, appManager, authManager, dataManager);
  }
}
