package com.lanrevel.features.auth.token;

import s5.a_2;

/**
 * Writes the presenter into a token activity that the framework constructs.
 */
public final class TokenActivity_MembersInjector implements a_2<TokenActivity> {
  private final e6.a_2<TokenPresenter> presenterProvider;

  public TokenActivity_MembersInjector(e6.a_2<TokenPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static a_2<TokenActivity> create(e6.a_2<TokenPresenter> presenterProvider) {
    return new TokenActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TokenActivity instance) {
    // The provider is asked again per call, replacing any earlier presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TokenActivity instance, TokenPresenter presenter) {
    instance.presenter = presenter;
  }
}
