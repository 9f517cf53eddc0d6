// Stand-in for the InMobi SDK entry point (com.inmobi.sdk.InMobiSdk, inmobi-ads 10.x): init always
// completes through the listener on the main thread; nothing contacts an ad network.
package com.inmobi.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

object InMobiSdk {
    const val IM_GDPR_CONSENT_AVAILABLE = "gdpr_consent_available"
    const val IM_GDPR_CONSENT_IAB = "gdpr_consent"

    enum class LogLevel { NONE, ERROR, DEBUG }

    @Volatile
    private var initialized = false

    @JvmStatic
    fun setLogLevel(level: LogLevel) {}

    /**
     * Never fails; InMobi fails an invalid account id.
     */
    @JvmStatic
    fun init(context: Context, accountId: String, consent: JSONObject?, listener: SdkInitializationListener) {
        initialized = true
        Handler(Looper.getMainLooper()).post { listener.onInitializationComplete(null) }
    }

    @JvmStatic
    fun isSDKInitialized() = initialized
}

fun interface SdkInitializationListener {
    fun onInitializationComplete(error: Error?)
}
