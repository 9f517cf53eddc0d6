/*
 * Assigns a NovelActivity's presenter field from a Dagger provider. The Object overload casts and
 * delegates, and the static injectPresenter writes the field.
 */
package com.lanrevel.features.novel;

import dagger.MembersInjector;

public final class NovelActivity_MembersInjector implements MembersInjector {
  private final javax.inject.Provider presenterProvider;

  public NovelActivity_MembersInjector(javax.inject.Provider presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(javax.inject.Provider presenterProvider) {
    return new NovelActivity_MembersInjector(presenterProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((NovelActivity) instance);
  }

  /**
   * The provider is asked for a presenter on every call, with no result kept here.
   */
  public void injectMembers(NovelActivity instance) {
    injectPresenter(instance, (NovelPresenter) presenterProvider.get());
  }

  public static void injectPresenter(NovelActivity instance, NovelPresenter presenter) {
    instance.presenter = presenter;
  }
}
