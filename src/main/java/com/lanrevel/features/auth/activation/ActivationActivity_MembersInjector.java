package com.lanrevel.features.auth.activation;

import s5.a_2;

/**
 * Writes the presenter into an activation activity that the framework constructs.
 */
public final class ActivationActivity_MembersInjector implements a_2<ActivationActivity> {
  private final e6.a_2<ActivationPresenter> presenterProvider;

  public ActivationActivity_MembersInjector(e6.a_2<ActivationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static a_2<ActivationActivity> create(e6.a_2<ActivationPresenter> presenterProvider) {
    return new ActivationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActivationActivity instance) {
    // The provider is asked again on each call, so repeated injection replaces the presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ActivationActivity instance, ActivationPresenter presenter) {
    instance.presenter = presenter;
  }
}
