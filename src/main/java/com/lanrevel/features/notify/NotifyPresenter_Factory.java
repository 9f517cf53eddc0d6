/*
 * Builds NotifyPresenter objects for Dagger from a Context provider and an AuthManager provider.
 * Both are stored at construction and resolved, in that order, on each get() call, and the results
 * go to newInstance, which calls the presenter's constructor.
 */
package com.lanrevel.features.notify;

import android.content.Context;

import com.lanrevel.common.data.AuthManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NotifyPresenter_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider authManagerProvider;

  public NotifyPresenter_Factory(
      Provider contextProvider,
      Provider authManagerProvider) {
    this.contextProvider = contextProvider;
    this.authManagerProvider = authManagerProvider;
  }

  /**
   * A provider wired to the wrong type only fails here, with ClassCastException from the cast.
   */
  @Override
  public NotifyPresenter get() {
    return newInstance((Context) contextProvider.get(), (AuthManager) authManagerProvider.get());
  }

  public static NotifyPresenter_Factory create(
      Provider contextProvider, Provider authManagerProvider) {
    return new NotifyPresenter_Factory(contextProvider, authManagerProvider);
  }

  public static NotifyPresenter newInstance(Context context, AuthManager authManager) {
    return new NotifyPresenter(context, authManager);
  }
}
