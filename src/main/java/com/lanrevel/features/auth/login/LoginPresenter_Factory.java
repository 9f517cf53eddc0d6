package com.lanrevel.features.auth.login;

import android.content.Context;

import com.lanrevel.common.data.AuthManager;
import com.lanrevel.common.data.DataManager;

import e6.a_2;

import t5.c_2;

/**
 * Builds a LoginPresenter from context, auth and data manager providers, in that constructor
 * order.
 */
public final class LoginPresenter_Factory implements c_2<LoginPresenter> {
  private final a_2<Context> contextProvider;

  private final a_2<AuthManager> authManagerProvider;

  private final a_2<DataManager> dataManagerProvider;

  public LoginPresenter_Factory(a_2<Context> contextProvider,
      a_2<AuthManager> authManagerProvider, a_2<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.authManagerProvider = authManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    // All three providers are queried on each get(); sharing depends on how those providers are
    // scoped.
    return newInstance(contextProvider.get(), authManagerProvider.get(), dataManagerProvider.get());
  }

  public static LoginPresenter_Factory create(a_2<Context> contextProvider,
      a_2<AuthManager> authManagerProvider, a_2<DataManager> dataManagerProvider) {
    return new LoginPresenter_Factory(contextProvider, authManagerProvider, dataManagerProvider);
  }

  /**
   * Static entry point for callers that already hold all three dependencies.
   */
  public static LoginPresenter newInstance(Context context, AuthManager authManager,
      DataManager dataManager) {
    return new LoginPresenter(context, authManager, dataManager);
  }
}
