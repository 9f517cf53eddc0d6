package com.lanrevel.common.injection.component

import com.lanrevel.common.injection.ConfigPersistent
import com.lanrevel.common.injection.module.ActivityModule
import com.lanrevel.common.injection.module.FragmentModule

import dagger.Component

/**
 * A dagger component that will live during the lifecycle of an Activity or Fragment but it won't
 * be destroy during configuration changes.
 * Use the [ConfigPersistent] scope to annotate dependencies that need to survive
 * configuration changes.
 *
 * The @Component dependency below is seen as bridge, if we remember Dependencies can come  from
 * modules in the same component but also from other components with their specific modules
 *
 */
@ConfigPersistent
@Component(dependencies = [(AppComponent::class)])
interface ConfigPersistentComponent {
    /**
     * Each call builds a new ActivityComponent from the given module, so PerActivity objects live
     * only as long as that returned component.
     */
    fun activityComponent(activityModule: ActivityModule): ActivityComponent
    /**
     * Each call yields a fresh FragmentComponent bound to one fragment's module.
     */
    fun fragmentComponent(fragmentModule: FragmentModule): FragmentComponent

}
