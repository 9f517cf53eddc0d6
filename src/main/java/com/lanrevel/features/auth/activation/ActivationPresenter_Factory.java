package com.lanrevel.features.auth.activation;

import android.content.Context;

import com.lanrevel.common.data.AuthManager;

import e6.a_2;

import t5.c_2;

/**
 * Builds an ActivationPresenter; argument order follows the presenter's constructor.
 */
public final class ActivationPresenter_Factory implements c_2<ActivationPresenter> {
  private final a_2<Context> contextProvider;

  private final a_2<AuthManager> authManagerProvider;

  public ActivationPresenter_Factory(a_2<Context> contextProvider,
      a_2<AuthManager> authManagerProvider) {
    this.contextProvider = contextProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public ActivationPresenter get() {
    // Dependencies are fetched per get() call, with no caching at this level.
    return newInstance(contextProvider.get(), authManagerProvider.get());
  }

  public static ActivationPresenter_Factory create(a_2<Context> contextProvider,
      a_2<AuthManager> authManagerProvider) {
    return new ActivationPresenter_Factory(contextProvider, authManagerProvider);
  }

  /**
   * Builds directly from supplied dependencies, bypassing providers.
   */
  public static ActivationPresenter newInstance(Context context, AuthManager authManager) {
    return new ActivationPresenter(context, authManager);
  }
}
