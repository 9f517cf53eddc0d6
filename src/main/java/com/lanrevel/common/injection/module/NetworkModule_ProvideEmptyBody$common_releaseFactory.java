/*
 * Supplies the EmptyBodyInterceptor that NetworkModule creates, with no other dependency. get()
 * forwards to the static method for one module call; the factory keeps no interceptor, so every
 * get() asks the module again.
 */
package com.lanrevel.common.injection.module;

import com.lanrevel.common.util.rx.retrofit.EmptyBodyInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideEmptyBody$common_releaseFactory implements Factory<EmptyBodyInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideEmptyBody$common_releaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public EmptyBodyInterceptor get() {
    return provideEmptyBody$common_release(module);
  }

  public static NetworkModule_ProvideEmptyBody$common_releaseFactory create(NetworkModule module) {
    return new NetworkModule_ProvideEmptyBody$common_releaseFactory(module);
  }

  /**
   * A null from the module raises NullPointerException, so the interceptor is never injected as
   * null.
   */
  public static EmptyBodyInterceptor provideEmptyBody$common_release(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideEmptyBody$common_release());
  }
}
