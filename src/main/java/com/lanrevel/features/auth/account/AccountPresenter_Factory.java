/*
 * Builds AccountPresenter objects for Dagger: get reads a Context and an AuthManager from the two
 * stored Providers and passes them to newInstance, which calls the constructor, so each get yields
 * a new presenter.
 */
package com.lanrevel.features.auth.account;

import android.content.Context;

import com.lanrevel.common.data.AuthManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthManager> authManagerProvider;

  public AccountPresenter_Factory(Provider<Context> contextProvider,
      Provider<AuthManager> authManagerProvider) {
    this.contextProvider = contextProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public AccountPresenter get() {
    return newInstance(contextProvider.get(), authManagerProvider.get());
  }

  public static AccountPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AuthManager> authManagerProvider) {
    return new AccountPresenter_Factory(contextProvider, authManagerProvider);
  }

  public static AccountPresenter newInstance(Context context, AuthManager authManager) {
    // Static so callers holding ready dependencies can construct a presenter without any Provider;
    // argument order follows the constructor.
    return new AccountPresenter(context, authManager);
  }
}
