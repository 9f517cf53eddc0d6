/*
 * Fills the presenter and adapter fields of a ChapterListActivity for Dagger. injectMembers reads
 * one value from each stored provider and passes it to the matching static injector, which assigns
 * the field directly; the static injectors can also be called on their own.
 */
package com.lanrevel.features.chapter_list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChapterListActivity_MembersInjector implements MembersInjector<ChapterListActivity> {
  private final Provider<ChapterListPresenter> presenterProvider;

  private final Provider<ChapterAdapter> adapterProvider;

  public ChapterListActivity_MembersInjector(Provider<ChapterListPresenter> presenterProvider,
      Provider<ChapterAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ChapterListActivity> create(
      Provider<ChapterListPresenter> presenterProvider, Provider<ChapterAdapter> adapterProvider) {
    return new ChapterListActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ChapterListActivity instance) {
    // The presenter is fetched and assigned before the adapter is fetched, so any provider side
    // effects happen in that order.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(ChapterListActivity instance, ChapterListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(ChapterListActivity instance, ChapterAdapter adapter) {
    instance.adapter = adapter;
  }
}
