/*
 * Fills the presenter and adapter fields of an already built NovelBookmarkActivity from two
 * providers kept since construction. injectMembers reads the presenter provider first, then the
 * adapter provider, and hands each value to a static setter that other code may also call
 * directly.
 */
package com.lanrevel.features.novel_bookmark;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NovelBookmarkActivity_MembersInjector implements MembersInjector<NovelBookmarkActivity> {
  private final Provider<NovelBookmarkPresenter> presenterProvider;

  private final Provider<NovelBookmarkAdapter> adapterProvider;

  public NovelBookmarkActivity_MembersInjector(Provider<NovelBookmarkPresenter> presenterProvider,
      Provider<NovelBookmarkAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<NovelBookmarkActivity> create(
      Provider<NovelBookmarkPresenter> presenterProvider,
      Provider<NovelBookmarkAdapter> adapterProvider) {
    return new NovelBookmarkActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(NovelBookmarkActivity instance) {
    // Values come from get() at injection time, so whether two activities share a presenter
    // depends on the provider passed in, not on this class.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(NovelBookmarkActivity instance, NovelBookmarkPresenter presenter) {
    // The field is assigned directly, so it must stay visible to this package; making it private
    // would stop this from compiling.
    instance.presenter = presenter;
  }

  public static void injectAdapter(NovelBookmarkActivity instance, NovelBookmarkAdapter adapter) {
    instance.adapter = adapter;
  }
}
