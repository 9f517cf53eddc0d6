/*
 * Supplies NovelSameAuthorAdapter objects that need no inputs, a new one on every get(). create
 * returns a single stateless factory held in InstanceHolder, which the JVM initializes once, on
 * first use.
 */
package com.lanrevel.features.novel_same_author;

import dagger.internal.Factory;

public final class NovelSameAuthorAdapter_Factory implements Factory<NovelSameAuthorAdapter> {
  @Override
  public NovelSameAuthorAdapter get() {
    return newInstance();
  }

  public static NovelSameAuthorAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NovelSameAuthorAdapter newInstance() {
    return new NovelSameAuthorAdapter();
  }

  private static final class InstanceHolder {
    private static final NovelSameAuthorAdapter_Factory INSTANCE = new NovelSameAuthorAdapter_Factory();
  }
}
