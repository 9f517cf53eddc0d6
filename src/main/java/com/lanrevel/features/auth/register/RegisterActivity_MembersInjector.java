/*
 * Fills the presenter field of a RegisterActivity through Dagger's MembersInjector contract: each
 * injectMembers call draws one presenter from the stored Provider and hands it to injectPresenter.
 */
package com.lanrevel.features.auth.register;

import dagger.MembersInjector;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final javax.inject.Provider<RegisterPresenter> presenterProvider;

  public RegisterActivity_MembersInjector(javax.inject.Provider<RegisterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(javax.inject.Provider<RegisterPresenter> presenterProvider) {
    return new RegisterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RegisterActivity instance, RegisterPresenter presenter) {
    // Plain field assignment from a separate class, so RegisterActivity's presenter cannot be
    // private.
    instance.presenter = presenter;
  }
}
