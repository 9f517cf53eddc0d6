/*
 * Fills the presenter field of a TokenActivity through Dagger's MembersInjector contract, drawing
 * one presenter from the stored Provider per injectMembers call and assigning it via
 * injectPresenter.
 */
package com.lanrevel.features.auth.token;

import dagger.MembersInjector;

public final class TokenActivity_MembersInjector implements MembersInjector<TokenActivity> {
  private final javax.inject.Provider<TokenPresenter> presenterProvider;

  public TokenActivity_MembersInjector(javax.inject.Provider<TokenPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TokenActivity> create(javax.inject.Provider<TokenPresenter> presenterProvider) {
    return new TokenActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TokenActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TokenActivity instance, TokenPresenter presenter) {
    // Replaces any earlier presenter; the field must stay non-private for this write.
    instance.presenter = presenter;
  }
}
