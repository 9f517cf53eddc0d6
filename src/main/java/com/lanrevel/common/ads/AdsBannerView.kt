package com.lanrevel.common.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.lanrevel.common.util.extenstions.adsManager
import com.lanrevel.common.util.extenstions.appManager
import com.lanrevel.common.util.extenstions.show

/**
 * FrameLayout that hosts a single banner ad. Callers choose the main or speech slot with loadMain
 * or loadSpeech, which records the slot and asks AdsManager for the banner view. The view
 * collapses itself when the app hides banners or when no view comes back. After one successful
 * load, further load calls keep the current banner.
 */
class AdsBannerView : FrameLayout {

    companion object {
        private const val BANNER_TYPE_MAIN = 1
        private const val BANNER_TYPE_SPEECH = 2
    }

    private var isLoaded = false
    /**
     * -1 means no slot has been chosen yet, so loadBannerView returns null for it.
     */
    private var bannerType = -1

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    private fun load() {

        // The hide check comes before the isLoaded check, so a banner that is already shown still
        // collapses once banners become hidden.
        if (context.appManager().isHideBannerAds()) {
            show(false)
            return
        }

        // isLoaded is never reset. A later loadSpeech after a successful loadMain therefore keeps
        // the main banner, even though bannerType changes.
        if (isLoaded) {
            return
        }

        // A null view means the SDK was not ready yet or ads are hidden. The view collapses and
        // isLoaded stays false, so a later load call tries again.
        val view = loadBannerView() ?: return show(false)

        removeAllViews()

        show(true)
        addView(view)

        isLoaded = true
    }

    private fun loadBannerView(): View? {
        return when (bannerType) {
            BANNER_TYPE_MAIN -> context.adsManager().loadBannerMain()
            BANNER_TYPE_SPEECH -> context.adsManager().loadBannerSpeech()
            else -> null
        }
    }

    fun loadMain() {
        bannerType = BANNER_TYPE_MAIN
        load()
    }

    fun loadSpeech() {
        bannerType = BANNER_TYPE_SPEECH
        load()
    }

}
