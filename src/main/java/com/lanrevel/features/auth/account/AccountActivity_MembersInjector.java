/*
 * Fills the presenter field of an AccountActivity through Dagger's MembersInjector contract: the
 * single stored Provider supplies one presenter per injectMembers call, which injectPresenter then
 * assigns.
 */
package com.lanrevel.features.auth.account;

import dagger.MembersInjector;

public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  private final javax.inject.Provider<AccountPresenter> presenterProvider;

  public AccountActivity_MembersInjector(javax.inject.Provider<AccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountActivity> create(javax.inject.Provider<AccountPresenter> presenterProvider) {
    return new AccountActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AccountActivity instance, AccountPresenter presenter) {
    // Assigned from this separate class, so the field cannot be private in AccountActivity.
    instance.presenter = presenter;
  }
}
