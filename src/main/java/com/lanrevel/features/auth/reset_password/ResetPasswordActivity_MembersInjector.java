package com.lanrevel.features.auth.reset_password;

import s5.a_2;

/**
 * Writes the presenter into a reset password activity that the framework constructs.
 */
public final class ResetPasswordActivity_MembersInjector implements a_2<ResetPasswordActivity> {
  private final e6.a_2<ResetPasswordPresenter> presenterProvider;

  public ResetPasswordActivity_MembersInjector(e6.a_2<ResetPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static a_2<ResetPasswordActivity> create(e6.a_2<ResetPasswordPresenter> presenterProvider) {
    return new ResetPasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    // Each injection takes a fresh value from the provider and overwrites the field.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ResetPasswordActivity instance,
      ResetPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
