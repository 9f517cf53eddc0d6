// Stand-in for the InMobi ads classes (com.inmobi.ads, inmobi-ads 10.x). A banner is a plain empty view;
// loads succeed and are reported through the listeners on the main thread; an interstitial "shows"
// nothing: it reports displayed, impression and dismissed at once.
package com.inmobi.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.inmobi.ads.listeners.BannerAdEventListener
import com.inmobi.ads.listeners.InterstitialAdEventListener

private val main = Handler(Looper.getMainLooper())

class AdMetaInfo

class InMobiAdRequestStatus(val statusCode: StatusCode) {
    enum class StatusCode { NO_ERROR, NETWORK_UNREACHABLE, NO_FILL, INTERNAL_ERROR }

    val message: String get() = statusCode.name
}

class InMobiBanner(context: Context, val placementId: Long) : FrameLayout(context) {
    private var listener: BannerAdEventListener? = null
    private var loaded = false

    fun setListener(listener: BannerAdEventListener) {
        this.listener = listener
    }

    fun load() = main.post {
        loaded = true
        listener?.onAdLoadSucceeded(this, AdMetaInfo())
        if (isAttachedToWindow) listener?.onAdImpression(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (loaded) listener?.onAdImpression(this)
    }
}

class InMobiInterstitial(context: Context, val placementId: Long, private val listener: InterstitialAdEventListener) {
    private var ready = false

    fun load() = main.post {
        ready = true
        listener.onAdLoadSucceeded(this, AdMetaInfo())
    }

    fun isReady() = ready

    /**
     * Nothing appears here; InMobi shows a full-screen ad and reports dismissed only when it is
     * closed.
     */
    fun show() = main.post {
        if (!ready) return@post listener.onAdDisplayFailed(this)
        ready = false
        listener.onAdDisplayed(this, AdMetaInfo())
        listener.onAdImpression(this)
        listener.onAdDismissed(this)
    }
}
