/*
 * Assigns the presenter and adapter fields of a NovelSameAuthorActivity. Providers are kept at
 * construction and only queried inside injectMembers, which passes each fetched object to its
 * static setter. Those setters write the package-visible fields directly and overwrite whatever
 * was there before.
 */
package com.lanrevel.features.novel_same_author;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class NovelSameAuthorActivity_MembersInjector implements MembersInjector<NovelSameAuthorActivity> {
  private final Provider<NovelSameAuthorPresenter> presenterProvider;

  private final Provider<NovelSameAuthorAdapter> adapterProvider;

  public NovelSameAuthorActivity_MembersInjector(
      Provider<NovelSameAuthorPresenter> presenterProvider,
      Provider<NovelSameAuthorAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<NovelSameAuthorActivity> create(
      Provider<NovelSameAuthorPresenter> presenterProvider,
      Provider<NovelSameAuthorAdapter> adapterProvider) {
    return new NovelSameAuthorActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(NovelSameAuthorActivity instance) {
    // The presenter comes first, then the adapter, so a failure while getting the adapter leaves
    // the activity with its new presenter but its old adapter value.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(NovelSameAuthorActivity instance,
      NovelSameAuthorPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(NovelSameAuthorActivity instance,
      NovelSameAuthorAdapter adapter) {
    instance.adapter = adapter;
  }
}
