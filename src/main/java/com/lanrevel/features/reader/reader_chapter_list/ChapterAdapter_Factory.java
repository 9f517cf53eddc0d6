/*
 * Factory for ChapterAdapter, which needs no dependencies: create always returns one shared
 * factory instance, while each get or newInstance call constructs a new adapter.
 */
package com.lanrevel.features.reader.reader_chapter_list;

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
    private static final ChapterAdapter_Factory INSTANCE = new ChapterAdapter_Factory();
  }
}
