/*
 * Hands the Context held by ActivityModule to the dependency graph. get() forwards to the static
 * method, which makes one module call; nothing is stored here, so each get() asks the module
 * afresh.
 */
package com.lanrevel.common.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesContext$common_releaseFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvidesContext$common_releaseFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesContext$common_release(module);
  }

  public static ActivityModule_ProvidesContext$common_releaseFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesContext$common_releaseFactory(module);
  }

  /**
   * A null from the module raises NullPointerException instead of being injected.
   */
  public static Context providesContext$common_release(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesContext$common_release());
  }
}
