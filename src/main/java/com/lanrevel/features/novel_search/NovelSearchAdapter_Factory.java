/*
 * Creates NovelSearchAdapter objects with a no-argument constructor, a new one per get(). create
 * always hands back the same stateless factory, built lazily through the nested holder class.
 */
package com.lanrevel.features.novel_search;

import dagger.internal.Factory;

public final class NovelSearchAdapter_Factory implements Factory<NovelSearchAdapter> {
  @Override
  public NovelSearchAdapter get() {
    return newInstance();
  }

  public static NovelSearchAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NovelSearchAdapter newInstance() {
    return new NovelSearchAdapter();
  }

  private static final class InstanceHolder {
    private static final NovelSearchAdapter_Factory INSTANCE = new NovelSearchAdapter_Factory();
  }
}
