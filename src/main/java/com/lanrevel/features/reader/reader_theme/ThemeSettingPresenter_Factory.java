/*
 * Builds a ThemeSettingPresenter for Dagger from a Context and a ThemeManager, each read from its
 * own provider. Every get() fetches both values again and constructs a new presenter. newInstance
 * does the construction directly for callers that already hold both values.
 */
package com.lanrevel.features.reader.reader_theme;

import android.content.Context;

import com.lanrevel.common.data.ThemeManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ThemeSettingPresenter_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider themeManagerProvider;

  public ThemeSettingPresenter_Factory(Provider contextProvider,
      Provider themeManagerProvider) {
    this.contextProvider = contextProvider;
    this.themeManagerProvider = themeManagerProvider;
  }

  @Override
  public ThemeSettingPresenter get() {
    // The context is fetched before the theme manager. A provider that returns another type fails
    // its cast with ClassCastException.
    return newInstance((Context) contextProvider.get(), (ThemeManager) themeManagerProvider.get());
  }

  public static ThemeSettingPresenter_Factory create(Provider contextProvider,
      Provider themeManagerProvider) {
    return new ThemeSettingPresenter_Factory(contextProvider, themeManagerProvider);
  }

  public static ThemeSettingPresenter newInstance(Context context, ThemeManager themeManager) {
    return new ThemeSettingPresenter(context, themeManager);
  }
}
