/*
 * Builds ActivationPresenter objects for Dagger: the two stored Providers supply a Context and an
 * AuthManager, get hands them to newInstance, and the constructor runs once per get.
 */
package com.lanrevel.features.auth.activation;

import android.content.Context;

import com.lanrevel.common.data.AuthManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ActivationPresenter_Factory implements Factory<ActivationPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthManager> authManagerProvider;

  public ActivationPresenter_Factory(Provider<Context> contextProvider,
      Provider<AuthManager> authManagerProvider) {
    this.contextProvider = contextProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public ActivationPresenter get() {
    return newInstance(contextProvider.get(), authManagerProvider.get());
  }

  public static ActivationPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AuthManager> authManagerProvider) {
    // Only wraps the providers; nothing is fetched until get, so the dependencies are obtained
    // afresh at each presenter creation.
    return new ActivationPresenter_Factory(contextProvider, authManagerProvider);
  }

  public static ActivationPresenter newInstance(Context context, AuthManager authManager) {
    return new ActivationPresenter(context, authManager);
  }
}
