/*
 * Puts a ReaderWebPresenter into the presenter field of ReaderWebActivity. injectMembers takes one
 * from the provider on each call and hands it to the static injectPresenter, which can also be
 * called on its own with a presenter built elsewhere.
 */
package com.lanrevel.features.reader_web;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReaderWebActivity_MembersInjector implements MembersInjector<ReaderWebActivity> {
  private final Provider<ReaderWebPresenter> presenterProvider;

  public ReaderWebActivity_MembersInjector(Provider<ReaderWebPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReaderWebActivity> create(
      Provider<ReaderWebPresenter> presenterProvider) {
    return new ReaderWebActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReaderWebActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ReaderWebActivity instance, ReaderWebPresenter presenter) {
    instance.presenter = presenter;
  }
}
