package com.lanrevel.features.notify;

import android.content.Context;

import com.lanrevel.common.data.AuthManager;

import e6.a_2;

import t5.c_2;

/**
 * Builds a NotifyPresenter from a context and an AuthManager, asking both providers on every get
 * call.
 */
public final class NotifyPresenter_Factory implements c_2 {
  private final a_2 contextProvider;

  private final a_2 authManagerProvider;

  public NotifyPresenter_Factory(
      a_2 contextProvider,
      a_2 authManagerProvider) {
    this.contextProvider = contextProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public NotifyPresenter get() {
    // A provider wired to the wrong type surfaces here as ClassCastException.
    return newInstance((Context) contextProvider.get(), (AuthManager) authManagerProvider.get());
  }

  public static NotifyPresenter_Factory create(
      a_2 contextProvider, a_2 authManagerProvider) {
    return new NotifyPresenter_Factory(contextProvider, authManagerProvider);
  }

  public static NotifyPresenter newInstance(Context context, AuthManager authManager) {
    return new NotifyPresenter(context, authManager);
  }
}
