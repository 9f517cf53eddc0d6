/*
 * Supplies ChapterAdapter objects for Dagger; the adapter has no dependencies, so create returns
 * one shared, lazily initialised factory while every get() still builds a new adapter.
 */
package com.lanrevel.features.chapter_list;

import dagger.internal.Factory;

public final class ChapterAdapter_Factory implements Factory<ChapterAdapter> {
  @Override
  public ChapterAdapter get() {
    return newInstance();
  }

  public static ChapterAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChapterAdapter newInstance() {
    return new ChapterAdapter();
  }

  private static final class InstanceHolder {
    static final ChapterAdapter_Factory INSTANCE = new ChapterAdapter_Factory();
  }
}
