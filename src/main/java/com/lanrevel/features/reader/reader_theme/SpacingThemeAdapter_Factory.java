/*
 * Supplies SpacingThemeAdapter objects to Dagger through one shared factory that has no fields.
 */
package com.lanrevel.features.reader.reader_theme;

import dagger.internal.Factory;

public final class SpacingThemeAdapter_Factory implements Factory {
  @Override
  public SpacingThemeAdapter get() {
    return newInstance();
  }

  public static SpacingThemeAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpacingThemeAdapter newInstance() {
    return new SpacingThemeAdapter();
  }

  private static final class InstanceHolder {
    private static final SpacingThemeAdapter_Factory INSTANCE = new SpacingThemeAdapter_Factory();
  }
}
