// Stand-in for App Center Analytics: once started, events are logged with Timber instead of being sent.
package com.microsoft.appcenter.analytics

import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.AppCenterService
import timber.log.Timber

object Analytics : AppCenterService {
    @JvmStatic
    @JvmOverloads
    fun trackEvent(name: String, properties: Map<String, String>? = null) {
        if (AppCenter.isStarted(Analytics::class.java)) Timber.d("Analytics event: %s %s", name, properties.orEmpty())
    }
}
