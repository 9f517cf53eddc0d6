/*
 * Sets the presenter field of SettingFragment. injectMembers asks the provider for a
 * SettingPresenter on each call and passes it to the static injectPresenter, which writes the
 * field directly.
 */
package com.lanrevel.features.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<SettingPresenter> presenterProvider;

  public SettingFragment_MembersInjector(Provider<SettingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingFragment> create(Provider<SettingPresenter> presenterProvider) {
    return new SettingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // A presenter is taken on every injection, so a second injectMembers call may put a new
    // instance in the field, depending on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SettingFragment instance, SettingPresenter presenter) {
    instance.presenter = presenter;
  }
}
