package com.lanrevel.features.library;

import t5.c_2;

/**
 * Stateless factory, so one shared instance serves every caller; get returns a fresh
 * LibraryAdapter on each call.
 */
public final class LibraryAdapter_Factory implements c_2 {
  @Override
  public LibraryAdapter get() {
    return newInstance();
  }

  public static LibraryAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LibraryAdapter newInstance() {
    return new LibraryAdapter();
  }

  private static final class InstanceHolder {
    private static final LibraryAdapter_Factory INSTANCE = new LibraryAdapter_Factory();
  }
}
