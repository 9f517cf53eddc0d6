/*
 * Creates AuthManager objects from five providers: Context, PrefsHelper, AppManager, AuthWS and
 * UserWS. get() resolves every provider in that order on each call and delegates to newInstance,
 * so each call constructs a new AuthManager. Whether the dependencies themselves are shared
 * between AuthManagers depends on what the providers return.
 */
package com.lanrevel.common.data;

import android.content.Context;

import com.lanrevel.common.data.local.PrefsHelper;
import com.lanrevel.common.data.remote.AuthWS;
import com.lanrevel.common.data.remote.UserWS;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AuthManager_Factory implements Factory<AuthManager> {
  private final Provider<Context> contextProvider;

  private final Provider<PrefsHelper> prefsProvider;

  /**
   * The AppManager is requested again on each get() rather than cached here, so any sharing across
   * AuthManager instances comes from the provider's scope.
   */
  private final Provider<AppManager> appManagerProvider;

  private final Provider<AuthWS> authWSProvider;

  private final Provider<UserWS> userWSProvider;

  public AuthManager_Factory(Provider<Context> contextProvider, Provider<PrefsHelper> prefsProvider,
      Provider<AppManager> appManagerProvider, Provider<AuthWS> authWSProvider,
      Provider<UserWS> userWSProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.appManagerProvider = appManagerProvider;
    this.authWSProvider = authWSProvider;
    this.userWSProvider = userWSProvider;
  }

  @Override
  public AuthManager get() {
    return newInstance(contextProvider.get(), prefsProvider.get(), appManagerProvider.get(), authWSProvider.get(), userWSProvider.get());
  }

  /**
   * Same as calling the constructor, but the static form lets a component create the factory
   * without using new on this class.
   */
  public static AuthManager_Factory create(Provider<Context> contextProvider,
      Provider<PrefsHelper> prefsProvider, Provider<AppManager> appManagerProvider,
      Provider<AuthWS> authWSProvider, Provider<UserWS> userWSProvider) {
    return new AuthManager_Factory(contextProvider, prefsProvider, appManagerProvider, authWSProvider, userWSProvider);
  }

  public static AuthManager newInstance(Context context, PrefsHelper prefs, AppManager appManager,
      AuthWS authWS, UserWS userWS) {
    return new AuthManager(context, prefs, appManager, authWS, userWS);
  }
}
