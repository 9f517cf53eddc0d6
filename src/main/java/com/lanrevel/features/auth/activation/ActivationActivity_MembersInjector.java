/*
 * Fills the presenter field of an ActivationActivity through Dagger's MembersInjector contract:
 * injectMembers takes one presenter from the stored Provider on each call and passes it to
 * injectPresenter.
 */
package com.lanrevel.features.auth.activation;

import dagger.MembersInjector;

public final class ActivationActivity_MembersInjector implements MembersInjector<ActivationActivity> {
  private final javax.inject.Provider<ActivationPresenter> presenterProvider;

  public ActivationActivity_MembersInjector(javax.inject.Provider<ActivationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivationActivity> create(javax.inject.Provider<ActivationPresenter> presenterProvider) {
    return new ActivationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActivationActivity instance) {
    // A second injection replaces the field with whatever the provider returns next.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ActivationActivity instance, ActivationPresenter presenter) {
    instance.presenter = presenter;
  }
}
