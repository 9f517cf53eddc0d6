/*
 * Builds ResetPasswordPresenter objects for Dagger: the two stored Providers supply a Context and
 * an AuthManager, which get passes to newInstance, so each get constructs a new presenter.
 */
package com.lanrevel.features.auth.reset_password;

import android.content.Context;

import com.lanrevel.common.data.AuthManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthManager> authManagerProvider;

  public ResetPasswordPresenter_Factory(Provider<Context> contextProvider,
      Provider<AuthManager> authManagerProvider) {
    this.contextProvider = contextProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    return newInstance(contextProvider.get(), authManagerProvider.get());
  }

  public static ResetPasswordPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AuthManager> authManagerProvider) {
    // Stores the providers only; they are first queried when get runs, and again on every later
    // get.
    return new ResetPasswordPresenter_Factory(contextProvider, authManagerProvider);
  }

  public static ResetPasswordPresenter newInstance(Context context, AuthManager authManager) {
    // Argument order follows the constructor.
    return new ResetPasswordPresenter(context, authManager);
  }
}
