/*
 * Supplies OrientationThemeAdapter objects to Dagger, with a fresh adapter built on every request.
 */
package com.lanrevel.features.reader.reader_theme;

import dagger.internal.Factory;

public final class OrientationThemeAdapter_Factory implements Factory {
  @Override
  public OrientationThemeAdapter get() {
    return newInstance();
  }

  /**
   * The factory is held in a lazily loaded nested class, so repeated calls return one instance
   * without any locking here.
   */
  public static OrientationThemeAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrientationThemeAdapter newInstance() {
    return new OrientationThemeAdapter();
  }

  private static final class InstanceHolder {
    private static final OrientationThemeAdapter_Factory INSTANCE = new OrientationThemeAdapter_Factory();
  }
}
