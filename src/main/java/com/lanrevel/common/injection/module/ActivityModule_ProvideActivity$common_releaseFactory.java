/*
 * Hands the Activity held by ActivityModule to the dependency graph. get() forwards to the static
 * method, which makes one module call; the factory stores no result, so every get() asks the
 * module again.
 */
package com.lanrevel.common.injection.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideActivity$common_releaseFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivity$common_releaseFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity$common_release(module);
  }

  public static ActivityModule_ProvideActivity$common_releaseFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivity$common_releaseFactory(module);
  }

  /**
   * Throws NullPointerException when the module returns null, so no null Activity is injected.
   */
  public static Activity provideActivity$common_release(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity$common_release());
  }
}
