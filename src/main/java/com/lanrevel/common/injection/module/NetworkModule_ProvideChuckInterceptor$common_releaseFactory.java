package com.lanrevel.common.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

/**
 * Factory for ChuckerInterceptor, built by the module with no other dependency, on every get().
 */
public final class NetworkModule_ProvideChuckInterceptor$common_releaseFactory implements Factory<ChuckerInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideChuckInterceptor$common_releaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ChuckerInterceptor get() {
    return provideChuckInterceptor$common_release(module);
  }

  public static NetworkModule_ProvideChuckInterceptor$common_releaseFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideChuckInterceptor$common_releaseFactory(module);
  }

  /**
   * Throws when the module returns null, so ChuckerInterceptor is never injected as null.
   */
  public static ChuckerInterceptor provideChuckInterceptor$common_release(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideChuckInterceptor$common_release());
  }
}
