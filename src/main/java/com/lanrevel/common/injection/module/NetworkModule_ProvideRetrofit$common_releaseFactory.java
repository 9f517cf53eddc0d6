package com.lanrevel.common.injection.module;

import X7.z_2;

import e6.a_2;

import h5.t_2;

import retrofit2.u_2;

import t5.b_2;
import t5.c_2;

public final class NetworkModule_ProvideRetrofit$common_releaseFactory implements c_2<u_2> {
  private final NetworkModule module;

  private final a_2 okHttpClientProvider;

  private final a_2 moshiProvider;

  public NetworkModule_ProvideRetrofit$common_releaseFactory(NetworkModule module,
      a_2 okHttpClientProvider, a_2 moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public u_2 get() {
    // The client and the second dependency are resolved afresh from their providers on each call,
    // then cast to their expected types.
    return provideRetrofit$common_release(module, (z_2) okHttpClientProvider.get(), (t_2) moshiProvider.get());
  }

  /**
   * Argument order matters: the first provider must supply the client type and the second the t_2
   * type.
   */
  public static NetworkModule_ProvideRetrofit$common_releaseFactory create(NetworkModule module,
      a_2 okHttpClientProvider, a_2 moshiProvider) {
    return new NetworkModule_ProvideRetrofit$common_releaseFactory(module, okHttpClientProvider, moshiProvider);
  }

  /**
   * Typed entry point that does the same work as get() when both dependencies are already at hand.
   */
  public static u_2 provideRetrofit$common_release(NetworkModule module,
      z_2 okHttpClient, t_2 moshi) {
    return b_2.d(module.provideRetrofit$common_release(okHttpClient, moshi));
  }
}
