// Stand-in for InMobi's ad event listeners (com.inmobi.ads.listeners): open callbacks that do nothing
// unless overridden.
package com.inmobi.ads.listeners

import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiBanner
import com.inmobi.ads.InMobiInterstitial

abstract class BannerAdEventListener {
    open fun onAdLoadSucceeded(ad: InMobiBanner, adMetaInfo: AdMetaInfo) {}
    open fun onAdLoadFailed(ad: InMobiBanner, status: InMobiAdRequestStatus) {}
    open fun onAdImpression(ad: InMobiBanner) {}
    open fun onAdClicked(ad: InMobiBanner, params: Map<Any, Any>?) {}
    open fun onAdDismissed(ad: InMobiBanner) {}
    open fun onUserLeftApplication(ad: InMobiBanner) {}
}

abstract class InterstitialAdEventListener {
    open fun onAdLoadSucceeded(ad: InMobiInterstitial, adMetaInfo: AdMetaInfo) {}
    open fun onAdLoadFailed(ad: InMobiInterstitial, status: InMobiAdRequestStatus) {}
    open fun onAdFetchFailed(ad: InMobiInterstitial, status: InMobiAdRequestStatus) {}
    open fun onAdDisplayed(ad: InMobiInterstitial, adMetaInfo: AdMetaInfo) {}
    open fun onAdDisplayFailed(ad: InMobiInterstitial) {}
    open fun onAdImpression(ad: InMobiInterstitial) {}
    open fun onAdClicked(ad: InMobiInterstitial, params: Map<Any, Any>?) {}
    open fun onAdDismissed(ad: InMobiInterstitial) {}
}
