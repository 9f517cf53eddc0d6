/*
 * Builds RegisterPresenter objects for Dagger: get reads a Context and an AuthManager from the two
 * stored Providers and passes them to newInstance, so each get runs the constructor once and
 * returns a new presenter.
 */
package com.lanrevel.features.auth.register;

import android.content.Context;

import com.lanrevel.common.data.AuthManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthManager> authManagerProvider;

  public RegisterPresenter_Factory(Provider<Context> contextProvider,
      Provider<AuthManager> authManagerProvider) {
    this.contextProvider = contextProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Both providers are queried on every call, in constructor-parameter order, before the
    // presenter exists.
    return newInstance(contextProvider.get(), authManagerProvider.get());
  }

  public static RegisterPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AuthManager> authManagerProvider) {
    return new RegisterPresenter_Factory(contextProvider, authManagerProvider);
  }

  public static RegisterPresenter newInstance(Context context, AuthManager authManager) {
    return new RegisterPresenter(context, authManager);
  }
}
