package com.lanrevel.features.auth.reset_password;

import android.content.Context;

import com.lanrevel.common.data.AuthManager;

import e6.a_2;

import t5.c_2;

/**
 * Builds a ResetPasswordPresenter; argument order must match its constructor.
 */
public final class ResetPasswordPresenter_Factory implements c_2<ResetPasswordPresenter> {
  private final a_2<Context> contextProvider;

  private final a_2<AuthManager> authManagerProvider;

  public ResetPasswordPresenter_Factory(a_2<Context> contextProvider,
      a_2<AuthManager> authManagerProvider) {
    this.contextProvider = contextProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    // Both providers are read on every get(), with nothing cached here.
    return newInstance(contextProvider.get(), authManagerProvider.get());
  }

  public static ResetPasswordPresenter_Factory create(a_2<Context> contextProvider,
      a_2<AuthManager> authManagerProvider) {
    return new ResetPasswordPresenter_Factory(contextProvider, authManagerProvider);
  }

  /**
   * Static builder for callers with the dependencies already at hand.
   */
  public static ResetPasswordPresenter newInstance(Context context, AuthManager authManager) {
    return new ResetPasswordPresenter(context, authManager);
  }
}
