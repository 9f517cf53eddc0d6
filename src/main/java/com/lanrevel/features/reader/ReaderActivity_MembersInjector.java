/*
 * Fills the presenter and reader adapter fields of an already constructed ReaderActivity from two
 * providers. injectMembers asks each provider once per call, presenter first, and hands the
 * results to the static setters. The setters write the non-private fields directly and can also be
 * called with objects built elsewhere.
 */
package com.lanrevel.features.reader;

import com.lanrevel.features.reader.reader_view.ReaderAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReaderActivity_MembersInjector implements MembersInjector<ReaderActivity> {
  private final Provider<ReaderPresenter> presenterProvider;

  private final Provider<ReaderAdapter> readerAdapterProvider;

  public ReaderActivity_MembersInjector(Provider<ReaderPresenter> presenterProvider,
      Provider<ReaderAdapter> readerAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.readerAdapterProvider = readerAdapterProvider;
  }

  public static MembersInjector<ReaderActivity> create(Provider<ReaderPresenter> presenterProvider,
      Provider<ReaderAdapter> readerAdapterProvider) {
    return new ReaderActivity_MembersInjector(presenterProvider, readerAdapterProvider);
  }

  @Override
  public void injectMembers(ReaderActivity instance) {
    // A null instance fails with a NullPointerException here, after the presenter provider has
    // been called but before anything is stored.
    injectPresenter(instance, presenterProvider.get());
    injectReaderAdapter(instance, readerAdapterProvider.get());
  }

  public static void injectPresenter(ReaderActivity instance, ReaderPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectReaderAdapter(ReaderActivity instance, ReaderAdapter readerAdapter) {
    instance.readerAdapter = readerAdapter;
  }
}
