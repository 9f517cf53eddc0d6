package com.lanrevel.features.main

import android.content.Context
import com.lanrevel.common.ads.AdsManager
import com.lanrevel.common.base.BasePresenter
import com.lanrevel.common.data.AppManager
import com.lanrevel.common.data.DataManager
import com.lanrevel.common.data.NetworkManager
import com.lanrevel.common.data.ProductManager
import com.lanrevel.common.data.manager.addNovelBookmarkByNovel
import com.lanrevel.common.data.manager.getFirstLocalBookmark
import com.lanrevel.common.data.manager.migrate11603001
import com.lanrevel.common.data.model.db.Novel
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.injection.ConfigPersistent
import com.lanrevel.common.util.extenstions.copy
import com.lanrevel.common.util.extenstions.toMaybe
import com.lanrevel.common.util.rx.scheduler.SchedulerUtils
import com.lanrevel.push.PushMessage
import com.lanrevel.push.PushService
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import javax.inject.Inject

@ConfigPersistent
class MainPresenter @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dataManager: DataManager,
    private val appManager: AppManager,
    private val networkManager: NetworkManager,
    private val productManager: ProductManager,
    private val adsManager: AdsManager,
) : BasePresenter<MainMvpView>() {

    /**
     * Managers start before the subscriptions so their events reach this presenter; all
     * subscriptions share disposable and end with it.
     */
    init {
        // Check for network
        networkManager.init()
        // Check for iap
        productManager.connect()
        // Init ads to handle
        adsManager.initialize()

        // Listen to config fetched
        disposable.add(
            appManager.configFetchedSubject
                .compose(SchedulerUtils.ioToMain())
                .subscribe { onConfigFetched() }
        )

        // Listen to hide ads changed
        disposable.add(
            appManager.isHideAdsChangedSubject
                .compose(SchedulerUtils.ioToMain())
                .subscribe { view?.loadBannerAds() }
        )

        // Listen to ads initialized
        disposable.add(
            adsManager.adsInitSubject
                .compose(SchedulerUtils.ioToMain())
                .subscribe { view?.loadBannerAds() }
        )

        // Listen to ad load fails
        disposable.add(
            adsManager.adsBannerMainLoadFailedSubject
                .compose(SchedulerUtils.ioToMain())
                .subscribe { view?.hideBannerAds() }
        )

        fetchNovelRecommend()
    }

    /**
     * Fetch novel recommend
     * Feature only for new installation
     */
    private fun fetchNovelRecommend() {
        // Runs only on a new installation, and only until the recommend fetch has succeeded once;
        // a failed fetch leaves the flag unset so it is retried on the next presenter creation.
        if (!appManager.isNewInstallation() || appManager.isFetchNovelRecommend) return

        disposable.add(
            dataManager.getRemoteNovelsByRecommend().subscribeOn(dataManager.realmScheduler())
                .map { novels ->
                    novels.forEach {
                        // Storing the novel comes before bookmarking it, since the bookmark is
                        // built from that novel.
                        dataManager.storeNovelIfNeeded(it)
                        dataManager.addNovelBookmarkByNovel(it)
                    }
                    // The flag is set only after every novel is stored and bookmarked; an
                    // exception in the loop skips it and goes to the error handler.
                    appManager.isFetchNovelRecommend = true
                }
                .subscribe({

                }, {
                    it.printStackTrace()
                })
        )
    }

    /**
     * Handle config fetched event
     * App need update -> alert.
     * App installation banned -> appeal page
     */
    private fun onConfigFetched() {
        // For alert update
        showNewAppVersionDialogIfNeeded()

        // For appeal page
        openBannedIfNeeded()
    }

    /**
     * Show banned view
     */
    private fun openBannedIfNeeded() {
        if (!appManager.config.isInstallationBanned) return
        view?.openBanned()
    }

    /**
     * Show dialog alert need update new app version
     */
    private fun showNewAppVersionDialogIfNeeded() {
        // The update dialog is driven by config.isBanned, separate from isInstallationBanned used
        // for the appeal page.
        if (!appManager.config.isBanned) return
        view?.showRequireNewAppVersionDialog(appManager.config.shareUrl)
    }

    /**
     * Sync rate
     */
    fun appRate(feedback: String) {
        appManager.appRate(feedback)
    }

    /**
     * Open chapter content screen
     * Case: From push notification
     */
    fun handlePush(pushMessage: PushMessage?) {
        // Only valid "chapter_new" pushes open the reader; any other channel, or a null message,
        // is ignored.
        if (pushMessage != null && pushMessage.isValid() && pushMessage.channelId == "chapter_new") {
            disposable.add(
                dataManager.onSingleRealm()
                    .flatMapMaybe {
                        // Get local novel
                        val localNovel = dataManager.getLocalNovel(pushMessage.novelId)?.copy()
                        // An unknown novel id gives an empty Maybe, so the reader is simply not
                        // opened.
                        localNovel.toMaybe()
                    }
                    .compose(SchedulerUtils.ioToMain())
                    .subscribe({ view?.openReader(it.id) }, {
                        it.printStackTrace()
                    })
            )
        }
    }

    /**
     * Main activity init create lifecycle
     */
    fun onCreate() {
        appManager.trackEvent("[Main] onCreate()")

        // Banner load is also retriggered when ads finish initializing or hide-ads changes, so a
        // load here before ads are ready is covered.
        view?.loadBannerAds()

        // Check continue
        disposable.add(
            dataManager.onSingleRealm()
                .map { _ ->
                    // Check active novel content
                    dataManager.getNovelNow() != null ||
                            // Check local novel bookmark
                            dataManager.getFirstLocalBookmark() != null
                }
                .compose(SchedulerUtils.ioToMain())
                .subscribe {
                    // Tab 2 is shown only when a current novel or a local bookmark exists.
                    if (it) view?.showTab(2)
                }
        )

        // If config has fetched before
        if (appManager.configFetchedSubject.value != null) {
            // configFetchedSubject holds its last value, so a config fetched before onCreate is
            // handled here instead of being missed by the init subscription.
            onConfigFetched()
        }

        // Runs on every onCreate.
        dataManager.migrate11603001()
    }

    /**
     * Callback request permission post notification
     * - creates the installation; when allowed, also sets up push messaging
     *   and the default notification channel
     */
    fun onNotificationPermissionCallback(isGranted: Boolean) {
        disposable.add(
            appManager.createInstallation()
                .compose(SchedulerUtils.ioCompleteToMain())
                .subscribe({
                    if (isGranted) {
                        // Runs only after the installation is created and permission is granted;
                        // on failure neither this nor the channel setup happens.
                        Firebase.messaging.token
                        PushService.createDefaultNotificationChannel(context)
                    }
                }, {
                    it.printStackTrace()
                })
        )
    }

}
