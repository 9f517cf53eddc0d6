/*
 * Supplies ColorThemeAdapter objects to Dagger. create() hands out one shared factory, and every
 * get() or newInstance() call builds a new adapter with no arguments.
 */
package com.lanrevel.features.reader.reader_theme;

import dagger.internal.Factory;

public final class ColorThemeAdapter_Factory implements Factory {
  @Override
  public ColorThemeAdapter get() {
    return newInstance();
  }

  public static ColorThemeAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ColorThemeAdapter newInstance() {
    return new ColorThemeAdapter();
  }

  private static final class InstanceHolder {
    private static final ColorThemeAdapter_Factory INSTANCE = new ColorThemeAdapter_Factory();
  }
}
