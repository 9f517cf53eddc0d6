/*
 * Assigns a ChapterListPresenter and a ChapterAdapter into an existing ChapterListFragment.
 * injectMembers resolves both providers on every call, presenter first, then delegates to the
 * static setters. The setters write the non-private fields directly, so a second injectMembers
 * call replaces both fields with whatever the providers return that time.
 */
package com.lanrevel.features.reader.reader_chapter_list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChapterListFragment_MembersInjector implements MembersInjector<ChapterListFragment> {
  private final Provider<ChapterListPresenter> presenterProvider;

  private final Provider<ChapterAdapter> adapterProvider;

  public ChapterListFragment_MembersInjector(Provider<ChapterListPresenter> presenterProvider,
      Provider<ChapterAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ChapterListFragment> create(
      Provider<ChapterListPresenter> presenterProvider, Provider<ChapterAdapter> adapterProvider) {
    return new ChapterListFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ChapterListFragment instance) {
    // A null fragment throws a NullPointerException here, after the presenter provider has been
    // called but before anything is stored.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(ChapterListFragment instance,
      ChapterListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(ChapterListFragment instance, ChapterAdapter adapter) {
    instance.adapter = adapter;
  }
}
