/*
 * Fills the presenter and adapter fields of a NovelReviewActivity. injectMembers fetches one
 * object from each stored Provider and hands it to the matching static setter. The setters can
 * also be called alone to set a single field without any provider.
 */
package com.lanrevel.features.novel_review.list;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class NovelReviewActivity_MembersInjector implements MembersInjector<NovelReviewActivity> {
  private final Provider<NovelReviewPresenter> presenterProvider;

  private final Provider<NovelReviewAdapter> adapterProvider;

  public NovelReviewActivity_MembersInjector(Provider<NovelReviewPresenter> presenterProvider,
      Provider<NovelReviewAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<NovelReviewActivity> create(
      Provider<NovelReviewPresenter> presenterProvider,
      Provider<NovelReviewAdapter> adapterProvider) {
    return new NovelReviewActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(NovelReviewActivity instance) {
    // The presenter is fetched and assigned before the adapter is requested, so if the adapter
    // provider fails, the presenter is already set.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(NovelReviewActivity instance,
      NovelReviewPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(NovelReviewActivity instance, NovelReviewAdapter adapter) {
    instance.adapter = adapter;
  }
}
