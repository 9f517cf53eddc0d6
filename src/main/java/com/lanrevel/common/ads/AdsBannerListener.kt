package com.lanrevel.common.ads

/**
 * Events a banner backend reports for one placement, each carrying the network name and the ad
 * unit, which AdsManager turns into tracking calls.
 */
interface AdsBannerListener {

    fun adsBannerClick(network: String, adsUnit: String)

    fun adsBannerDisplay(network: String, adsUnit: String)

    fun adsBannerHide(network: String, adsUnit: String)

    fun adsBannerLoadFailed(network: String, adsUnit: String)

    fun adsBannerLoadSucceeded(network: String, adsUnit: String)

}
