/*
 * Supplies the AuthWS service by passing a Retrofit instance into ApiModule. get() first resolves
 * Retrofit from retrofitProvider and then calls the static method, so the service is built from
 * whatever Retrofit the provider returns on that call. The factory keeps neither value between
 * calls.
 */
package com.lanrevel.common.injection.module;

import com.lanrevel.common.data.remote.AuthWS;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideAuthWS$common_releaseFactory implements Factory<AuthWS> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAuthWS$common_releaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthWS get() {
    return provideAuthWS$common_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideAuthWS$common_releaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAuthWS$common_releaseFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module returns null for this Retrofit.
   */
  public static AuthWS provideAuthWS$common_release(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAuthWS$common_release(retrofit));
  }
}
