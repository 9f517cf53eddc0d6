package com.lanrevel.common.ads

/**
 * Events an interstitial backend reports for one placement, with network name and ad unit, which
 * AdsManager uses for tracking, loading flags and close callbacks.
 */
interface AdsInterstitialListener {

    fun adsInterstitialClick(network: String, adsUnit: String)

    fun adsInterstitialDisplay(network: String, adsUnit: String)

    fun adsInterstitialFailedToLoad(network: String, adsUnit: String)

    fun adsInterstitialHide(network: String, adsUnit: String)

    fun adsInterstitialLoad(network: String, adsUnit: String)

}
