package com.lanrevel.features.about;

import android.content.Context;

import com.lanrevel.common.data.AppManager;
import com.lanrevel.common.data.AuthManager;

import e6.a_2;

import t5.c_2;

/**
 * Builds an AboutPresenter from three providers; the constructor argument order here must match
 * the presenter's constructor.
 */
public final class AboutPresenter_Factory implements c_2<AboutPresenter> {
  private final a_2<Context> contextProvider;

  private final a_2<AppManager> appManagerProvider;

  private final a_2<AuthManager> authManagerProvider;

  public AboutPresenter_Factory(a_2<Context> contextProvider,
      a_2<AppManager> appManagerProvider, a_2<AuthManager> authManagerProvider) {
    this.contextProvider = contextProvider;
    this.appManagerProvider = appManagerProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public AboutPresenter get() {
    // Each dependency is requested anew per get() call, so whether instances are shared depends
    // only on the providers passed in.
    return newInstance(contextProvider.get(), appManagerProvider.get(), authManagerProvider.get());
  }

  public static AboutPresenter_Factory create(a_2<Context> contextProvider,
      a_2<AppManager> appManagerProvider, a_2<AuthManager> authManagerProvider) {
    return new AboutPresenter_Factory(contextProvider, appManagerProvider, authManagerProvider);
  }

  /**
   * Static so callers holding the dependencies directly can build a presenter without any
   * providers.
   */
  public static AboutPresenter newInstance(Context context, AppManager appManager,
      AuthManager authManager) {
    return new AboutPresenter(context, appManager, authManager);
  }
}
