/*
 * Serializable app settings, with defaults for links, ad length and interval, download delays and
 * limits, and tracking, ban and ad-visibility flags.
 */
package com.lanrevel.common.data.model.entity

import java.io.Serializable

class Config(
        var applicationId: String = "com.example.app",
        var shareUrl: String = "https://play.google.com/store/apps/details?id=com.example.app",
        var tosUrl: String = "https://terms.example/page/tos/",
        var privacyUrl: String = "https://terms.example/page/tos/",

        var adsContentLength: Int = 1200,
        var adsInterval: Int = 16,

        var downloadDelayTime: Int = 10,
        var downloadProcessLimit: Int = 10,
        var downloadImageProcessLimit: Int = 5,

        var isAllowTrackByAppCenter: Boolean = true,
        var isBanned: Boolean = false,
        var isInstallationBanned: Boolean = false,

        var isUseMainAds: Boolean = true,
        var isHideBannerAds: Boolean = false,
        var isHideAds: Boolean = false

) : Serializable {

    /**
     * Returns only applicationId, so a logged or printed Config shows none of the other settings.
     */
    override fun toString(): String {
        return applicationId
    }

    companion object {
        const val KEY = "Config"
    }
}
