package com.lanrevel.features.main;

import s5.a_2;

/**
 * Sets the presenter field of a MainActivity from the single provider.
 */
public final class MainActivity_MembersInjector implements a_2 {
  private final e6.a_2 presenterProvider;

  public MainActivity_MembersInjector(e6.a_2 presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static a_2 create(e6.a_2 presenterProvider) {
    return new MainActivity_MembersInjector(presenterProvider);
  }

  /**
   * Untyped entry point; any object other than a MainActivity fails the cast.
   */
  public void injectMembers(Object instance) {
    injectMembers((MainActivity) instance);
  }

  /**
   * The provider is asked on every injection.
   */
  public void injectMembers(MainActivity instance) {
    injectPresenter(instance, (MainPresenter) presenterProvider.get());
  }

  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }
}
