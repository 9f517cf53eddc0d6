/*
 * Makes NovelRecentAdapter objects with the no-argument constructor; create() returns one shared
 * factory built lazily by the holder class, and each get() returns a new adapter.
 */
package com.lanrevel.features.novel_recent;

import dagger.internal.Factory;

public final class NovelRecentAdapter_Factory implements Factory<NovelRecentAdapter> {
  @Override
  public NovelRecentAdapter get() {
    return newInstance();
  }

  public static NovelRecentAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NovelRecentAdapter newInstance() {
    return new NovelRecentAdapter();
  }

  private static final class InstanceHolder {
    private static final NovelRecentAdapter_Factory INSTANCE = new NovelRecentAdapter_Factory();
  }
}
