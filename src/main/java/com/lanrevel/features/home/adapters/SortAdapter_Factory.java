/*
 * Supplies SortAdapter objects for Dagger without dependencies; create returns a single shared
 * factory from a lazily loaded holder class, and every get() makes a new adapter.
 */
package com.lanrevel.features.home.adapters;

import dagger.internal.Factory;

public final class SortAdapter_Factory implements Factory<SortAdapter> {
  @Override
  public SortAdapter get() {
    return newInstance();
  }

  public static SortAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SortAdapter newInstance() {
    return new SortAdapter();
  }

  private static final class InstanceHolder {
    static final SortAdapter_Factory INSTANCE = new SortAdapter_Factory();
  }
}
