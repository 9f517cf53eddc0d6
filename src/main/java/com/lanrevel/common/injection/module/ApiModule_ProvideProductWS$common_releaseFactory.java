/*
 * Supplies an IapProductWS by handing ApiModule's product provision method a Retrofit instance.
 * get() asks retrofitProvider for Retrofit before calling the static method, so every call uses
 * the provider's current answer. The factory keeps only the module and the provider, never a built
 * service.
 */
package com.lanrevel.common.injection.module;

import com.lanrevel.common.data.remote.IapProductWS;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideProductWS$common_releaseFactory implements Factory<IapProductWS> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideProductWS$common_releaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IapProductWS get() {
    return provideProductWS$common_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideProductWS$common_releaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideProductWS$common_releaseFactory(module, retrofitProvider);
  }

  /**
   * A null from the module ends in NullPointerException, so IapProductWS is never injected as
   * null.
   */
  public static IapProductWS provideProductWS$common_release(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideProductWS$common_release(retrofit));
  }
}
