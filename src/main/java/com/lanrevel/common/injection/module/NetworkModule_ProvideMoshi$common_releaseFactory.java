/*
 * Supplies the Moshi instance to the dependency graph by calling the network module, with the same
 * null check as the other module factories.
 */
package com.lanrevel.common.injection.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class NetworkModule_ProvideMoshi$common_releaseFactory implements Factory<Moshi> {
  private final NetworkModule module;

  public NetworkModule_ProvideMoshi$common_releaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    // Delegates to the static method, so direct callers and get share one path.
    return provideMoshi$common_release(module);
  }

  public static NetworkModule_ProvideMoshi$common_releaseFactory create(NetworkModule module) {
    return new NetworkModule_ProvideMoshi$common_releaseFactory(module);
  }

  public static Moshi provideMoshi$common_release(NetworkModule module) {
    // A null result from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideMoshi$common_release());
  }
}
