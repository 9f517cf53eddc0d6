/*
 * Hands the Context held by AppModule to the dependency graph. get() forwards to the static method
 * for one module call, and nothing is stored here, so each get() asks the module anew.
 */
package com.lanrevel.common.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideContext$common_releaseFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvideContext$common_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext$common_release(module);
  }

  public static AppModule_ProvideContext$common_releaseFactory create(AppModule module) {
    return new AppModule_ProvideContext$common_releaseFactory(module);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static Context provideContext$common_release(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideContext$common_release());
  }
}
