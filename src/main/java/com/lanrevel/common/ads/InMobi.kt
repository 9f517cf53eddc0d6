/*
 * Adapts the InMobi SDK to the app's Ads interface, covering two banner placements (Main, Speech)
 * and two interstitial placements (Reader, Download). initAds must finish first, and it runs the
 * caller's callback only after the SDK reports success. Each interstitial load builds a fresh
 * InMobiInterstitial, but the stored reference is set only by that placement's SDK listener once
 * loading succeeds, and is cleared on dismissal or failure. So the show and is-loaded methods read
 * state written by SDK callbacks. Every SDK event is logged, and most are forwarded to the
 * matching constructor listener tagged with "InMobi" and a placement string.
 */
package com.lanrevel.common.ads

import timber.log.Timber
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiBanner
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.listeners.BannerAdEventListener
import com.inmobi.ads.listeners.InterstitialAdEventListener
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.lanrevel.common.R
import org.json.JSONException
import org.json.JSONObject

/**
 * Each of the four constructor listeners is paired with exactly one SDK listener object below, so
 * events from one placement never reach another placement's listener.
 */
class InMobi(
    private val adsBannerMainListener: AdsBannerListener,
    private val adsBannerSpeechListener: AdsBannerListener,
    private val adsInterstitialReaderListener: AdsInterstitialListener,
    private val adsInterstitialDownloadListener: AdsInterstitialListener
) : Ads {
    companion object {
        const val TAG = "InMobi"
    }

    /**
     * Non-null only between a successful reader load and its dismissal or failure; null means
     * showInterstitialReader has nothing to show.
     */
    private var interstitialReaderAd: InMobiInterstitial? = null

    /**
     * loadInterstitialReader passes this object to every new reader ad, so all reader ads share it
     * and the single field above.
     */
    private val interstitialReaderAdEventListener: InterstitialAdEventListener =
        object : InterstitialAdEventListener() {
            override fun onAdClicked(ad: InMobiInterstitial, params: Map<Any, Any>?) {
                Timber.d("[AdsManager][Interstitial][Reader] onAdClicked")
                adsInterstitialReaderListener.adsInterstitialClick("InMobi", "INTER_READER")
            }

            override fun onAdDisplayed(ad: InMobiInterstitial, adMetaInfo: AdMetaInfo) {
                Timber.d("[AdsManager][Interstitial][Reader] onAdDisplayed")
                adsInterstitialReaderListener.adsInterstitialDisplay("InMobi", "INTER_READER")
            }

            override fun onAdDismissed(ad: InMobiInterstitial) {
                Timber.d("[AdsManager][Interstitial][Reader] onAdDismissed")
                // The reference is cleared before the listener is told, so a listener that checks
                // isInterstitialReaderLoaded or starts a new load sees no stale ad.
                interstitialReaderAd = null
                adsInterstitialReaderListener.adsInterstitialHide("InMobi", "INTER_READER")
            }

            override fun onAdFetchFailed(ad: InMobiInterstitial, status: InMobiAdRequestStatus) {
                Timber.d("[AdsManager][Interstitial][Reader] onAdFetchFailed: " + status.statusCode)
                // Fetch failures and load failures both go to adsInterstitialFailedToLoad, so the
                // listener sees one failure kind for either.
                interstitialReaderAd = null
                adsInterstitialReaderListener.adsInterstitialFailedToLoad(
                    "InMobi",
                    "INTER_READER"
                )
            }

            override fun onAdLoadSucceeded(ad: InMobiInterstitial, adMetaInfo: AdMetaInfo) {
                Timber.d("[AdsManager][Interstitial][Reader] onAdLoadSucceeded")
                // The ad is stored from the callback argument, not at the load call, so if two
                // loads overlap, whichever succeeds last ends up in the field.
                interstitialReaderAd = ad
                adsInterstitialReaderListener.adsInterstitialLoad("InMobi", "INTER_READER")
            }

            // Impressions are only logged; the listener hears about display through onAdDisplayed
            // instead.
            override fun onAdImpression(ad: InMobiInterstitial) {
                Timber.d("[AdsManager][Interstitial][Reader] onAdImpression")
            }

            override fun onAdDisplayFailed(ad: InMobiInterstitial) {
                Timber.d("[AdsManager][Interstitial][Reader] onAdDisplayFailed")
                // Clearing here makes isInterstitialReaderLoaded return false, but no listener
                // method is called for a display failure.
                interstitialReaderAd = null
            }

            override fun onAdLoadFailed(ad: InMobiInterstitial, status: InMobiAdRequestStatus) {
                Timber.d("[AdsManager][Interstitial][Reader] onAdLoadFailed: " + status.statusCode + " -- " + status.message)
                interstitialReaderAd = null
                adsInterstitialReaderListener.adsInterstitialFailedToLoad(
                    "InMobi",
                    "INTER_READER"
                )
            }
        }

    private var interstitialDownloadAd: InMobiInterstitial? = null

    /**
     * Same handling as the reader listener, but it writes interstitialDownloadAd and reports with
     * the INTER_DOWNLOAD tag.
     */
    private val interstitialDownloadAdEventListener: InterstitialAdEventListener =
        object : InterstitialAdEventListener() {
            override fun onAdClicked(ad: InMobiInterstitial, params: Map<Any, Any>?) {
                Timber.d("[AdsManager][Interstitial][Download] onAdClicked")
                adsInterstitialDownloadListener.adsInterstitialClick("InMobi", "INTER_DOWNLOAD")
            }

            override fun onAdDisplayed(ad: InMobiInterstitial, adMetaInfo: AdMetaInfo) {
                Timber.d("[AdsManager][Interstitial][Download] onAdDisplayed")
                adsInterstitialDownloadListener.adsInterstitialDisplay("InMobi", "INTER_DOWNLOAD")
            }

            override fun onAdDismissed(ad: InMobiInterstitial) {
                Timber.d("[AdsManager][Interstitial][Download] onAdDismissed")
                // Cleared before adsInterstitialHide for the same ordering reason as the reader
                // dismissal.
                interstitialDownloadAd = null
                adsInterstitialDownloadListener.adsInterstitialHide("InMobi", "INTER_DOWNLOAD")
            }

            override fun onAdFetchFailed(ad: InMobiInterstitial, status: InMobiAdRequestStatus) {
                Timber.d("[AdsManager][Interstitial][Download] onAdFetchFailed: " + status.statusCode)
                interstitialDownloadAd = null
                adsInterstitialDownloadListener.adsInterstitialFailedToLoad(
                    "InMobi",
                    "INTER_DOWNLOAD"
                )
            }

            override fun onAdLoadSucceeded(ad: InMobiInterstitial, adMetaInfo: AdMetaInfo) {
                Timber.d("[AdsManager][Interstitial][Download] onAdLoadSucceeded")
                // Only this callback makes a download ad visible to showInterstitialDownload and
                // isInterstitialDownloadLoaded.
                interstitialDownloadAd = ad
                adsInterstitialDownloadListener.adsInterstitialLoad("InMobi", "INTER_DOWNLOAD")
            }

            override fun onAdImpression(ad: InMobiInterstitial) {
                Timber.d("[AdsManager][Interstitial][Download] onAdImpression")
            }

            override fun onAdDisplayFailed(ad: InMobiInterstitial) {
                Timber.d("[AdsManager][Interstitial][Download] onAdDisplayFailed")
                interstitialDownloadAd = null
            }

            override fun onAdLoadFailed(ad: InMobiInterstitial, status: InMobiAdRequestStatus) {
                Timber.d("[AdsManager][Interstitial][Download] onAdLoadFailed: " + status.statusCode + " -- " + status.message)
                interstitialDownloadAd = null
                adsInterstitialDownloadListener.adsInterstitialFailedToLoad(
                    "InMobi",
                    "INTER_DOWNLOAD"
                )
            }
        }

    /**
     * No banner reference is kept in this class: the banner view goes back to the caller from
     * loadBannerMain, and this object only forwards its events.
     */
    private val bannerMainAdEventListener =
        object : BannerAdEventListener() {
            override fun onAdLoadSucceeded(ad: InMobiBanner, adMetaInfo: AdMetaInfo) {
                Timber.d("[AdsManager][Banner][Main] onAdLoaded")
                adsBannerMainListener.adsBannerLoadSucceeded("InMobi", "BANNER_MAIN")
            }

            override fun onAdImpression(ad: InMobiBanner) {
                Timber.d("[AdsManager][Banner][Main] onAdImpression")
                // Display is reported on impression; a finished load is reported separately
                // through adsBannerLoadSucceeded.
                adsBannerMainListener.adsBannerDisplay("InMobi", "BANNER_MAIN")
            }

            override fun onAdLoadFailed(ad: InMobiBanner, status: InMobiAdRequestStatus) {
                Timber.d("[AdsManager][Banner][Main] onAdLoadFailed: " + status.statusCode)
                adsBannerMainListener.adsBannerLoadFailed("InMobi", "BANNER_MAIN")
            }

            override fun onAdDismissed(ad: InMobiBanner) {
                Timber.d("[AdsManager][Banner][Main] onAdDismissed")
                adsBannerMainListener.adsBannerHide("InMobi", "BANNER_MAIN")
            }

            override fun onAdClicked(ad: InMobiBanner, params: Map<Any, Any>?) {
                Timber.d("[AdsManager][Banner][Main] onAdClicked")
                adsBannerMainListener.adsBannerClick("InMobi", "BANNER_MAIN")
            }

            // Leaving the app is only logged and not forwarded.
            override fun onUserLeftApplication(ad: InMobiBanner) {
                Timber.d("[AdsManager][Banner][Main] onUserLeftApplication")
            }
        }

    /**
     * Same forwarding as the main banner listener, but to adsBannerSpeechListener with the
     * BANNER_SPEECH tag.
     */
    private val bannerSpeechAdEventListener =
        object : BannerAdEventListener() {
            override fun onAdLoadSucceeded(ad: InMobiBanner, adMetaInfo: AdMetaInfo) {
                Timber.d("[AdsManager][Banner][Speech] onAdLoaded")
                adsBannerSpeechListener.adsBannerLoadSucceeded("InMobi", "BANNER_SPEECH")
            }

            override fun onAdImpression(ad: InMobiBanner) {
                Timber.d("[AdsManager][Banner][Speech] onAdImpression")
                adsBannerSpeechListener.adsBannerDisplay("InMobi", "BANNER_SPEECH")
            }

            override fun onAdLoadFailed(ad: InMobiBanner, status: InMobiAdRequestStatus) {
                Timber.d("[AdsManager][Banner][Speech] onAdLoadFailed: " + status.statusCode)
                adsBannerSpeechListener.adsBannerLoadFailed("InMobi", "BANNER_SPEECH")
            }

            override fun onAdDismissed(ad: InMobiBanner) {
                Timber.d("[AdsManager][Banner][Speech] onAdDismissed")
                adsBannerSpeechListener.adsBannerHide("InMobi", "BANNER_SPEECH")
            }

            override fun onAdClicked(ad: InMobiBanner, params: Map<Any, Any>?) {
                Timber.d("[AdsManager][Banner][Speech] onAdClicked")
                adsBannerSpeechListener.adsBannerClick("InMobi", "BANNER_SPEECH")
            }

            override fun onUserLeftApplication(ad: InMobiBanner) {
                Timber.d("[AdsManager][Banner][Speech] onUserLeftApplication")
            }
        }

    /**
     * Only drops the stored reference; a download load still in flight can set the field again
     * when it succeeds.
     */
    override fun destroyDownload() {
        interstitialDownloadAd = null
    }

    override fun destroyReader() {
        interstitialReaderAd = null
    }

    /**
     * Sends a consent object and the app key to the SDK, and runs callback only once
     * initialization succeeds.
     */
    override fun initAds(context: Context, callback: Runnable) {
        // GDPR consent settings handed to the SDK at init
        val consentObject: JSONObject = JSONObject()
        // A JSONException from put is printed and swallowed, and init still proceeds with
        // whichever keys were added before it.
        try {
            consentObject.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, true)
            consentObject.put("gdpr", "0")
            consentObject.put(InMobiSdk.IM_GDPR_CONSENT_IAB, " << consent in IAB format >> ")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Raises SDK logging to DEBUG for every call made after this.
        InMobiSdk.setLogLevel(InMobiSdk.LogLevel.DEBUG)

        // The account key comes from the ads_inmobi_key string resource; the listener may be
        // called after initAds has already returned.
        InMobiSdk.init(context, context.getString(R.string.ads_inmobi_key), consentObject,
            object : SdkInitializationListener {
                override fun onInitializationComplete(initError: Error?) {
                    // On error, the failure is only logged and callback is never run, so anything
                    // the caller chains on it does not happen.
                    if (initError != null) {
                        Timber.e(initError, "InMobi Init failed - " + initError.message)
                    } else {
                        Timber.d("InMobi Init Successful")
                        callback.run()
                    }
                }

            }
        )
    }

    /**
     * Needs both a stored reference and the SDK's isReady; a stored ad whose isReady returns false
     * still counts as not loaded.
     */
    override fun isInterstitialDownloadLoaded(): Boolean {
        return interstitialDownloadAd != null && interstitialDownloadAd!!.isReady()
    }

    override fun isInterstitialReaderLoaded(): Boolean {
        return interstitialReaderAd != null && interstitialReaderAd!!.isReady()
    }

    /**
     * Asks the SDK directly, so this reflects SDK state even if initAds' callback never ran.
     */
    override fun isSDKInitialized(): Boolean {
        return InMobiSdk.isSDKInitialized()
    }

    /**
     * Returns the banner view at once; the main banner uses the ads_banner_height dimension.
     */
    override fun loadBannerMain(context: Context): View {
        return loadBanner(
            context,
            10000017071L,
            R.dimen.ads_banner_height,
            bannerMainAdEventListener
        )
    }

    /**
     * Same as loadBannerMain, but with its own ad unit id, the ads_banner_large_height dimension
     * and the speech listener.
     */
    override fun loadBannerSpeech(context: Context): View {
        return loadBanner(
            context,
            1717834565669L,
            R.dimen.ads_banner_large_height,
            bannerSpeechAdEventListener
        )
    }

    /**
     * The new ad is not kept here; it becomes showable only when onAdLoadSucceeded stores it in
     * interstitialDownloadAd.
     */
    override fun loadInterstitialDownload(context: Context) {
        val ad = InMobiInterstitial(
            context,
            10000017063L,
            interstitialDownloadAdEventListener
        )
        ad.load()
    }

    /**
     * The reader counterpart of loadInterstitialDownload; the ad is stored by
     * interstitialReaderAdEventListener on success.
     */
    override fun loadInterstitialReader(context: Context) {
        val ad = InMobiInterstitial(
            context,
            1720065339693L,
            interstitialReaderAdEventListener
        )
        ad.load()
    }

    /**
     * Does nothing when no ad is stored, and does not check isReady, so callers wanting that check
     * call isInterstitialDownloadLoaded first.
     */
    override fun showInterstitialDownload(activity: Activity) {
        if (interstitialDownloadAd != null) {
            interstitialDownloadAd!!.show()
        }
    }

    /**
     * Same as showInterstitialDownload, but for the reader ad.
     */
    override fun showInterstitialReader(activity: Activity) {
        if (interstitialReaderAd != null) {
            interstitialReaderAd!!.show()
        }
    }

    /**
     * Builds a banner for the given ad unit, attaches the listener before load so load results
     * reach it, starts loading and returns the view right away; success or failure arrives later
     * through the listener.
     */
    private fun loadBanner(
        context: Context,
        adsUnitId: Long,
        dimenHeightRes: Int,
        listener: BannerAdEventListener
    ): View {
        val banner = InMobiBanner(context, adsUnitId)
        banner.setListener(listener)
        // getDimensionPixelSize converts the resource to whole pixels; for example, a 50dp
        // dimension at density 2.0 gives a height of 100.
        val height = context.resources.getDimensionPixelSize(dimenHeightRes)
        // Width fills the parent and height is fixed, so the banner keeps this height whether or
        // not an ad has loaded.
        banner.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            height
        )
        banner.load()
        return banner
    }
}
