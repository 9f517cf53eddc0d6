package com.lanrevel.common.injection.module;

import h5.t_2;

import t5.b_2;
import t5.c_2;

public final class NetworkModule_ProvideMoshi$common_releaseFactory implements c_2<t_2> {
  private final NetworkModule module;

  public NetworkModule_ProvideMoshi$common_releaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public t_2 get() {
    // Delegates to the static method, so both paths always yield the same result for a given
    // module.
    return provideMoshi$common_release(module);
  }

  public static NetworkModule_ProvideMoshi$common_releaseFactory create(NetworkModule module) {
    return new NetworkModule_ProvideMoshi$common_releaseFactory(module);
  }

  /**
   * Builds the value through the module only; this provider has no other inputs.
   */
  public static t_2 provideMoshi$common_release(NetworkModule module) {
    return b_2.d(module.provideMoshi$common_release());
  }
}
