/*
 * Fills the presenter field of a ResetPasswordActivity through Dagger's MembersInjector contract:
 * injectMembers draws one presenter from the stored Provider on each call and assigns it through
 * injectPresenter.
 */
package com.lanrevel.features.auth.reset_password;

import dagger.MembersInjector;

public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final javax.inject.Provider<ResetPasswordPresenter> presenterProvider;

  public ResetPasswordActivity_MembersInjector(javax.inject.Provider<ResetPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetPasswordActivity> create(javax.inject.Provider<ResetPasswordPresenter> presenterProvider) {
    return new ResetPasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ResetPasswordActivity instance,
      ResetPasswordPresenter presenter) {
    // Static so a presenter obtained elsewhere can be set without this injector; the field must
    // not be private.
    instance.presenter = presenter;
  }
}
