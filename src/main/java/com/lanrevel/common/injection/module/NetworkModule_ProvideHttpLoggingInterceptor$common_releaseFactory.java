/*
 * Supplies the HTTP logging interceptor to the dependency graph by calling the network module.
 * Both get and the static provider method end in that module call, and the result is null-checked
 * before it is returned.
 */
package com.lanrevel.common.injection.module;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class NetworkModule_ProvideHttpLoggingInterceptor$common_releaseFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideHttpLoggingInterceptor$common_releaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Calls the module again on every request, because this factory keeps no cached instance.
    return provideHttpLoggingInterceptor$common_release(module);
  }

  public static NetworkModule_ProvideHttpLoggingInterceptor$common_releaseFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideHttpLoggingInterceptor$common_releaseFactory(module);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor$common_release(
      NetworkModule module) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideHttpLoggingInterceptor$common_release());
  }
}
