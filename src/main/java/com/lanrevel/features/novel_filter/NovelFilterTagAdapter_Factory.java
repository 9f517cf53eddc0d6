/*
 * Supplies NovelFilterTagAdapter objects through one lazily created shared factory; since get()
 * builds a new adapter each time, every field filled from it gets its own object.
 */
package com.lanrevel.features.novel_filter;

import dagger.internal.Factory;

public final class NovelFilterTagAdapter_Factory implements Factory<NovelFilterTagAdapter> {
  @Override
  public NovelFilterTagAdapter get() {
    return newInstance();
  }

  public static NovelFilterTagAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NovelFilterTagAdapter newInstance() {
    return new NovelFilterTagAdapter();
  }

  private static final class InstanceHolder {
    private static final NovelFilterTagAdapter_Factory INSTANCE = new NovelFilterTagAdapter_Factory();
  }
}
