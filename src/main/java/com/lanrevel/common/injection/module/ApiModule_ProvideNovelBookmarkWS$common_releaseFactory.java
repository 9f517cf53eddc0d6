/*
 * Supplies the NovelBookmarkWS service by giving ApiModule a Retrofit instance. get() asks
 * retrofitProvider for Retrofit before it calls the static method, so every call builds from what
 * the provider hands back at that moment. The factory keeps no service between calls; it only
 * holds the module and the provider.
 */
package com.lanrevel.common.injection.module;

import com.lanrevel.common.data.remote.NovelBookmarkWS;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideNovelBookmarkWS$common_releaseFactory implements Factory<NovelBookmarkWS> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideNovelBookmarkWS$common_releaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NovelBookmarkWS get() {
    return provideNovelBookmarkWS$common_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideNovelBookmarkWS$common_releaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideNovelBookmarkWS$common_releaseFactory(module, retrofitProvider);
  }

  /**
   * A null from the module ends in NullPointerException, so NovelBookmarkWS is never injected as
   * null.
   */
  public static NovelBookmarkWS provideNovelBookmarkWS$common_release(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideNovelBookmarkWS$common_release(retrofit));
  }
}
