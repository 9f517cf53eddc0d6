/*
 * Fills the presenter field of a LoginActivity through Dagger's MembersInjector contract, taking
 * one presenter from the stored Provider per injectMembers call and assigning it via
 * injectPresenter.
 */
package com.lanrevel.features.auth.login;

import dagger.MembersInjector;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final javax.inject.Provider<LoginPresenter> presenterProvider;

  public LoginActivity_MembersInjector(javax.inject.Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(javax.inject.Provider<LoginPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    // Overwrites any presenter already set; the field must stay visible to this package.
    instance.presenter = presenter;
  }
}
