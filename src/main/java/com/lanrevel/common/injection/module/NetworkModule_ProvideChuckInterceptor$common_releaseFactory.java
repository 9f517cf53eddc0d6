package com.lanrevel.common.injection.module;

import t5.Factory;
import t5.Preconditions;

import u1.ChuckInterceptor;

/**
 * Factory for ChuckInterceptor, built by the module with no other dependency, on every get().
 */
public final class NetworkModule_ProvideChuckInterceptor$common_releaseFactory implements Factory<ChuckInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideChuckInterceptor$common_releaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ChuckInterceptor get() {
    return provideChuckInterceptor$common_release(module);
  }

  public static NetworkModule_ProvideChuckInterceptor$common_releaseFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideChuckInterceptor$common_releaseFactory(module);
  }

  /**
   * Throws when the module returns null, so ChuckInterceptor is never injected as null.
   */
  public static ChuckInterceptor provideChuckInterceptor$common_release(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideChuckInterceptor$common_release());
  }
}
