package com.lanrevel.features.library;

import s5.a_2;

/**
 * Fills the presenter and adapterFavorite fields of a LibraryFragment from the two providers given
 * at construction.
 */
public final class LibraryFragment_MembersInjector implements a_2 {
  private final e6.a_2 presenterProvider;

  private final e6.a_2 adapterFavoriteProvider;

  public LibraryFragment_MembersInjector(
      e6.a_2 presenterProvider,
      e6.a_2 adapterFavoriteProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterFavoriteProvider = adapterFavoriteProvider;
  }

  public static a_2 create(
      e6.a_2 presenterProvider,
      e6.a_2 adapterFavoriteProvider) {
    return new LibraryFragment_MembersInjector(presenterProvider, adapterFavoriteProvider);
  }

  /**
   * Untyped entry point; a non-LibraryFragment argument fails the cast with ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((LibraryFragment) instance);
  }

  /**
   * Each call asks both providers again, so whether the fragment gets shared or new objects
   * depends on the providers.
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
