/*
 * Fills the presenter field of a BannedActivity for Dagger: injectMembers takes one presenter from
 * the stored provider and hands it to injectPresenter, which assigns the field directly.
 */
package com.lanrevel.features.banned;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BannedActivity_MembersInjector implements MembersInjector<BannedActivity> {
  private final Provider<BannedPresenter> presenterProvider;

  public BannedActivity_MembersInjector(Provider<BannedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BannedActivity> create(
      Provider<BannedPresenter> presenterProvider) {
    return new BannedActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BannedActivity instance) {
    // get() runs on every call, so repeated injection reuses a presenter only if the provider
    // does.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BannedActivity instance, BannedPresenter presenter) {
    instance.presenter = presenter;
  }
}
