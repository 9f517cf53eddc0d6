/*
 * Supplies the retry interceptor by calling the network module, and throws a NullPointerException
 * if the module returns null.
 */
package com.lanrevel.common.injection.module;

import com.lanrevel.common.util.rx.retrofit.RetryInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class NetworkModule_ProvideRetry$common_releaseFactory implements Factory<RetryInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideRetry$common_releaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public RetryInterceptor get() {
    // Each call reaches the module again, so whether the same interceptor comes back depends on
    // the module, not on this factory.
    return provideRetry$common_release(module);
  }

  public static NetworkModule_ProvideRetry$common_releaseFactory create(NetworkModule module) {
    return new NetworkModule_ProvideRetry$common_releaseFactory(module);
  }

  public static RetryInterceptor provideRetry$common_release(NetworkModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideRetry$common_release());
  }
}
