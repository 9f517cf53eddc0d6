/*
 * Supplies ThemeManager objects built from a Context provider and a PrefsHelper provider. Both are
 * resolved only when get() runs, then passed to newInstance, which calls the two-argument
 * constructor.
 */
package com.lanrevel.common.data;

import android.content.Context;

import com.lanrevel.common.data.local.PrefsHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ThemeManager_Factory implements Factory<ThemeManager> {
  private final Provider<Context> contextProvider;

  private final Provider<PrefsHelper> prefsHelperProvider;

  public ThemeManager_Factory(Provider<Context> contextProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    this.contextProvider = contextProvider;
    this.prefsHelperProvider = prefsHelperProvider;
  }

  @Override
  public ThemeManager get() {
    // No result is cached, so every call returns a new ThemeManager.
    return newInstance(contextProvider.get(), prefsHelperProvider.get());
  }

  public static ThemeManager_Factory create(Provider<Context> contextProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    return new ThemeManager_Factory(contextProvider, prefsHelperProvider);
  }

  /**
   * Usable without the factory when both arguments are already resolved.
   */
  public static ThemeManager newInstance(Context context, PrefsHelper prefsHelper) {
    return new ThemeManager(context, prefsHelper);
  }
}
