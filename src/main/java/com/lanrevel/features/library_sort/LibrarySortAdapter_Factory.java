package com.lanrevel.features.library_sort;

import t5.c_2;

/**
 * Stateless factory shared through the holder; get returns a new LibrarySortAdapter on every call.
 */
public final class LibrarySortAdapter_Factory implements c_2 {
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

  private static final class InstanceHolder {
    private static final LibrarySortAdapter_Factory INSTANCE = new LibrarySortAdapter_Factory();
  }
}
