package com.lanrevel.features.notify;

import s5.a_2;

/**
 * Sets the presenter field of a NotifyActivity from the single provider.
 */
public final class NotifyActivity_MembersInjector implements a_2 {
  private final e6.a_2 presenterProvider;

  public NotifyActivity_MembersInjector(e6.a_2 presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static a_2 create(
      e6.a_2 presenterProvider) {
    return new NotifyActivity_MembersInjector(presenterProvider);
  }

  /**
   * Untyped entry point; any object other than a NotifyActivity fails the cast.
   */
  public void injectMembers(Object instance) {
    injectMembers((NotifyActivity) instance);
  }

  public void injectMembers(NotifyActivity instance) {
    injectPresenter(instance, (NotifyPresenter) presenterProvider.get());
  }

  public static void injectPresenter(NotifyActivity instance, NotifyPresenter presenter) {
    instance.presenter = presenter;
  }
}
