/*
 * Fragment-scoped subcomponent obtained from ConfigPersistentComponent with a FragmentModule, so
 * it can also use its parent's bindings.
 */
package com.lanrevel.common.injection.component

import com.lanrevel.common.injection.PerFragment
import com.lanrevel.common.ui.dialogs.DialogImage

import com.lanrevel.common.injection.module.FragmentModule
import dagger.Subcomponent

/**
 * This component injects dependencies into fragments
 */
@PerFragment
@Subcomponent(modules = arrayOf(FragmentModule::class))
interface FragmentComponent {

    fun inject(displayImage: DialogImage)

}
