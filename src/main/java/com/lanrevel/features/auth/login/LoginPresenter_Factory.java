/*
 * Builds LoginPresenter objects for Dagger: get pulls a Context, an AuthManager and a DataManager
 * from the three stored Providers and passes them to newInstance, which calls the constructor.
 * create only wraps the providers, so nothing is fetched before the first get, and every get
 * yields a new presenter.
 */
package com.lanrevel.features.auth.login;

import android.content.Context;

import com.lanrevel.common.data.AuthManager;
import com.lanrevel.common.data.DataManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  public LoginPresenter_Factory(Provider<Context> contextProvider,
      Provider<AuthManager> authManagerProvider, Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.authManagerProvider = authManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    return newInstance(contextProvider.get(), authManagerProvider.get(), dataManagerProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AuthManager> authManagerProvider, Provider<DataManager> dataManagerProvider) {
    return new LoginPresenter_Factory(contextProvider, authManagerProvider, dataManagerProvider);
  }

  public static LoginPresenter newInstance(Context context, AuthManager authManager,
      DataManager dataManager) {
    // Usable without providers when the context and both managers are already at hand; argument
    // order must match the constructor.
    return new LoginPresenter(context, authManager, dataManager);
  }
}
