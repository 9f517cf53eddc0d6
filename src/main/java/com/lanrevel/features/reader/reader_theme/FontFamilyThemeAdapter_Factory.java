/*
 * Supplies FontFamilyThemeAdapter objects to Dagger, with a new adapter built for every get() or
 * newInstance() call.
 */
package com.lanrevel.features.reader.reader_theme;

import dagger.internal.Factory;

public final class FontFamilyThemeAdapter_Factory implements Factory {
  @Override
  public FontFamilyThemeAdapter get() {
    return newInstance();
  }

  public static FontFamilyThemeAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FontFamilyThemeAdapter newInstance() {
    return new FontFamilyThemeAdapter();
  }

  /**
   * The holder class is only loaded on the first create() call, so the single factory is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final FontFamilyThemeAdapter_Factory INSTANCE = new FontFamilyThemeAdapter_Factory();
  }
}
