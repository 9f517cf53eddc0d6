/*
 * Dependency-free factory for ReaderMoreAdapter: the holder class creates one shared factory on
 * the first call to create, and every get or newInstance call still makes a new adapter.
 */
package com.lanrevel.features.reader.reader_more;

import dagger.internal.Factory;

public final class ReaderMoreAdapter_Factory implements Factory<ReaderMoreAdapter> {
  @Override
  public ReaderMoreAdapter get() {
    return newInstance();
  }

  public static ReaderMoreAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReaderMoreAdapter newInstance() {
    return new ReaderMoreAdapter();
  }

  private static final class InstanceHolder {
    private static final ReaderMoreAdapter_Factory INSTANCE = new ReaderMoreAdapter_Factory();
  }
}
