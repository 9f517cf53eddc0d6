/*
 * Supplies the NovelWS service by handing ApiModule a Retrofit instance. get() pulls Retrofit from
 * retrofitProvider before calling the static method, so every call builds from whatever the
 * provider returns then. No Retrofit or service is kept in the factory between calls.
 */
package com.lanrevel.common.injection.module;

import com.lanrevel.common.data.remote.NovelWS;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideNovelWS$common_releaseFactory implements Factory<NovelWS> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideNovelWS$common_releaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NovelWS get() {
    return provideNovelWS$common_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideNovelWS$common_releaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideNovelWS$common_releaseFactory(module, retrofitProvider);
  }

  /**
   * A null from the module raises NullPointerException instead of being injected.
   */
  public static NovelWS provideNovelWS$common_release(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideNovelWS$common_release(retrofit));
  }
}
