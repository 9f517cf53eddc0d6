package com.lanrevel.features.auth.token;

import android.content.Context;

import com.lanrevel.common.data.AuthManager;

import e6.a_2;

import t5.c_2;

/**
 * Builds a TokenPresenter from a context provider and an auth manager provider.
 */
public final class TokenPresenter_Factory implements c_2<TokenPresenter> {
  private final a_2<Context> contextProvider;

  private final a_2<AuthManager> authManagerProvider;

  public TokenPresenter_Factory(a_2<Context> contextProvider,
      a_2<AuthManager> authManagerProvider) {
    this.contextProvider = contextProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public TokenPresenter get() {
    // Dependencies are pulled per get() call, so scoping is left to the providers.
    return newInstance(contextProvider.get(), authManagerProvider.get());
  }

  public static TokenPresenter_Factory create(a_2<Context> contextProvider,
      a_2<AuthManager> authManagerProvider) {
    return new TokenPresenter_Factory(contextProvider, authManagerProvider);
  }

  /**
   * Builds directly from supplied dependencies, skipping providers.
   */
  public static TokenPresenter newInstance(Context context, AuthManager authManager) {
    return new TokenPresenter(context, authManager);
  }
}
