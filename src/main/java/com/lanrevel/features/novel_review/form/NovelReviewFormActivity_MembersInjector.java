/*
 * Sets the presenter field of a NovelReviewFormActivity from a Provider, either through
 * injectMembers on an existing activity or through the static injectPresenter when the caller
 * already holds a presenter.
 */
package com.lanrevel.features.novel_review.form;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class NovelReviewFormActivity_MembersInjector implements MembersInjector<NovelReviewFormActivity> {
  private final Provider<NovelReviewFormPresenter> presenterProvider;

  public NovelReviewFormActivity_MembersInjector(Provider<NovelReviewFormPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NovelReviewFormActivity> create(
      Provider<NovelReviewFormPresenter> presenterProvider) {
    return new NovelReviewFormActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NovelReviewFormActivity instance) {
    // The provider is asked for a presenter on every call, and the provider decides whether that
    // is the same object each time.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NovelReviewFormActivity instance,
      NovelReviewFormPresenter presenter) {
    instance.presenter = presenter;
  }
}
