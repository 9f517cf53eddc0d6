/*
 * Root component scoped @ConfigPersistent that takes its bindings from AppComponent and creates
 * activity and fragment subcomponents.
 */
package com.lanrevel.injection.component

import com.lanrevel.common.injection.ConfigPersistent
import com.lanrevel.common.injection.component.AppComponent
import com.lanrevel.common.injection.module.ActivityModule
import com.lanrevel.common.injection.module.FragmentModule
import dagger.Component

@ConfigPersistent
@Component(dependencies = [AppComponent::class])
interface MNComponent {

    fun activityComponent(activityModule: ActivityModule): ActivityComponent

    fun fragmentComponent(fragmentModule: FragmentModule): FragmentComponent

    /**
     * The factory is the only way to build this component, and it requires an AppComponent.
     */
    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent): MNComponent
    }
}
