/*
 * Hands the FragmentActivity from FragmentModule to the dependency graph. get() forwards to the
 * static method, which calls the module once per get(); the factory stores no result.
 */
package com.lanrevel.common.injection.module;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

public final class FragmentModule_ProvideActivity$common_releaseFactory implements Factory<FragmentActivity> {
  private final FragmentModule module;

  public FragmentModule_ProvideActivity$common_releaseFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public FragmentActivity get() {
    return provideActivity$common_release(module);
  }

  public static FragmentModule_ProvideActivity$common_releaseFactory create(FragmentModule module) {
    return new FragmentModule_ProvideActivity$common_releaseFactory(module);
  }

  /**
   * No null check is made here: a null from the module is returned to the injection site
   * unchanged.
   */
  public static FragmentActivity provideActivity$common_release(FragmentModule instance) {
    return instance.provideActivity$common_release();
  }
}
