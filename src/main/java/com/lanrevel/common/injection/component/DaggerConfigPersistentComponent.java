/*
 * Builds a ConfigPersistentComponent from a required AppComponent and creates activity and
 * fragment subcomponents from it on demand. Each subcomponent holds a reference to the parent impl
 * and to itself, while the parent stores no fields.
 */
package com.lanrevel.common.injection.component;

import com.lanrevel.common.injection.module.ActivityModule;
import com.lanrevel.common.injection.module.FragmentModule;
import com.lanrevel.common.ui.dialogs.DialogImage;
import com.lanrevel.common.ui.web.WebActivity;

import dagger.internal.Preconditions;

public final class DaggerConfigPersistentComponent {
  private DaggerConfigPersistentComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = (AppComponent) Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if appComponent(...) was never called; the setter already
     * rejects a null argument.
     */
    public ConfigPersistentComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ConfigPersistentComponentImpl(appComponent);
    }
  }

  private static final class ConfigPersistentComponentImpl implements ConfigPersistentComponent {
    private ConfigPersistentComponentImpl(AppComponent appComponent) {}

    /**
     * Rejects a null module, then returns a new ActivityComponentImpl on every call, so two calls
     * yield two separate subcomponents.
     */
    @Override
    public ActivityComponent activityComponent(ActivityModule module) {
      Preconditions.checkNotNull(module);
      return new ActivityComponentImpl(this, module);
    }

    /**
     * Follows the same contract for fragments: a null module fails, and otherwise each call
     * creates a fresh FragmentComponentImpl.
     */
    @Override
    public FragmentComponent fragmentComponent(FragmentModule module) {
      Preconditions.checkNotNull(module);
      return new FragmentComponentImpl(this, module);
    }

    private static final class ActivityComponentImpl implements ActivityComponent {
      private final ConfigPersistentComponentImpl configPersistentComponentImpl;

      private final ActivityComponentImpl activityComponentImpl;

      private ActivityComponentImpl(
          ConfigPersistentComponentImpl configPersistentComponentImpl, ActivityModule module) {
        this.activityComponentImpl = this;
        this.configPersistentComponentImpl = configPersistentComponentImpl;
      }

      @Override
      public void inject(WebActivity activity) {}
    }

    private static final class FragmentComponentImpl implements FragmentComponent {
      private final FragmentComponentImpl fragmentComponentImpl;

      private final ConfigPersistentComponentImpl configPersistentComponentImpl;

      private FragmentComponentImpl(
          ConfigPersistentComponentImpl configPersistentComponentImpl, FragmentModule module) {
        this.fragmentComponentImpl = this;
        this.configPersistentComponentImpl = configPersistentComponentImpl;
      }

      @Override
      public void inject(DialogImage dialog) {}
    }
  }
}
