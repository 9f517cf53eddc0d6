// Stand-in for Microsoft App Center (com.microsoft.appcenter.AppCenter, retired service): start records
// the started services; nothing is sent anywhere.
package com.microsoft.appcenter

import android.app.Application

interface AppCenterService

object AppCenter {
    private val started = LinkedHashSet<Class<out AppCenterService>>()

    @JvmStatic
    fun start(application: Application, appSecret: String, vararg services: Class<out AppCenterService>) {
        synchronized(started) { started.addAll(services) }
    }

    internal fun isStarted(service: Class<out AppCenterService>) = synchronized(started) { service in started }
}
