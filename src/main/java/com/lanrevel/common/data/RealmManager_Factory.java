/*
 * Builds RealmManager objects from a single Context provider. get() resolves the Context at call
 * time and passes it to newInstance, which calls the one-argument constructor. RealmManager feeds
 * both DataManager_Factory and SpeechManager_Factory.
 */
package com.lanrevel.common.data;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RealmManager_Factory implements Factory<RealmManager> {
  private final Provider<Context> contextProvider;

  public RealmManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RealmManager get() {
    return newInstance(contextProvider.get());
  }

  public static RealmManager_Factory create(Provider<Context> contextProvider) {
    return new RealmManager_Factory(contextProvider);
  }

  public static RealmManager newInstance(Context context) {
    return new RealmManager(context);
  }
}
