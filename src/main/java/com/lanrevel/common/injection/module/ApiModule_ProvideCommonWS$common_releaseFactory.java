/*
 * Supplies the CommonWS service by passing a Retrofit instance into ApiModule. get() resolves
 * Retrofit from retrofitProvider first, then calls the static method with it, so each call uses
 * what the provider returns then. No service object is stored in this factory between calls.
 */
package com.lanrevel.common.injection.module;

import com.lanrevel.common.data.remote.CommonWS;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideCommonWS$common_releaseFactory implements Factory<CommonWS> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCommonWS$common_releaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonWS get() {
    return provideCommonWS$common_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideCommonWS$common_releaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCommonWS$common_releaseFactory(module, retrofitProvider);
  }

  /**
   * A null from the module raises NullPointerException, so CommonWS is never injected as null.
   */
  public static CommonWS provideCommonWS$common_release(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideCommonWS$common_release(retrofit));
  }
}
