package com.lanrevel.common.injection.component

import com.lanrevel.common.injection.PerFragment
import com.lanrevel.common.ui.dialogs.DialogImage

import dagger.Component

/**
 * This component injects dependencies into fragments
 */
@PerFragment
@Component
interface FragmentComponent {

    /**
     * Fragments must be listed by their concrete type; a supertype here would not inject subclass
     * fields.
     */
    fun inject(displayImage: DialogImage)

}
