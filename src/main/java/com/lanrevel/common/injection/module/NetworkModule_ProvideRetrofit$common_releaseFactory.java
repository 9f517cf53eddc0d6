/*
 * Supplies the Retrofit instance by combining the client and Moshi from two providers through the
 * network module. On each call, get resolves the client first and then Moshi, and the module's
 * result is null-checked before it is returned.
 */
package com.lanrevel.common.injection.module;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import com.squareup.moshi.Moshi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class NetworkModule_ProvideRetrofit$common_releaseFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Untyped, because get casts its value to OkHttpClient, so a provider of another type fails
   * there with a ClassCastException.
   */
  private final Provider okHttpClientProvider;

  private final Provider moshiProvider;

  public NetworkModule_ProvideRetrofit$common_releaseFactory(NetworkModule module,
      Provider okHttpClientProvider, Provider moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit$common_release(module, (OkHttpClient) okHttpClientProvider.get(), (Moshi) moshiProvider.get());
  }

  /**
   * Argument order matters: the first provider must supply the client type and the second the Moshi
   * type.
   */
  public static NetworkModule_ProvideRetrofit$common_releaseFactory create(NetworkModule module,
      Provider okHttpClientProvider, Provider moshiProvider) {
    return new NetworkModule_ProvideRetrofit$common_releaseFactory(module, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit provideRetrofit$common_release(NetworkModule module,
      OkHttpClient okHttpClient, Moshi moshi) {
    // Throws a NullPointerException if the module returns null instead of a Retrofit.
    return Preconditions.checkNotNullFromProvides(module.provideRetrofit$common_release(okHttpClient, moshi));
  }
}
