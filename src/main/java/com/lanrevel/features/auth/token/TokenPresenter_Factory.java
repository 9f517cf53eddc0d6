/*
 * Builds TokenPresenter objects for Dagger: get reads a Context and an AuthManager from the two
 * stored Providers and passes them to newInstance, which calls the constructor, so every get
 * returns a new presenter.
 */
package com.lanrevel.features.auth.token;

import android.content.Context;

import com.lanrevel.common.data.AuthManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TokenPresenter_Factory implements Factory<TokenPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthManager> authManagerProvider;

  public TokenPresenter_Factory(Provider<Context> contextProvider,
      Provider<AuthManager> authManagerProvider) {
    this.contextProvider = contextProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public TokenPresenter get() {
    return newInstance(contextProvider.get(), authManagerProvider.get());
  }

  public static TokenPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AuthManager> authManagerProvider) {
    return new TokenPresenter_Factory(contextProvider, authManagerProvider);
  }

  public static TokenPresenter newInstance(Context context, AuthManager authManager) {
    // Static so code that already holds both dependencies can construct a presenter with no
    // Provider involved.
    return new TokenPresenter(context, authManager);
  }
}
