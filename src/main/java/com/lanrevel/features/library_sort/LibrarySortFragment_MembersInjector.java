/*
 * Fills a LibrarySortFragment's presenter and adapter fields from two Dagger providers. Each
 * injectMembers call pulls one object from each provider and assigns it directly, so those fields
 * have to stay visible from this package.
 */
package com.lanrevel.features.library_sort;

import dagger.MembersInjector;

public final class LibrarySortFragment_MembersInjector implements MembersInjector {
  private final javax.inject.Provider presenterProvider;

  private final javax.inject.Provider adapterProvider;

  public LibrarySortFragment_MembersInjector(
      javax.inject.Provider presenterProvider,
      javax.inject.Provider adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector create(
      javax.inject.Provider presenterProvider,
      javax.inject.Provider adapterProvider) {
    return new LibrarySortFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  /**
   * Casts before delegating, so a wrong argument type fails with ClassCastException and leaves
   * both fields unset.
   */
  public void injectMembers(Object instance) {
    injectMembers((LibrarySortFragment) instance);
  }

  /**
   * Presenter first, then adapter, and neither provider's result is cached here, so repeat calls
   * may swap in new objects.
   */
  public void injectMembers(LibrarySortFragment instance) {
    injectPresenter(instance, (LibrarySortPresenter) presenterProvider.get());
    injectAdapter(instance, (LibrarySortAdapter) adapterProvider.get());
  }

  public static void injectPresenter(LibrarySortFragment instance,
      LibrarySortPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(LibrarySortFragment instance, LibrarySortAdapter adapter) {
    instance.adapter = adapter;
  }
}
