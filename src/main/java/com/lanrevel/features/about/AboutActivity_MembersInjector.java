package com.lanrevel.features.about;

import s5.a_2;

/**
 * Writes the presenter into an activity that the framework, not this class, constructs.
 */
public final class AboutActivity_MembersInjector implements a_2<AboutActivity> {
  private final e6.a_2<AboutPresenter> presenterProvider;

  public AboutActivity_MembersInjector(e6.a_2<AboutPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static a_2<AboutActivity> create(e6.a_2<AboutPresenter> presenterProvider) {
    return new AboutActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // A fresh value is taken from the provider on every call, so injecting twice replaces the
    // earlier presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AboutActivity instance, AboutPresenter presenter) {
    instance.presenter = presenter;
  }
}
