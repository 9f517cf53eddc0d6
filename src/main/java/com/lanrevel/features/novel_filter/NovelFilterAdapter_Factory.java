/*
 * Builds NovelFilterAdapter objects with no arguments. create() returns one shared factory that
 * the holder class creates lazily on first use, and each get() makes a new adapter.
 */
package com.lanrevel.features.novel_filter;

import dagger.internal.Factory;

public final class NovelFilterAdapter_Factory implements Factory<NovelFilterAdapter> {
  @Override
  public NovelFilterAdapter get() {
    return newInstance();
  }

  public static NovelFilterAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NovelFilterAdapter newInstance() {
    return new NovelFilterAdapter();
  }

  private static final class InstanceHolder {
    private static final NovelFilterAdapter_Factory INSTANCE = new NovelFilterAdapter_Factory();
  }
}
