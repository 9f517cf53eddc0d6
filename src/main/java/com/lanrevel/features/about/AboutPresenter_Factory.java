/*
 * Builds AboutPresenter objects for Dagger: the factory keeps three Providers, and get pulls a
 * Context, an AppManager and an AuthManager from them and passes them to newInstance, which calls
 * the constructor. Each get returns a new presenter.
 */
package com.lanrevel.features.about;

import android.content.Context;

import com.lanrevel.common.data.AppManager;
import com.lanrevel.common.data.AuthManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  public AboutPresenter_Factory(Provider<Context> contextProvider,
      Provider<AppManager> appManagerProvider, Provider<AuthManager> authManagerProvider) {
    this.contextProvider = contextProvider;
    this.appManagerProvider = appManagerProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public AboutPresenter get() {
    // Providers are read in constructor-parameter order on every call; a new AboutPresenter
    // results each time, while whether the three dependencies are shared depends on their own
    // bindings.
    return newInstance(contextProvider.get(), appManagerProvider.get(), authManagerProvider.get());
  }

  public static AboutPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppManager> appManagerProvider, Provider<AuthManager> authManagerProvider) {
    return new AboutPresenter_Factory(contextProvider, appManagerProvider, authManagerProvider);
  }

  public static AboutPresenter newInstance(Context context, AppManager appManager,
      AuthManager authManager) {
    return new AboutPresenter(context, appManager, authManager);
  }
}
