/*
 * Supplies the InstallationWS service by passing Retrofit into ApiModule. Each get() first
 * resolves Retrofit from retrofitProvider and only then calls the static method, so the result is
 * built from whatever the provider returns on that call. This factory stores no built service; it
 * holds only the module and the provider.
 */
package com.lanrevel.common.injection.module;

import com.lanrevel.common.data.remote.InstallationWS;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideInstallationWS$common_releaseFactory implements Factory<InstallationWS> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideInstallationWS$common_releaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InstallationWS get() {
    return provideInstallationWS$common_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideInstallationWS$common_releaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideInstallationWS$common_releaseFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException when the module returns null, so InstallationWS is never injected
   * as null.
   */
  public static InstallationWS provideInstallationWS$common_release(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideInstallationWS$common_release(retrofit));
  }
}
