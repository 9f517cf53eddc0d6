package com.lanrevel.features.novel;

import s5.a_2;

/**
 * Sets the presenter field of a NovelActivity from the single provider.
 */
public final class NovelActivity_MembersInjector implements a_2 {
  private final e6.a_2 presenterProvider;

  public NovelActivity_MembersInjector(e6.a_2 presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static a_2 create(e6.a_2 presenterProvider) {
    return new NovelActivity_MembersInjector(presenterProvider);
  }

  /**
   * Untyped entry point; any object other than a NovelActivity fails the cast.
   */
  public void injectMembers(Object instance) {
    injectMembers((NovelActivity) instance);
  }

  public void injectMembers(NovelActivity instance) {
    injectPresenter(instance, (NovelPresenter) presenterProvider.get());
  }

  public static void injectPresenter(NovelActivity instance, NovelPresenter presenter) {
    instance.presenter = presenter;
  }
}
