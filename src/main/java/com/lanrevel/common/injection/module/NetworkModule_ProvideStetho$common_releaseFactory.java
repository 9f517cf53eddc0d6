/*
 * Supplies the Stetho network interceptor from the network module and rejects a null result with a
 * NullPointerException.
 */
package com.lanrevel.common.injection.module;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class NetworkModule_ProvideStetho$common_releaseFactory implements Factory<StethoInterceptor> {
  /**
   * Held for the factory's lifetime, so every get reads from this same module instance.
   */
  private final NetworkModule module;

  public NetworkModule_ProvideStetho$common_releaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public StethoInterceptor get() {
    return provideStetho$common_release(module);
  }

  public static NetworkModule_ProvideStetho$common_releaseFactory create(NetworkModule module) {
    return new NetworkModule_ProvideStetho$common_releaseFactory(module);
  }

  public static StethoInterceptor provideStetho$common_release(NetworkModule module) {
    // Both get and direct static callers end here, so the null check applies to both.
    return Preconditions.checkNotNullFromProvides(module.provideStetho$common_release());
  }
}
