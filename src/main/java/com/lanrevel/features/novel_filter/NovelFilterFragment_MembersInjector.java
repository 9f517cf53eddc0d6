/*
 * Sets seven fields on an existing NovelFilterFragment: a presenter, a list adapter and five
 * NovelFilterTagAdapter fields for status, chapter type, sort, genres and ignored genres. The
 * providers are kept from construction; injectMembers reads each one in turn and passes the value
 * to a matching static setter. The five tag providers share one type, so only their position tells
 * them apart.
 */
package com.lanrevel.features.novel_filter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NovelFilterFragment_MembersInjector implements MembersInjector<NovelFilterFragment> {
  private final Provider<NovelFilterPresenter> presenterProvider;

  private final Provider<NovelFilterAdapter> adapterProvider;

  private final Provider<NovelFilterTagAdapter> statusAdapterProvider;

  private final Provider<NovelFilterTagAdapter> chaptersTypeAdapterProvider;

  private final Provider<NovelFilterTagAdapter> sortAdapterProvider;

  private final Provider<NovelFilterTagAdapter> genresAdapterProvider;

  private final Provider<NovelFilterTagAdapter> ignoreGenresAdapterProvider;

  /**
   * The five NovelFilterTagAdapter parameters have the same type, so swapping two arguments still
   * compiles but puts an adapter in the wrong field; keep the order status, chapters type, sort,
   * genres, ignore genres.
   */
  public NovelFilterFragment_MembersInjector(Provider<NovelFilterPresenter> presenterProvider,
      Provider<NovelFilterAdapter> adapterProvider,
      Provider<NovelFilterTagAdapter> statusAdapterProvider,
      Provider<NovelFilterTagAdapter> chaptersTypeAdapterProvider,
      Provider<NovelFilterTagAdapter> sortAdapterProvider,
      Provider<NovelFilterTagAdapter> genresAdapterProvider,
      Provider<NovelFilterTagAdapter> ignoreGenresAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.statusAdapterProvider = statusAdapterProvider;
    this.chaptersTypeAdapterProvider = chaptersTypeAdapterProvider;
    this.sortAdapterProvider = sortAdapterProvider;
    this.genresAdapterProvider = genresAdapterProvider;
    this.ignoreGenresAdapterProvider = ignoreGenresAdapterProvider;
  }

  public static MembersInjector<NovelFilterFragment> create(
      Provider<NovelFilterPresenter> presenterProvider,
      Provider<NovelFilterAdapter> adapterProvider,
      Provider<NovelFilterTagAdapter> statusAdapterProvider,
      Provider<NovelFilterTagAdapter> chaptersTypeAdapterProvider,
      Provider<NovelFilterTagAdapter> sortAdapterProvider,
      Provider<NovelFilterTagAdapter> genresAdapterProvider,
      Provider<NovelFilterTagAdapter> ignoreGenresAdapterProvider) {
    // Arguments pass straight through in constructor order, so this call and the constructor must
    // stay in step.
    return new NovelFilterFragment_MembersInjector(presenterProvider, adapterProvider, statusAdapterProvider, chaptersTypeAdapterProvider, sortAdapterProvider, genresAdapterProvider, ignoreGenresAdapterProvider);
  }

  @Override
  public void injectMembers(NovelFilterFragment instance) {
    // Injection order is fixed: presenter, list adapter, then the five tag adapters; if a provider
    // throws, the fields after it stay unset.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    // Each tag field gets its own get() call, so whether the five fields hold separate adapters
    // depends on what the providers return; if a provider is NovelFilterTagAdapter_Factory, each
    // call builds a new one.
    injectStatusAdapter(instance, statusAdapterProvider.get());
    injectChaptersTypeAdapter(instance, chaptersTypeAdapterProvider.get());
    injectSortAdapter(instance, sortAdapterProvider.get());
    injectGenresAdapter(instance, genresAdapterProvider.get());
    injectIgnoreGenresAdapter(instance, ignoreGenresAdapterProvider.get());
  }

  public static void injectPresenter(NovelFilterFragment instance, NovelFilterPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(NovelFilterFragment instance, NovelFilterAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Direct field assignment requires the field to stay accessible from this package.
   */
  public static void injectStatusAdapter(NovelFilterFragment instance, NovelFilterTagAdapter statusAdapter) {
    instance.statusAdapter = statusAdapter;
  }

  public static void injectChaptersTypeAdapter(NovelFilterFragment instance,
      NovelFilterTagAdapter chaptersTypeAdapter) {
    instance.chaptersTypeAdapter = chaptersTypeAdapter;
  }

  public static void injectSortAdapter(NovelFilterFragment instance, NovelFilterTagAdapter sortAdapter) {
    instance.sortAdapter = sortAdapter;
  }

  public static void injectGenresAdapter(NovelFilterFragment instance, NovelFilterTagAdapter genresAdapter) {
    instance.genresAdapter = genresAdapter;
  }

  public static void injectIgnoreGenresAdapter(NovelFilterFragment instance,
      NovelFilterTagAdapter ignoreGenresAdapter) {
    instance.ignoreGenresAdapter = ignoreGenresAdapter;
  }
}
