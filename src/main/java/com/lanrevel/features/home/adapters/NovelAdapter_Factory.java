/*
 * Supplies NovelAdapter objects for Dagger; with no dependencies, create hands back one lazily
 * built shared factory, while each get() still constructs a new adapter.
 */
package com.lanrevel.features.home.adapters;

import dagger.internal.Factory;

public final class NovelAdapter_Factory implements Factory<NovelAdapter> {
  @Override
  public NovelAdapter get() {
    return newInstance();
  }

  public static NovelAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NovelAdapter newInstance() {
    return new NovelAdapter();
  }

  private static final class InstanceHolder {
    static final NovelAdapter_Factory INSTANCE = new NovelAdapter_Factory();
  }
}
