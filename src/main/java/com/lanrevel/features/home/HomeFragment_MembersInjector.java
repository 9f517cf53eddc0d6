/*
 * Fills three fields of a HomeFragment for Dagger: its presenter, a NovelAdapter stored as adapter
 * and a SortAdapter stored as sortAdapter. injectMembers draws from the three providers kept since
 * construction and assigns each value through its static injector, which writes the field
 * directly.
 */
package com.lanrevel.features.home;

import com.lanrevel.features.home.adapters.NovelAdapter;
import com.lanrevel.features.home.adapters.SortAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> presenterProvider;

  private final Provider<NovelAdapter> adapterProvider;

  private final Provider<SortAdapter> sortAdapterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> presenterProvider,
      Provider<NovelAdapter> adapterProvider, Provider<SortAdapter> sortAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.sortAdapterProvider = sortAdapterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> presenterProvider,
      Provider<NovelAdapter> adapterProvider, Provider<SortAdapter> sortAdapterProvider) {
    return new HomeFragment_MembersInjector(presenterProvider, adapterProvider, sortAdapterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Injection runs presenter, then novel adapter, then sort adapter; each provider is asked just
    // before its own field is set, so if one throws, the fields before it are already assigned.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectSortAdapter(instance, sortAdapterProvider.get());
  }

  public static void injectPresenter(HomeFragment instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(HomeFragment instance, NovelAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectSortAdapter(HomeFragment instance, SortAdapter sortAdapter) {
    instance.sortAdapter = sortAdapter;
  }
}
