/*
 * Builds NovelBookmarkAdapter objects with the no-argument constructor. create() returns one
 * shared factory, which the holder class creates lazily on first use, and each get() returns a new
 * adapter.
 */
package com.lanrevel.features.novel_bookmark;

import dagger.internal.Factory;

public final class NovelBookmarkAdapter_Factory implements Factory<NovelBookmarkAdapter> {
  @Override
  public NovelBookmarkAdapter get() {
    return newInstance();
  }

  public static NovelBookmarkAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NovelBookmarkAdapter newInstance() {
    return new NovelBookmarkAdapter();
  }

  private static final class InstanceHolder {
    private static final NovelBookmarkAdapter_Factory INSTANCE = new NovelBookmarkAdapter_Factory();
  }
}
