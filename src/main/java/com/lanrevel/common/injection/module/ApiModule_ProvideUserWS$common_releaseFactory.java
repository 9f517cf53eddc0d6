/*
 * Supplies the UserWS service by passing a Retrofit instance into ApiModule. get() resolves
 * Retrofit from retrofitProvider first, then calls the static method with it, so the service comes
 * from the provider's answer on that call. Nothing is stored in the factory between calls.
 */
package com.lanrevel.common.injection.module;

import com.lanrevel.common.data.remote.UserWS;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideUserWS$common_releaseFactory implements Factory<UserWS> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideUserWS$common_releaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserWS get() {
    return provideUserWS$common_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideUserWS$common_releaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideUserWS$common_releaseFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException when the module returns null for this Retrofit.
   */
  public static UserWS provideUserWS$common_release(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideUserWS$common_release(retrofit));
  }
}
