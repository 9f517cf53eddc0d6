/*
 * Serializable data for an app installation and its device, with some defaults taken from the
 * platform when the object is built.
 */
package com.lanrevel.common.data.model.entity

import android.os.Build

import java.io.Serializable
import java.util.Locale
import java.util.TimeZone

class Installation(
        var id: Int? = null,
        var installationId: String = "",

        var userId: Int? = null,

        var appName: String = "",
        var appVersion: String = "",
        var appIdentifier: String = "",
        var store: String = "Google",

        var deviceId: String = "",
        var deviceType: String = "android",
        var deviceName: String? = "[${Build.VERSION.SDK_INT}][${Build.MANUFACTURER}][${Build.MODEL}]",
        var deviceToken: String? = null,
        var pushType: String? = null,
        var localeIdentifier: String = Locale.getDefault().toLanguageTag(),
        var timeZone: String = TimeZone.getDefault().id

) : Serializable {

    /**
     * Returns only installationId, which defaults to empty.
     */
    override fun toString(): String {
        return installationId
    }

}
