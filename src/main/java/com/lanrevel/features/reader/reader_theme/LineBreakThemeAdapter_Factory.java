/*
 * Supplies LineBreakThemeAdapter objects to Dagger, with no arguments needed.
 */
package com.lanrevel.features.reader.reader_theme;

import dagger.internal.Factory;

public final class LineBreakThemeAdapter_Factory implements Factory {
  /**
   * Nothing is cached here: each call returns a distinct adapter, so any sharing must come from a
   * scoped provider that wraps this factory.
   */
  @Override
  public LineBreakThemeAdapter get() {
    return newInstance();
  }

  /**
   * Always returns the same holder instance, because the factory keeps no state.
   */
  public static LineBreakThemeAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LineBreakThemeAdapter newInstance() {
    return new LineBreakThemeAdapter();
  }

  private static final class InstanceHolder {
    private static final LineBreakThemeAdapter_Factory INSTANCE = new LineBreakThemeAdapter_Factory();
  }
}
