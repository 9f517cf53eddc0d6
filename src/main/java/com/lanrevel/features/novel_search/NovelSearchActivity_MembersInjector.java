/*
 * Injects a presenter and an adapter into a NovelSearchActivity. The two providers are stored at
 * construction. injectMembers asks each provider for one object and assigns it through the static
 * setters, which also let a caller set either field by hand.
 */
package com.lanrevel.features.novel_search;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class NovelSearchActivity_MembersInjector implements MembersInjector<NovelSearchActivity> {
  private final Provider<NovelSearchPresenter> presenterProvider;

  private final Provider<NovelSearchAdapter> adapterProvider;

  public NovelSearchActivity_MembersInjector(Provider<NovelSearchPresenter> presenterProvider,
      Provider<NovelSearchAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<NovelSearchActivity> create(
      Provider<NovelSearchPresenter> presenterProvider,
      Provider<NovelSearchAdapter> adapterProvider) {
    return new NovelSearchActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(NovelSearchActivity instance) {
    // Fields are set one at a time, presenter first, so an exception from the adapter provider
    // leaves the presenter already assigned.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(NovelSearchActivity instance,
      NovelSearchPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(NovelSearchActivity instance, NovelSearchAdapter adapter) {
    instance.adapter = adapter;
  }
}
