/*
 * Contract for one ad network backend as AdsManager drives it. It covers SDK start-up with a
 * completion callback, two banner slots returned as views, and two interstitial slots, reader and
 * download. Each interstitial slot has its own load, loaded-check, show and destroy calls.
 */
package com.lanrevel.common.ads

import android.app.Activity
import android.content.Context
import android.view.View

interface Ads {

    fun destroyDownload()

    fun destroyReader()

    fun initAds(context: Context, callback: Runnable)

    fun isInterstitialDownloadLoaded(): Boolean

    fun isInterstitialReaderLoaded(): Boolean

    fun isSDKInitialized(): Boolean

    fun loadBannerMain(context: Context): View?

    fun loadBannerSpeech(context: Context): View?

    fun loadInterstitialDownload(context: Context)

    fun loadInterstitialReader(context: Context)

    fun showInterstitialDownload(activity: Activity)

    fun showInterstitialReader(activity: Activity)

}
