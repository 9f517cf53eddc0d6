/*
 * Supplies MarginThemeAdapter objects to Dagger through one shared, stateless factory.
 */
package com.lanrevel.features.reader.reader_theme;

import dagger.internal.Factory;

public final class MarginThemeAdapter_Factory implements Factory {
  @Override
  public MarginThemeAdapter get() {
    return newInstance();
  }

  public static MarginThemeAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static path for callers that need an adapter without going through the factory object; it
   * gives the same result as get().
   */
  public static MarginThemeAdapter newInstance() {
    return new MarginThemeAdapter();
  }

  private static final class InstanceHolder {
    private static final MarginThemeAdapter_Factory INSTANCE = new MarginThemeAdapter_Factory();
  }
}
