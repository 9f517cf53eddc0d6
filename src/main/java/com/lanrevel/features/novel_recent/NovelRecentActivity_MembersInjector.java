/*
 * Fills the presenter and adapter fields of an existing NovelRecentActivity. Both providers are
 * kept from construction; injectMembers reads the presenter provider and then the adapter
 * provider, handing each value to its static setter.
 */
package com.lanrevel.features.novel_recent;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NovelRecentActivity_MembersInjector implements MembersInjector<NovelRecentActivity> {
  private final Provider<NovelRecentPresenter> presenterProvider;

  private final Provider<NovelRecentAdapter> adapterProvider;

  public NovelRecentActivity_MembersInjector(Provider<NovelRecentPresenter> presenterProvider,
      Provider<NovelRecentAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<NovelRecentActivity> create(
      Provider<NovelRecentPresenter> presenterProvider,
      Provider<NovelRecentAdapter> adapterProvider) {
    return new NovelRecentActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(NovelRecentActivity instance) {
    // If the presenter provider throws, the adapter field stays unset because the next line never
    // runs.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(NovelRecentActivity instance, NovelRecentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(NovelRecentActivity instance, NovelRecentAdapter adapter) {
    instance.adapter = adapter;
  }
}
