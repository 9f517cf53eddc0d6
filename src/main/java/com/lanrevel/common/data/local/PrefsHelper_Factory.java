/*
 * Dagger Factory that builds a PrefsHelper from the Context its provider supplies; create wraps
 * the provider and newInstance is the plain constructor call.
 */
package com.lanrevel.common.data.local;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PrefsHelper_Factory implements Factory<PrefsHelper> {
  private final Provider<Context> contextProvider;

  public PrefsHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefsHelper get() {
    // Nothing is cached: every call reads the provider again and returns a new PrefsHelper.
    return newInstance(contextProvider.get());
  }

  public static PrefsHelper_Factory create(Provider<Context> contextProvider) {
    return new PrefsHelper_Factory(contextProvider);
  }

  public static PrefsHelper newInstance(Context context) {
    return new PrefsHelper(context);
  }
}
