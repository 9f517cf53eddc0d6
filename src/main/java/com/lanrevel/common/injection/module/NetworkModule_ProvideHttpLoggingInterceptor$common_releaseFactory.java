package com.lanrevel.common.injection.module;

import l8.a_2;

import t5.b_2;
import t5.c_2;

public final class NetworkModule_ProvideHttpLoggingInterceptor$common_releaseFactory implements c_2<a_2> {
  private final NetworkModule module;

  public NetworkModule_ProvideHttpLoggingInterceptor$common_releaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public a_2 get() {
    // Builds the value through the module on every call; this class keeps no instance of its own.
    return provideHttpLoggingInterceptor$common_release(module);
  }

  public static NetworkModule_ProvideHttpLoggingInterceptor$common_releaseFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideHttpLoggingInterceptor$common_releaseFactory(module);
  }

  /**
   * Static form of get(), usable with a module instance directly and without constructing this
   * factory.
   */
  public static a_2 provideHttpLoggingInterceptor$common_release(
      NetworkModule module) {
    return b_2.d(module.provideHttpLoggingInterceptor$common_release());
  }
}
