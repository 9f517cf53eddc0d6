package com.lanrevel.features.auth.register;

import android.content.Context;

import com.lanrevel.common.data.AuthManager;

import e6.a_2;

import t5.c_2;

/**
 * Builds a RegisterPresenter from a context provider and an auth manager provider.
 */
public final class RegisterPresenter_Factory implements c_2<RegisterPresenter> {
  private final a_2<Context> contextProvider;

  private final a_2<AuthManager> authManagerProvider;

  public RegisterPresenter_Factory(a_2<Context> contextProvider,
      a_2<AuthManager> authManagerProvider) {
    this.contextProvider = contextProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Fetches both dependencies anew for every presenter built.
    return newInstance(contextProvider.get(), authManagerProvider.get());
  }

  public static RegisterPresenter_Factory create(a_2<Context> contextProvider,
      a_2<AuthManager> authManagerProvider) {
    return new RegisterPresenter_Factory(contextProvider, authManagerProvider);
  }

  /**
   * Builds from supplied dependencies without going through providers.
   */
  public static RegisterPresenter newInstance(Context context, AuthManager authManager) {
    return new RegisterPresenter(context, authManager);
  }
}
