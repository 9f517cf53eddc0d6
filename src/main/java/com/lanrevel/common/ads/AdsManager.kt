/*
 * Central ad controller for the app. It wraps one Ads backend, an InMobi instance wired to four
 * listener objects, and starts its SDK lazily on a background thread. It then serves banner views
 * and decides when the reader and download interstitials load and show. The reader interstitial is
 * gated by reading progress: each chapter opened adds to totalContentLength, and the ad shows only
 * once totalContentLength / config.adsContentLength reaches config.adsInterval. The listeners
 * report clicks, displays and loads to the server through CommonWS, clear the in-flight loading
 * flags, and run the caller's stored callback shortly after an interstitial closes.
 */
package com.lanrevel.common.ads

import timber.log.Timber

import io.reactivex.rxjava3.disposables.CompositeDisposable

import io.reactivex.rxjava3.subjects.PublishSubject

import android.os.AsyncTask

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View

import com.lanrevel.common.annotation.OpenClassOnDebug
import com.lanrevel.common.data.AppManager
import com.lanrevel.common.data.model.entity.Config
import com.lanrevel.common.data.model.other.AdsTrackType
import com.lanrevel.common.data.remote.CommonWS
import com.lanrevel.common.injection.ApplicationContext

import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Quản lý quảng cáo hiển thị trên toàn App.
 */
@OpenClassOnDebug
class AdsManager @Inject constructor(
    @ApplicationContext val context: Context,
    private val appManager: AppManager,
    private val commonWS: CommonWS,
) {

    /**
     * Collects the subscriptions of the tracking requests sent by adsTrack.
     */
    private val disposable = CompositeDisposable()

    /**
     * True while an interstitial request for that slot is in flight.
     * loadInterstitialReader/loadInterstitialDownload claim it with getAndSet, and the listener
     * clears it on load or failure, as does destroyReader/destroyDownload. This keeps a second
     * request from starting while one is pending.
     */
    private val isInterstitialReaderLoading = AtomicBoolean(false)
    private val isInterstitialDownloadLoading = AtomicBoolean(false)

    /**
     * Emits true each time the SDK init callback runs. Being a PublishSubject, it reaches only
     * subscribers that subscribed before init finished.
     */
    val adsInitSubject = PublishSubject.create<Boolean>()

    /**
     * Only the main banner listener feeds this; a failed speech banner emits nothing.
     */
    val adsBannerMainLoadFailedSubject = PublishSubject.create<Boolean>()

    // tổng thời lượng truyện đã đọc
    private var totalContentLength = 0

    init {
        Timber.d("init()")
    }

    /**
     * Read from appManager on every access, so any config change applies at the next check.
     */
    private val config: Config
        get() = appManager.config

    private val adsBannerMainListener = object : AdsBannerListener {

        override fun adsBannerClick(network: String, adsUnit: String) {
            adsTrack(network, adsUnit, AdsTrackType.CLICK)
        }

        override fun adsBannerDisplay(network: String, adsUnit: String) {
            adsTrack(network, adsUnit, AdsTrackType.DISPLAY)
        }

        override fun adsBannerHide(network: String, adsUnit: String) {
        }

        override fun adsBannerLoadFailed(network: String, adsUnit: String) {
            adsBannerMainLoadFailedSubject.onNext(true)
        }

        override fun adsBannerLoadSucceeded(network: String, adsUnit: String) {
            adsTrack(network, adsUnit, AdsTrackType.LOAD)
        }

    }

    private val adsBannerSpeechListener = object : AdsBannerListener {

        override fun adsBannerClick(network: String, adsUnit: String) {
            adsTrack(network, adsUnit, AdsTrackType.CLICK)
        }

        override fun adsBannerDisplay(network: String, adsUnit: String) {
            adsTrack(network, adsUnit, AdsTrackType.DISPLAY)
        }

        override fun adsBannerHide(network: String, adsUnit: String) {
        }

        override fun adsBannerLoadFailed(network: String, adsUnit: String) {
        }

        override fun adsBannerLoadSucceeded(network: String, adsUnit: String) {
            adsTrack(network, adsUnit, AdsTrackType.LOAD)
        }

    }

    private val adsInterstitialReaderListener: AdsInterstitialListener = object : AdsInterstitialListener {

        override fun adsInterstitialClick(network: String, adsUnit: String) {
            adsTrack(network, adsUnit, AdsTrackType.CLICK)
        }

        override fun adsInterstitialDisplay(network: String, adsUnit: String) {
            adsTrack(network, adsUnit, AdsTrackType.DISPLAY)
        }

        override fun adsInterstitialFailedToLoad(network: String, adsUnit: String) {
            // Clearing the flag on failure lets the next loadInterstitialReader call request
            // again.
            isInterstitialReaderLoading.set(false)
        }

        override fun adsInterstitialHide(network: String, adsUnit: String) {
            // The callback runs on the main thread 100 ms after the ad closes. The field is read
            // when the task runs, so destroyReader during that delay leaves nothing to run.
            Handler(Looper.getMainLooper()).postDelayed({
                // gọi callback từ class AdsManager (mục đích dùng để xử lý khi ads đóng)
                interstitialReaderCallback?.run()
                // reset totalContentLength
                resetTotalContentLength()
                // Cleared so a callback runs at most once per show.
                interstitialReaderCallback = null
            }, 100)
        }

        override fun adsInterstitialLoad(network: String, adsUnit: String) {
            adsTrack(network, adsUnit, AdsTrackType.LOAD)
            isInterstitialReaderLoading.set(false)
        }

    }

    private val adsInterstitialDownloadListener = object : AdsInterstitialListener {
        override fun adsInterstitialClick(network: String, adsUnit: String) {
            adsTrack(network, adsUnit, AdsTrackType.CLICK)
        }

        override fun adsInterstitialDisplay(network: String, adsUnit: String) {
            adsTrack(network, adsUnit, AdsTrackType.DISPLAY)
        }

        override fun adsInterstitialFailedToLoad(network: String, adsUnit: String) {
            isInterstitialDownloadLoading.set(false)
        }

        override fun adsInterstitialHide(network: String, adsUnit: String) {
            // The download close path runs only the stored callback and leaves the reading counter
            // alone.
            Handler(Looper.getMainLooper()).postDelayed({
                // gọi callback từ class AdsManager (mục đích dùng để xử lý khi ads đóng)
                interstitialDownloadCallback?.run()
                interstitialDownloadCallback = null
            }, 100)
        }

        override fun adsInterstitialLoad(network: String, adsUnit: String) {
            adsTrack(network, adsUnit, AdsTrackType.LOAD)
            isInterstitialDownloadLoading.set(false)
        }

    }

    private val inMobi = InMobi(
        adsBannerMainListener,
        adsBannerSpeechListener,
        adsInterstitialReaderListener,
        adsInterstitialDownloadListener,
    )

    /**
     * Every backend call in this class goes through this field.
     */
    private var ads: Ads = inMobi

    // callback dùng để xử lý khi hiển thị ads
    private var interstitialDownloadCallback: Runnable? = null
    private var interstitialReaderCallback: Runnable? = null

    /**
     * Fire-and-forget: a successful response is ignored, and errors are only printed.
     */
    private fun adsTrack(network: String, adsUnit: String, type: AdsTrackType) {
        disposable.add(
            commonWS.adsTrack(network, adsUnit, type.value)
                .subscribe({
                }, {
                    it.printStackTrace()
                })
        )
    }

    private fun calculateIntervalCounter(): Int {
        // Integer division, so config.adsContentLength must be nonzero or this throws
        // ArithmeticException. Example: total 12000 with adsContentLength 5000 gives 2.
        return totalContentLength / config.adsContentLength
    }

    /*
    mỗi lần người dùng mở chương khác thì cộng số lượng CONTENT_LENGTH này vào tổng lượng đọc của người dùng
    CONTENT_LENGTH là giá trị tính khoảng cách khi mà đến intervalAds mới hiển thị quảng cáo
     */
    private fun increaseTotalContentLength(length: Int = 0) {
        // Each chapter counts as at least one step. With adsContentLength 5000, a length of 2000
        // or the default 0 adds 5000, while 8000 adds 8000.
        val count = if (length <= config.adsContentLength) config.adsContentLength else length
        totalContentLength += count
    }

    private fun initializeMobileAdsSdk() {
        // The guard asks only the backend, so it returns early once the SDK reports initialized.
        if (isSDKInitialized) {
            return
        }
        AsyncTask.execute {
            ads.initAds(context, Runnable {
                adsInitSubject.onNext(true)
                // Preloads the reader interstitial right after init. That call still re-checks
                // hidden ads and the loaded state.
                loadInterstitialReader()
            })
        }
    }

    private val isHideAds
        get() = appManager.isHideAds()

    private val isInterstitialDownloadLoaded: Boolean
        get() {
            return ads.isInterstitialDownloadLoaded()
        }

    private val isInterstitialReaderLoaded: Boolean
        get() {
            return ads.isInterstitialReaderLoaded()
        }

    private val isIntervalCounterValid: Boolean
        get() = calculateIntervalCounter() >= config.adsInterval

    private val isSDKInitialized: Boolean
        get() = ads.isSDKInitialized()

    /**
     * Guard order matters. If the SDK is not ready, it starts init and returns, and the init
     * callback later calls this again. It also returns when ads are hidden or an ad is already
     * loaded. The atomic getAndSet lets only one caller through until a listener clears the flag.
     */
    private fun loadInterstitialReader() {

        if (!isSDKInitialized) {
            return initializeMobileAdsSdk()
        }

        if (isHideAds) {
            return
        }

        if (isInterstitialReaderLoaded) {
            return
        }

        if (isInterstitialReaderLoading.getAndSet(true)) {
            return
        }

        Timber.d("loadInterstitial()")

        AsyncTask.execute {
            ads.loadInterstitialReader(context)
        }

    }

    /*
    reset tổng lượng đọc (totalContentLength) về config.adsContentLength
     */
    private fun resetTotalContentLength() {
        // Resets to one step, not zero. With adsInterval 3, chapters 1–3 count 1, 2, 3 and show
        // the ad; after the reset, chapters 4 and 5 count 2 and 3, so later ads come every two
        // chapters.
        totalContentLength = config.adsContentLength
    }

    /**
     * Both the interval and the loaded state must hold. This neither loads an ad nor changes the
     * counter.
     */
    fun canShowInterstitialReader(): Boolean {
        if (!isIntervalCounterValid) return false
        return isInterstitialReaderLoaded
    }

    fun destroyDownload() {
        isInterstitialDownloadLoading.set(false)
        // Dropping the callback means a close event arriving afterwards runs nothing.
        interstitialDownloadCallback = null

        ads.destroyDownload()
    }

    fun destroyReader() {
        isInterstitialReaderLoading.set(false)
        interstitialReaderCallback = null

        ads.destroyReader()
    }

    fun initialize() {
        Timber.d("initialize()")
        initializeMobileAdsSdk()
    }

    fun loadBannerMain(): View? {
        // Returns null while the SDK starts. AdsBannerView then collapses and can retry, since its
        // isLoaded stays false.
        if (!isSDKInitialized) {
            initializeMobileAdsSdk()
            return null
        }
        if (isHideAds) {
            return null
        }
        Timber.d("loadBannerMain()")
        return ads.loadBannerMain(context)
    }

    fun loadBannerSpeech(): View? {
        if (!isSDKInitialized) {
            initializeMobileAdsSdk()
            return null
        }
        if (isHideAds) {
            return null
        }
        Timber.d("loadBannerSpeech()")
        return ads.loadBannerSpeech(context)
    }

    fun loadInterstitialDownload() {

        // The download interstitial has no reading-progress gate; the guards match
        // loadInterstitialReader.
        if (!isSDKInitialized) {
            return initializeMobileAdsSdk()
        }

        if (isHideAds) {
            return
        }

        if (isInterstitialDownloadLoaded) {
            return
        }

        if (isInterstitialDownloadLoading.getAndSet(true)) {
            return
        }

        AsyncTask.execute {
            ads.loadInterstitialDownload(context)
        }

    }

    fun showInterstitialDownload(activity: Activity, callback: Runnable?) {
        // Only the loaded state is checked. When nothing is loaded, the callback runs at once and
        // no load is started here. Otherwise the download listener runs it after the ad closes.
        if (isInterstitialDownloadLoaded) {
            interstitialDownloadCallback = callback
            ads.showInterstitialDownload(activity)
        } else {
            callback?.run()
        }
    }

    fun showInterstitialReaderWithContentLength(activity: Activity, contentLength: Int, callback: Runnable? = null) {

        // When ads are hidden, the counter is left unchanged and the caller just continues.
        if (isHideAds) {
            callback?.run()
            return
        }

        /*
        mỗi lần người dùng mở chương khác thì cộng số lượng contentLength (do server trả vê) vào tổng lượng đọc của người dùng
        contentLength là giá trị tính khoảng cách khi mà đến intervalAds mới hiển thị quảng cáo (vd: 3 chương mới hiển thị quảng cáo, 2 chương, 1 chương..)
         */
        increaseTotalContentLength(contentLength)

        // Used only in the log line below.
        val interval = calculateIntervalCounter()

        Timber.d("showInterstitial() length: $contentLength -- totalContentLength: $totalContentLength -- interval: $interval -- config.adsInterval: ${config.adsInterval}")

        if (!isIntervalCounterValid) {
            callback?.run()
            return
        }

        // The caller continues without an ad while a load starts for a later chapter.
        if (!isInterstitialReaderLoaded) {
            loadInterstitialReader()
            callback?.run()
            return
        }

        // Passes no interval, so showInterstitialReaderWithInterval skips its interval block and
        // goes straight to showing.
        showInterstitialReaderWithInterval(activity, callback = Runnable {
            callback?.run()
        })

    }

    /**
     * With interval null, this shows a loaded ad regardless of the counter. Otherwise the gate
     * below applies first, then it stores the callback, resets the counter and shows.
     */
    fun showInterstitialReaderWithInterval(activity: Activity, interval: Int? = null, callback: Runnable? = null) {

        if (isHideAds) {
            callback?.run()
            return
        }

        val counter = calculateIntervalCounter()

        interval?.let {

            Timber.d("showInterstitial() $counter # $it # ${counter % it == 0}")

            // Because counter < it, counter % it equals counter, so this skips only counters from
            // 1 to it-1. Example: with interval 3, counters 1 and 2 add one step and return, while
            // 0 or 3 and above go on.
            if (counter < it && counter % it != 0) {
                /*
                 mỗi lần người dùng mở chương khác thì cộng số lượng CONTENT_LENGTH này vào tổng lượng đọc của người dùng
                 CONTENT_LENGTH là giá trị tính khoảng cách khi mà đến intervalAds mới hiển thị quảng cáo
                 */
                increaseTotalContentLength()
                // k toi du $interval chuong nên không hiển thị quảng cáo
                callback?.run()
                return
            }

            if (!isInterstitialReaderLoaded) {
                loadInterstitialReader()
                callback?.run()
                return
            }

        }

        if (!isInterstitialReaderLoaded) {
            loadInterstitialReader()
            callback?.run()
            return
        }

        // thông báo cho AdsInterstitialListener.adsInterstitialHide biết là sau khi nó bị hide thì gọi cái đoạn code ở callback
        interstitialReaderCallback = callback
        // Reset happens before showing, and the reader close handler resets again. Any length
        // added while the ad is open is therefore dropped.
        resetTotalContentLength()
        ads.showInterstitialReader(activity)

    }

}
