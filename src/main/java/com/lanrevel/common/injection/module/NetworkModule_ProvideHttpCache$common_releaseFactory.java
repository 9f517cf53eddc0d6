/*
 * Supplies the OkHttp Cache by passing the Application from applicationProvider into
 * NetworkModule. get() resolves the Application first and then calls the static method, which asks
 * the module for the cache. The factory itself stores no Cache, so each get() returns whatever the
 * module gives on that call.
 */
package com.lanrevel.common.injection.module;

import android.app.Application;

import okhttp3.Cache;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideHttpCache$common_releaseFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Only the provider is stored here; the Application is fetched later, on each get().
   */
  public NetworkModule_ProvideHttpCache$common_releaseFactory(NetworkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    return provideHttpCache$common_release(module, applicationProvider.get());
  }

  public static NetworkModule_ProvideHttpCache$common_releaseFactory create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideHttpCache$common_releaseFactory(module, applicationProvider);
  }

  /**
   * Throws NullPointerException when the module returns null for this Application.
   */
  public static Cache provideHttpCache$common_release(NetworkModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.provideHttpCache$common_release(application));
  }
}
