/*
 * Supplies the NovelReviewWS service by passing a Retrofit instance into ApiModule. get() resolves
 * Retrofit from retrofitProvider first and then calls the static method, so each service is built
 * from the provider's current answer. This factory holds only the module and the provider and
 * stores no service between calls.
 */
package com.lanrevel.common.injection.module;

import com.lanrevel.common.data.remote.NovelReviewWS;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideNovelReviewWS$common_releaseFactory implements Factory<NovelReviewWS> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideNovelReviewWS$common_releaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NovelReviewWS get() {
    return provideNovelReviewWS$common_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideNovelReviewWS$common_releaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideNovelReviewWS$common_releaseFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException when the module returns null for this Retrofit.
   */
  public static NovelReviewWS provideNovelReviewWS$common_release(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideNovelReviewWS$common_release(retrofit));
  }
}
