/*
 * Fills a LibraryFragment's presenter and adapterFavorite fields from two Dagger providers. Each
 * injectMembers call asks every provider for one object and writes it straight into the fragment,
 * so both fields must stay non-private and reachable from this package.
 */
package com.lanrevel.features.library;

import dagger.MembersInjector;

public final class LibraryFragment_MembersInjector implements MembersInjector {
  private final javax.inject.Provider presenterProvider;

  private final javax.inject.Provider adapterFavoriteProvider;

  public LibraryFragment_MembersInjector(
      javax.inject.Provider presenterProvider,
      javax.inject.Provider adapterFavoriteProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterFavoriteProvider = adapterFavoriteProvider;
  }

  public static MembersInjector create(
      javax.inject.Provider presenterProvider,
      javax.inject.Provider adapterFavoriteProvider) {
    return new LibraryFragment_MembersInjector(presenterProvider, adapterFavoriteProvider);
  }

  /**
   * The untyped entry point casts first, so any argument that is not a LibraryFragment throws
   * ClassCastException before a field is touched.
   */
  public void injectMembers(Object instance) {
    injectMembers((LibraryFragment) instance);
  }

  /**
   * The presenter is set before the adapter, and the providers are asked again on every call, so
   * whether a second injection gives the same objects depends on each provider.
   */
  public void injectMembers(LibraryFragment instance) {
    injectPresenter(instance, (LibraryPresenter) presenterProvider.get());
    injectAdapterFavorite(instance, (LibraryAdapter) adapterFavoriteProvider.get());
  }

  public static void injectPresenter(LibraryFragment instance, LibraryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapterFavorite(LibraryFragment instance, LibraryAdapter adapterFavorite) {
    instance.adapterFavorite = adapterFavorite;
  }
}
