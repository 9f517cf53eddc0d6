/*
 * Sets a MainActivity's presenter field from a Dagger provider. The Object overload casts and
 * delegates, and the static injectPresenter lets callers assign the field themselves.
 */
package com.lanrevel.features.main;

import dagger.MembersInjector;

public final class MainActivity_MembersInjector implements MembersInjector {
  private final javax.inject.Provider presenterProvider;

  public MainActivity_MembersInjector(javax.inject.Provider presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(javax.inject.Provider presenterProvider) {
    return new MainActivity_MembersInjector(presenterProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((MainActivity) instance);
  }

  /**
   * The provider is queried on every call, so the activity gets whatever instance that provider
   * decides to hand out.
   */
  public void injectMembers(MainActivity instance) {
    injectPresenter(instance, (MainPresenter) presenterProvider.get());
  }

  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }
}
