package com.lanrevel.common.injection.component

import com.lanrevel.common.injection.PerActivity
import com.lanrevel.common.injection.module.ActivityModule
import com.lanrevel.common.ui.web.WebActivity
import dagger.Subcomponent

/**
 * Only activities listed here can be injected by this component; add an inject method for each new
 * target.
 */
@Suppress("PropertyName", "FunctionName")
@PerActivity
@Subcomponent(modules = arrayOf(ActivityModule::class))
interface ActivityComponent {

    //activity to inject(target activities only able to do injection with this methode)
    fun inject(webViewActivity: WebActivity)

}
