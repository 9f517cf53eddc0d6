package com.lanrevel.features.auth.login;

import s5.a_2;

/**
 * Writes the presenter into a login activity that the framework constructs.
 */
public final class LoginActivity_MembersInjector implements a_2<LoginActivity> {
  private final e6.a_2<LoginPresenter> presenterProvider;

  public LoginActivity_MembersInjector(e6.a_2<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static a_2<LoginActivity> create(e6.a_2<LoginPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Every injection pulls a new value from the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
