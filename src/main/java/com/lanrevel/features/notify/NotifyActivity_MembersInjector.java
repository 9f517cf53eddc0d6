/*
 * Assigns a NotifyActivity's presenter field from a Dagger provider. The untyped injectMembers
 * casts and delegates to the typed one, and the static injectPresenter does the actual write.
 */
package com.lanrevel.features.notify;

import dagger.MembersInjector;

public final class NotifyActivity_MembersInjector implements MembersInjector {
  private final javax.inject.Provider presenterProvider;

  public NotifyActivity_MembersInjector(javax.inject.Provider presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(
      javax.inject.Provider presenterProvider) {
    return new NotifyActivity_MembersInjector(presenterProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((NotifyActivity) instance);
  }

  /**
   * No caching: each injection asks the provider again for a presenter.
   */
  public void injectMembers(NotifyActivity instance) {
    injectPresenter(instance, (NotifyPresenter) presenterProvider.get());
  }

  public static void injectPresenter(NotifyActivity instance, NotifyPresenter presenter) {
    instance.presenter = presenter;
  }
}
