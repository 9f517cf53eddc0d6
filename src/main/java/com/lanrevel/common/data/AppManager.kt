/*
 * AppManager keeps app-wide state in PrefsHelper: the installation record, the remote config, the
 * in-app subscription type and some reading preferences. On construction it loads the installation
 * and config from prefs, then starts a remote config fetch. A successful fetch replaces the cached
 * config, and the result is pushed to configFetchedSubject. createInstallation brings the
 * installation's version, push token and Android ID up to date, saves it to the server only when
 * something changed, and then reports an app start. Setting iapSubType emits on two
 * BehaviorSubjects so that observers of the ad-hiding state can react.
 */
package com.lanrevel.common.data

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.lanrevel.common.R
import com.lanrevel.common.annotation.OpenClassOnDebug
import com.lanrevel.common.app.AppConst
import com.lanrevel.common.data.local.PrefsHelper
import com.lanrevel.common.data.model.entity.Config
import com.lanrevel.common.data.model.entity.Installation
import com.lanrevel.common.data.model.other.LibrarySortType
import com.lanrevel.common.data.model.other.NovelFilter
import com.lanrevel.common.data.remote.CommonWS
import com.lanrevel.common.data.remote.InstallationWS
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.util.Helpers
import com.lanrevel.common.util.NetworkUtil
import com.microsoft.appcenter.analytics.Analytics
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.UUID
import javax.inject.Inject

@OpenClassOnDebug
class AppManager @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val prefs: PrefsHelper,
    private val commonWS: CommonWS,
    private val installationWS: InstallationWS
)
{

    /**
     * Holds the fire-and-forget subscriptions made in init, appRate,
     * updateInstallationDeviceTokenInBackground and addToDisposable.
     */
    private val disposable = CompositeDisposable()
    /**
     * Assigned in init from prefs or built fresh. createInstallationIfNeeded and
     * updateInstallationDeviceTokenInBackground change its fields in place. After a successful
     * server save, putInstallationToLocal replaces it.
     */
    var installation: Installation
    /**
     * Starts as the cached or default Config. putLocalConfig replaces it once a remote fetch
     * succeeds, so trackEvent and the ad checks read whichever copy is current.
     */
    var config: Config


    var isAppInBackground: Boolean = false
    /**
     * An empty stored string reads as null, and null is written as an empty string, so null and ""
     * cannot be told apart.
     */
    var appVersion: String?
        get() = prefs.getString(PREF_KEY_APP_VERSION).ifEmpty { null }
        set(value) {
            prefs.putString(PREF_KEY_APP_VERSION, value ?: "")
        }

    var firebaseMessageToken: String?
        get() = prefs.getString(PREF_KEY_FIREBASE_MESSAGE_TOKEN).ifEmpty { null }
        set(value) {
            prefs.putString(PREF_KEY_FIREBASE_MESSAGE_TOKEN, value ?: "")
        }

    /**
     * Falls back to ADDED_DESC when getJson returns null, for example before any sort type has
     * been saved.
     */
    var librarySortType: LibrarySortType
        get() = prefs.getJson(PREF_KEY_LIBRARY_SORT_TYPE, LibrarySortType::class.java) ?: LibrarySortType.ADDED_DESC
        set(value) {
            prefs.putJson(PREF_KEY_LIBRARY_SORT_TYPE, value)
        }

    var isChapterListSortAscending: Boolean
        get() = prefs.getBoolean(PREF_KEY_CHAPTER_LIST_IS_SORT_ASCENDING, true)
        set(value) {
            prefs.putBoolean(PREF_KEY_CHAPTER_LIST_IS_SORT_ASCENDING, value)
        }

    var iapSubType: String
        get() = prefs.getString(PREF_KEY_IAP_SUB_TYPE).ifEmpty { "" }
        set(value) {
            // Stored before emitting, so the isHideAds() call below reads the new value. For
            // example, setting "vip" emits "vip" and then true.
            prefs.putString(PREF_KEY_IAP_SUB_TYPE, value)
            iapSubTypeChangedSubject.onNext(value)
            isHideAdsChangedSubject.onNext(isHideAds())
        }
    /**
     * A BehaviorSubject replays its latest value to new subscribers, but nothing is emitted until
     * iapSubType is first set.
     */
    val iapSubTypeChangedSubject: BehaviorSubject<String> = BehaviorSubject.create()
    val configFetchedSubject: BehaviorSubject<Config> = BehaviorSubject.create()
    val isHideAdsChangedSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    val novelFilter: NovelFilter
        get() = prefs.getJson(PREF_KEY_NOVEL_FILTER, NovelFilter::class.java) ?: NovelFilter()

    var isFetchNovelRecommend: Boolean
        get() = prefs.getBoolean(PREF_KEY_IS_FETCH_NOVEL_RECOMMEND, false)
        set(value) {
            prefs.putBoolean(PREF_KEY_IS_FETCH_NOVEL_RECOMMEND, value)
        }

    /**
     * installation and config must be assigned first, because the remote config fetch below
     * replaces config on success. Subscribing here starts that fetch as soon as the manager is
     * constructed.
     */
    init {
        // get value from preference
        installation = getInstallationFromLocal()
        config = getLocalConfig()

        timber.log.Timber.d("iapSubType: $iapSubType")
        // Fetch failures are already turned into the local config by onErrorReturn, so this error
        // callback only sees other failures.
        getRemoteConfig().subscribe({}, {it.printStackTrace()}).addTo(disposable)
        iapSubTypeChangedSubject.subscribe({
            timber.log.Timber.d("iapSubTypeChange: $it")
        }, {it.printStackTrace()}).addTo(disposable)
    }

    fun trackEvent(name: String) {
        timber.log.Timber.d(name)
        // Gated by config, which may still be the cached copy if the remote fetch has not
        // finished.
        if (config.isAllowTrackByAppCenter) {
            Analytics.trackEvent(name)
        }
    }

    fun trackEvent(name: String, properties: Map<String, String>) {
        timber.log.Timber.d("$name -- $properties")
        if (config.isAllowTrackByAppCenter) {
            Analytics.trackEvent(name, properties)
        }
    }

    /**
     * Returns the same disposable it is given so callers can chain it.
     */
    fun addToDisposable(disposable: Disposable): Disposable = disposable.addTo(this.disposable)

    fun appRate(feedback: String) {
        commonWS.appRate(feedback)
                .subscribe({}, {it.printStackTrace()}).addTo(disposable)
    }

    fun bannedAppeal(reason: String): Single<String> {
        return commonWS.bannedAppeal(reason).map { it.successMessage }
    }

    fun bannedLog(): Single<Boolean> {
        return commonWS.bannedLog().map { it.result }
    }

    fun createInstallation(): Completable {
        // When offline this completes at once, without syncing the installation or reporting the
        // app start.
        if (!NetworkUtil.isNetworkConnected(context)) return Completable.complete()
        // Report the app start once the installation is stored
        return createInstallationIfNeeded()
            .flatMap {
                // Runs only after createInstallationIfNeeded emits, either once a save has
                // succeeded or immediately when nothing changed.
                return@flatMap commonWS.appStart()
            }
            .ignoreElement()
    }

    /**
     * For example, a stored appVersion of "1.0" with a current version of "1.1", the same token
     * and the same device ID sets needSave, so the installation is sent to the server.
     */
    private fun createInstallationIfNeeded(): Single<Installation> {
        // A new installation has no id yet
        var needSave = installation.id == null

        // Set installation.version
        if (installation.appVersion != AppConst.getAppVersionName(context)) {
            installation.appVersion = AppConst.getAppVersionName(context)
            needSave = true
        }

        // Set installation.deviceToken
        if (installation.deviceToken != firebaseMessageToken) {
            installation.deviceToken = firebaseMessageToken
            needSave = true
        }

        // Set installation.deviceId
        if (installation.deviceId != getAndroidId()) {
            installation.deviceId = getAndroidId()
            needSave = true
        }

        // A failed save ends the Single with an error, and the local copy then keeps the fields
        // that were changed in memory.
        if (needSave) {
            return saveInstallation()
        } else {
            return Single.just(installation)
        }
    }

    @SuppressLint("HardwareIds")
    private fun getAndroidId(): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Reached only from init. Any installation built here has no id until a saved copy returned by
     * the server is stored.
     */
    private fun getInstallationFromLocal(): Installation {
        val jsonValue = prefs.getJson<Installation>(PREF_KEY_INSTALLATION, Installation::class.java)
        // A stored installation keeps its installationId; a new UUID is generated only when nothing is
        // stored yet.
        if (jsonValue != null) return jsonValue
        val installationId = UUID.randomUUID().toString()
        return Installation(
            deviceId = getAndroidId(),
            installationId = installationId,
            appName = context.getString(R.string.app_name),
            appVersion = AppConst.getAppVersionName(context),
            appIdentifier = AppConst.getApplicationId(context),
            store = Helpers.getStoreName(
                context,
                AppConst.getApplicationId(context)
            )
        )
    }

    private fun getLocalConfig(): Config {
        return prefs.getJson(PREF_KEY_CONFIG, Config::class.java) ?: Config()
    }

    /**
     * Keeps the in-memory copy and the stored copy the same. Called after each successful server
     * save.
     */
    internal fun putInstallationToLocal(installation: Installation) {
        this.installation = installation
        prefs.putJson(PREF_KEY_INSTALLATION, installation)
    }

    internal fun putLocalConfig(config: Config) {
        this.config = config
        prefs.putJson(PREF_KEY_CONFIG, config)
    }

    fun saveInstallation(): Single<Installation> {
        // Sends the current in-memory installation. The server's response then replaces both the
        // in-memory and the stored copy.
        return installationWS.save(installation).doOnSuccess { putInstallationToLocal(it) }
    }

    /**
     * Order matters here. Only a real fetch is cached by putLocalConfig. A failure falls back to
     * the cached or default config. configFetchedSubject receives the config in either case.
     */
    fun getRemoteConfig(): Single<Config> {
        return commonWS.getConfig(AppConst.getConfigId(context))
            .doOnSuccess(::putLocalConfig)
            .onErrorReturn { getLocalConfig() }
            .doOnSuccess(configFetchedSubject::onNext)
    }

    fun isHideAds(): Boolean {
        timber.log.Timber.d("iapSubType: $iapSubType -- config.isHideAds: ${config.isHideAds}")
        // Ads are hidden for VIP users or whenever the config flag is set.
        return isVip() || config.isHideAds
    }

    fun isHideBannerAds(): Boolean {
        // Banner ads are hidden whenever all ads are hidden, or when the banner-only flag is set.
        return isHideAds() || config.isHideBannerAds
    }

    fun isNewInstallation(): Boolean {
        // An id is present only after a saved installation returned by the server has been stored.
        return installation.id == null
    }

    fun isVip(): Boolean {
        return iapSubType == "vip"
    }

    fun saveNovelFilter(novelFilter: NovelFilter) {
        prefs.putJson(PREF_KEY_NOVEL_FILTER, novelFilter)
    }

    fun updateInstallationDeviceTokenInBackground(token: String) {
        // Skips the save when the token is unchanged. Otherwise it stores the token in prefs and
        // on the installation before saving, so a failed save is only printed.
        if (installation.deviceToken == token) return
        firebaseMessageToken = token
        installation.deviceToken = token
        saveInstallation().subscribe({}, {it.printStackTrace()}).addTo(disposable)
    }

    /**
     * Keys under which PrefsHelper stores each value. Renaming one orphans any data already saved
     * under the old key.
     */
    companion object {
        const val PREF_KEY_APP_VERSION = "PREF_KEY_APP_VERSION"
        const val PREF_KEY_FIREBASE_MESSAGE_TOKEN = "PREF_KEY_FIREBASE_MESSAGE_TOKEN"
        const val PREF_KEY_INSTALLATION = "PREF_KEY_INSTALLATION"
        const val PREF_KEY_CONFIG = "PREF_KEY_CONFIG"
        const val PREF_KEY_IAP_SUB_TYPE = "PREF_KEY_IAP_SUB_TYPE"
        const val PREF_KEY_NOVEL_FILTER = "PREF_KEY_NOVEL_FILTER"
        const val PREF_KEY_LIBRARY_SORT_TYPE = "PREF_KEY_LIBRARY_SORT_TYPE"
        const val PREF_KEY_CHAPTER_LIST_IS_SORT_ASCENDING = "PREF_KEY_CHAPTER_LIST_IS_SORT_ASCENDING"
        const val PREF_KEY_IS_FETCH_NOVEL_RECOMMEND = "PREF_KEY_IS_FETCH_NOVEL_RECOMMEND"
    }
}
