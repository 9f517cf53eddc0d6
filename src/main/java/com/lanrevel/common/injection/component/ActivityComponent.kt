package com.lanrevel.common.injection.component

import com.lanrevel.common.injection.PerActivity
import com.lanrevel.common.ui.web.WebActivity

/**
 * Only activities listed here can be injected by this component; add an inject method for each new
 * target.
 */
@Suppress("PropertyName", "FunctionName")
@PerActivity
interface ActivityComponent {

    //activity to inject(target activities only able to do injection with this methode)
    fun inject(webViewActivity: WebActivity)

}
