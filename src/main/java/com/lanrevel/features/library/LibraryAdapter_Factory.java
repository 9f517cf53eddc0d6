/*
 * Supplies LibraryAdapter objects for Dagger: each get() call builds a new adapter through
 * newInstance, and create() returns one shared factory.
 */
package com.lanrevel.features.library;

import dagger.internal.Factory;

public final class LibraryAdapter_Factory implements Factory {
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

  /**
   * The holder class delays building the shared factory until create() first reads INSTANCE, and
   * class initialization runs that once.
   */
  private static final class InstanceHolder {
    private static final LibraryAdapter_Factory INSTANCE = new LibraryAdapter_Factory();
  }
}
