/*
 * Hands the Fragment held by FragmentModule to the dependency graph. get() forwards to the static
 * method, which makes one module call; the factory stores no result, so each get() asks the module
 * again.
 */
package com.lanrevel.common.injection.module;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvidesFragment$common_releaseFactory implements Factory<Fragment> {
  private final FragmentModule module;

  public FragmentModule_ProvidesFragment$common_releaseFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Fragment get() {
    return providesFragment$common_release(module);
  }

  public static FragmentModule_ProvidesFragment$common_releaseFactory create(FragmentModule module) {
    return new FragmentModule_ProvidesFragment$common_releaseFactory(module);
  }

  /**
   * Throws NullPointerException when the module returns null, so no null Fragment is injected.
   */
  public static Fragment providesFragment$common_release(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.providesFragment$common_release());
  }
}
