package com.lanrevel.features.auth.account;

import android.content.Context;

import com.lanrevel.common.data.AuthManager;

import e6.a_2;

import t5.c_2;

/**
 * Builds an AccountPresenter from a context provider and an auth manager provider.
 */
public final class AccountPresenter_Factory implements c_2<AccountPresenter> {
  private final a_2<Context> contextProvider;

  private final a_2<AuthManager> authManagerProvider;

  public AccountPresenter_Factory(a_2<Context> contextProvider,
      a_2<AuthManager> authManagerProvider) {
    this.contextProvider = contextProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public AccountPresenter get() {
    // Both providers are queried on every get(), so no instance is cached here.
    return newInstance(contextProvider.get(), authManagerProvider.get());
  }

  public static AccountPresenter_Factory create(a_2<Context> contextProvider,
      a_2<AuthManager> authManagerProvider) {
    return new AccountPresenter_Factory(contextProvider, authManagerProvider);
  }

  /**
   * Lets callers with ready dependencies skip the provider indirection.
   */
  public static AccountPresenter newInstance(Context context, AuthManager authManager) {
    return new AccountPresenter(context, authManager);
  }
}
