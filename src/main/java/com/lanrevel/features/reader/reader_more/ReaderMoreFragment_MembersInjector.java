/*
 * Sets the presenter and adapter fields of an existing ReaderMoreFragment. injectMembers calls the
 * presenter provider and stores its result, then calls the adapter provider and stores that. A
 * failure in the adapter provider therefore leaves the presenter already assigned. The static
 * setters make the same assignment with objects built elsewhere.
 */
package com.lanrevel.features.reader.reader_more;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReaderMoreFragment_MembersInjector implements MembersInjector<ReaderMoreFragment> {
  private final Provider<ReaderMorePresenter> presenterProvider;

  private final Provider<ReaderMoreAdapter> adapterProvider;

  public ReaderMoreFragment_MembersInjector(Provider<ReaderMorePresenter> presenterProvider,
      Provider<ReaderMoreAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ReaderMoreFragment> create(
      Provider<ReaderMorePresenter> presenterProvider,
      Provider<ReaderMoreAdapter> adapterProvider) {
    return new ReaderMoreFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ReaderMoreFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * No checks are made here; a null presenter is stored as it is.
   */
  public static void injectPresenter(ReaderMoreFragment instance, ReaderMorePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(ReaderMoreFragment instance, ReaderMoreAdapter adapter) {
    instance.adapter = adapter;
  }
}
