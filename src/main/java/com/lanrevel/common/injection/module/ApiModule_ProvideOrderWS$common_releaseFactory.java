/*
 * Supplies an IapOrderWS by passing Retrofit into ApiModule's order provision method. get()
 * resolves Retrofit from retrofitProvider first and then calls the static method, so each call
 * builds from what the provider returns at that time. The factory stores neither the Retrofit nor
 * the IapOrderWS between calls.
 */
package com.lanrevel.common.injection.module;

import com.lanrevel.common.data.remote.IapOrderWS;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideOrderWS$common_releaseFactory implements Factory<IapOrderWS> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideOrderWS$common_releaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IapOrderWS get() {
    return provideOrderWS$common_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideOrderWS$common_releaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideOrderWS$common_releaseFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module returns null for this Retrofit.
   */
  public static IapOrderWS provideOrderWS$common_release(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideOrderWS$common_release(retrofit));
  }
}
