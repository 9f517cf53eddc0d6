package com.lanrevel.features.auth.register;

import s5.a_2;

/**
 * Writes the presenter into a register activity that the framework constructs.
 */
public final class RegisterActivity_MembersInjector implements a_2<RegisterActivity> {
  private final e6.a_2<RegisterPresenter> presenterProvider;

  public RegisterActivity_MembersInjector(e6.a_2<RegisterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static a_2<RegisterActivity> create(e6.a_2<RegisterPresenter> presenterProvider) {
    return new RegisterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // The provider is consulted on each call, so injecting twice replaces the earlier value.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RegisterActivity instance, RegisterPresenter presenter) {
    instance.presenter = presenter;
  }
}
