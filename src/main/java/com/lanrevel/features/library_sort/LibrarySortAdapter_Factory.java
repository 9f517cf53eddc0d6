/*
 * Supplies LibrarySortAdapter objects for Dagger: get() builds a new adapter on each call, while
 * create() returns one shared factory.
 */
package com.lanrevel.features.library_sort;

import dagger.internal.Factory;

public final class LibrarySortAdapter_Factory implements Factory {
  @Override
  public LibrarySortAdapter get() {
    return newInstance();
  }

  public static LibrarySortAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LibrarySortAdapter newInstance() {
    return new LibrarySortAdapter();
  }

  /**
   * INSTANCE is built lazily, once, when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final LibrarySortAdapter_Factory INSTANCE = new LibrarySortAdapter_Factory();
  }
}
