/*
 * Supplies the ChapterWS service by giving ApiModule a Retrofit instance. Each get() resolves
 * Retrofit from retrofitProvider first and only then calls the static method, so the result
 * depends on what the provider hands back at that moment. Nothing is kept in the factory between
 * calls.
 */
package com.lanrevel.common.injection.module;

import com.lanrevel.common.data.remote.ChapterWS;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideChapterWS$common_releaseFactory implements Factory<ChapterWS> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideChapterWS$common_releaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChapterWS get() {
    return provideChapterWS$common_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideChapterWS$common_releaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideChapterWS$common_releaseFactory(module, retrofitProvider);
  }

  /**
   * A null service from the module ends in NullPointerException instead of being injected.
   */
  public static ChapterWS provideChapterWS$common_release(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideChapterWS$common_release(retrofit));
  }
}
