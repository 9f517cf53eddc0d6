/*
 * Lists the actions the main presenter can ask of its screen.
 */
package com.lanrevel.features.main

import com.lanrevel.common.base.MvpView

interface MainMvpView : MvpView {
    fun openReader(novelId: Int)
    fun showTab(position: Int)
    fun loadBannerAds()
    fun hideBannerAds()
    fun openBanned()
    fun showRequireNewAppVersionDialog(shareUrl: String)
}
