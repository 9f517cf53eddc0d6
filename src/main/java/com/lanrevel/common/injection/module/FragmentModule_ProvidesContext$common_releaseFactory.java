/*
 * Hands the Context from FragmentModule to the dependency graph. get() forwards to the static
 * method, which makes one module call each time and keeps nothing.
 */
package com.lanrevel.common.injection.module;

import android.content.Context;

import dagger.internal.Factory;

public final class FragmentModule_ProvidesContext$common_releaseFactory implements Factory<Context> {
  private final FragmentModule module;

  public FragmentModule_ProvidesContext$common_releaseFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesContext$common_release(module);
  }

  public static FragmentModule_ProvidesContext$common_releaseFactory create(FragmentModule module) {
    return new FragmentModule_ProvidesContext$common_releaseFactory(module);
  }

  /**
   * The module's result is returned without a null check, so a null Context passes straight
   * through.
   */
  public static Context providesContext$common_release(FragmentModule instance) {
    return instance.providesContext$common_release();
  }
}
