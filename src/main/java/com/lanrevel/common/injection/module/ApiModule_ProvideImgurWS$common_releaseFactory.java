/*
 * Supplies the ImgurWS service by handing ApiModule a Retrofit instance. get() pulls Retrofit from
 * retrofitProvider and then calls the static method, so the service is built from the provider's
 * answer at that call. The factory keeps neither Retrofit nor the service between calls.
 */
package com.lanrevel.common.injection.module;

import com.lanrevel.common.data.remote.ImgurWS;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideImgurWS$common_releaseFactory implements Factory<ImgurWS> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideImgurWS$common_releaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ImgurWS get() {
    return provideImgurWS$common_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideImgurWS$common_releaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideImgurWS$common_releaseFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module returns null for this Retrofit.
   */
  public static ImgurWS provideImgurWS$common_release(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideImgurWS$common_release(retrofit));
  }
}
