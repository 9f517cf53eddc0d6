/*
 * Sets the single presenter field of an existing NovelItemMoreFragment, taking the value from the
 * provider stored at construction each time injectMembers runs.
 */
package com.lanrevel.features.novel_item_more;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NovelItemMoreFragment_MembersInjector implements MembersInjector<NovelItemMoreFragment> {
  private final Provider<NovelItemMorePresenter> presenterProvider;

  public NovelItemMoreFragment_MembersInjector(
      Provider<NovelItemMorePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NovelItemMoreFragment> create(
      Provider<NovelItemMorePresenter> presenterProvider) {
    return new NovelItemMoreFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NovelItemMoreFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NovelItemMoreFragment instance, NovelItemMorePresenter presenter) {
    // The field is assigned directly, so it must stay non-private; calling this again replaces the
    // earlier presenter.
    instance.presenter = presenter;
  }
}
