package com.lanrevel.features.auth.account;

import s5.a_2;

/**
 * Writes the presenter into an account activity that the framework constructs.
 */
public final class AccountActivity_MembersInjector implements a_2<AccountActivity> {
  private final e6.a_2<AccountPresenter> presenterProvider;

  public AccountActivity_MembersInjector(e6.a_2<AccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static a_2<AccountActivity> create(e6.a_2<AccountPresenter> presenterProvider) {
    return new AccountActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    // Each call asks the provider again, so a second injection overwrites the field.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AccountActivity instance, AccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
