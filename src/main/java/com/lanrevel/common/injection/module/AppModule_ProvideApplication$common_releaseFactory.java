/*
 * Hands the Application held by AppModule to the dependency graph. get() forwards to the static
 * method, which makes one module call; the factory keeps no result, so every get() asks the module
 * again.
 */
package com.lanrevel.common.injection.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplication$common_releaseFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvideApplication$common_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication$common_release(module);
  }

  public static AppModule_ProvideApplication$common_releaseFactory create(AppModule module) {
    return new AppModule_ProvideApplication$common_releaseFactory(module);
  }

  /**
   * A null from the module raises NullPointerException rather than being injected.
   */
  public static Application provideApplication$common_release(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideApplication$common_release());
  }
}
