/*
 * Fills the presenter field of an AboutActivity through Dagger's MembersInjector contract: the
 * injector keeps one Provider, and each injectMembers call takes a presenter from it and hands it
 * to injectPresenter.
 */
package com.lanrevel.features.about;

import dagger.MembersInjector;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final javax.inject.Provider<AboutPresenter> presenterProvider;

  public AboutActivity_MembersInjector(javax.inject.Provider<AboutPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AboutActivity> create(javax.inject.Provider<AboutPresenter> presenterProvider) {
    return new AboutActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AboutActivity instance, AboutPresenter presenter) {
    // Direct field write from a separate class, so presenter in AboutActivity must stay
    // non-private.
    instance.presenter = presenter;
  }
}
