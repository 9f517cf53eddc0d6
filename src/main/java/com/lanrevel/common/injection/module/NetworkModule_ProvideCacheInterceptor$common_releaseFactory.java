/*
 * Builds the CacheInterceptor by passing the Application from applicationProvider into
 * NetworkModule. get() resolves the Application first and then calls the static method, which asks
 * the module for the interceptor. No interceptor is kept in this class, so each get() yields
 * whatever the module returns for that call.
 */
package com.lanrevel.common.injection.module;

import android.app.Application;

import com.lanrevel.common.util.rx.retrofit.CacheInterceptor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideCacheInterceptor$common_releaseFactory implements Factory<CacheInterceptor> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  /**
   * The provider is stored without being called, so the Application is looked up only when get()
   * runs, not when the factory is built.
   */
  public NetworkModule_ProvideCacheInterceptor$common_releaseFactory(NetworkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CacheInterceptor get() {
    return provideCacheInterceptor$common_release(module, applicationProvider.get());
  }

  public static NetworkModule_ProvideCacheInterceptor$common_releaseFactory create(
      NetworkModule module, Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideCacheInterceptor$common_releaseFactory(module, applicationProvider);
  }

  /**
   * Throws NullPointerException if the module returns null for this Application.
   */
  public static CacheInterceptor provideCacheInterceptor$common_release(NetworkModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.provideCacheInterceptor$common_release(application));
  }
}
