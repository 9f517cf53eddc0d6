/*
 * Factory for LanguageAdapter, which needs no dependencies: create hands out one shared factory
 * held by the nested holder class, yet each get or newInstance call returns a new adapter.
 */
package com.lanrevel.features.reader.reader_speech_setting;

import dagger.internal.Factory;

public final class LanguageAdapter_Factory implements Factory<LanguageAdapter> {
  @Override
  public LanguageAdapter get() {
    return newInstance();
  }

  public static LanguageAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguageAdapter newInstance() {
    return new LanguageAdapter();
  }

  private static final class InstanceHolder {
    private static final LanguageAdapter_Factory INSTANCE = new LanguageAdapter_Factory();
  }
}
