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
import java.util.UUID
import x5.v_2

@OpenClassOnDebug
class AppManager(
    @ApplicationContext
    private val context: Context,
    private val prefs: PrefsHelper,
    private val commonWS: CommonWS,
    private val installationWS: InstallationWS
)
{

    private val disposable = B5.a_2()
    var installation: Installation
    var config: Config


    var isAppInBackground: Boolean = false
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
            prefs.putString(PREF_KEY_IAP_SUB_TYPE, value)
            iapSubTypeChangedSubject.c(value)
            // Ad visibility depends on the subscription type, so the new ad state is pushed after
            // the type is stored and isHideAds reads the new value.
            isHideAdsChangedSubject.c(isHideAds())
        }
    val iapSubTypeChangedSubject: U5.a_2<String> = U5.a_2.W()
    val configFetchedSubject: U5.a_2<Config> = U5.a_2.W()
    val isHideAdsChangedSubject: U5.a_2<Boolean> = U5.a_2.W()

    val novelFilter: NovelFilter
        get() = prefs.getJson(PREF_KEY_NOVEL_FILTER, NovelFilter::class.java) ?: NovelFilter()

    var isFetchNovelRecommend: Boolean
        get() = prefs.getBoolean(PREF_KEY_IS_FETCH_NOVEL_RECOMMEND, false)
        set(value) {
            prefs.putBoolean(PREF_KEY_IS_FETCH_NOVEL_RECOMMEND, value)
        }

    init {
        // get value from preference
        installation = getInstallationFromLocal()
        // Loads persisted state before any getter runs; the methods below read installation and
        // config without a null check, so these two assignments must stay first in init.
        config = getLocalConfig()

        A8.a_2.a("iapSubType: $iapSubType")
        // Fetches config at construction; on network failure the stored config is reloaded, so
        // config is never left unset.
        S5.a_2.a(getRemoteConfig().x({}, {it.printStackTrace()}), disposable)
        S5.a_2.a(iapSubTypeChangedSubject.K({
            A8.a_2.a("iapSubTypeChange: $it")
        }, {it.printStackTrace()}), disposable)
    }

    fun trackEvent(name: String) {
        A8.a_2.a(name)
        if (config.isAllowTrackByAppCenter) {
            Analytics.trackEvent(name)
        }
    }

    fun trackEvent(name: String, properties: Map<String, String>) {
        A8.a_2.a("$name -- $properties")
        if (config.isAllowTrackByAppCenter) {
            Analytics.trackEvent(name, properties)
        }
    }

    /**
     * Returns the same handle so callers can chain; it is disposed along with this manager's other
     * subscriptions.
     */
    fun addToDisposable(disposable: B5.b_2): B5.b_2 = S5.a_2.a(disposable, this.disposable)

    fun appRate(feedback: String) {
        S5.a_2.a(commonWS.appRate(feedback)
                .x({}, {it.printStackTrace()}), disposable)
    }

    fun bannedAppeal(reason: String): v_2<String> {
        return commonWS.bannedAppeal(reason).q { it.successMessage }
    }

    fun bannedLog(): v_2<Boolean> {
        return commonWS.bannedLog().q { it.result }
    }

    fun createInstallation(): x5.b_2 {
        // Offline start completes at once without reporting; the check runs again on the next
        // call.
        if (!NetworkUtil.isNetworkConnected(context)) return x5.b_2.e()
        // Report the app start once the installation is stored
        return createInstallationIfNeeded()
            .l {
                // Runs only after the installation is saved or confirmed unchanged, so the start
                // is reported for a known installation.
                return@l commonWS.appStart()
            }
            .o()
    }

    private fun createInstallationIfNeeded(): v_2<Installation> {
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

        // Saves only when a field differs from the stored installation, avoiding a request on
        // every app start.
        if (needSave) {
            return saveInstallation()
        } else {
            // Nothing changed, so the stored installation is emitted without a network call.
            return v_2.p(installation)
        }
    }

    @SuppressLint("HardwareIds")
    private fun getAndroidId(): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    private fun getInstallationFromLocal(): Installation {
        val jsonValue = prefs.getJson(PREF_KEY_INSTALLATION, Installation::class.java)
        // A stored installation keeps its objectId; a new UUID is generated only when nothing is
        // stored yet.
        if (jsonValue != null) return jsonValue
        val objectId = UUID.randomUUID().toString()
        return Installation(
            deviceId = getAndroidId(),
            objectId = objectId,
            appName = context.getString(R.string.app_name),
            appVersion = AppConst.getAppVersionName(context),
            applicationId = AppConst.getApplicationId(context),
            deviceName = Helpers.getStoreName(
                context,
                AppConst.getApplicationId(context)
            )
        )
    }

    private fun getLocalConfig(): Config {
        return prefs.getJson(PREF_KEY_CONFIG, Config::class.java) ?: Config()
    }

    internal fun putInstallationToLocal(installation: Installation) {
        this.installation = installation
        prefs.putJson(PREF_KEY_INSTALLATION, installation)
    }

    internal fun putLocalConfig(config: Config) {
        this.config = config
        prefs.putJson(PREF_KEY_CONFIG, config)
    }

    fun saveInstallation(): v_2<Installation> {
        // The server response replaces the local copy, so an id assigned on the first save is
        // persisted.
        return installationWS.save(installation).h { putInstallationToLocal(it) }
    }

    fun getRemoteConfig(): v_2<Config> {
        return commonWS.getConfig(AppConst.getConfigId(context))
            .h(::putLocalConfig)
            .t { getLocalConfig() }
            .h(configFetchedSubject::c)
    }

    fun isHideAds(): Boolean {
        A8.a_2.a("iapSubType: $iapSubType -- config.isHideAds: ${config.isHideAds}")
        // VIP users never see ads, whatever the config says.
        return isVip() || config.isHideAds
    }

    fun isHideBannerAds(): Boolean {
        // Banner ads are hidden whenever all ads are hidden, or when config hides banners alone.
        return isHideAds() || config.isHideBannerAds
    }

    fun isNewInstallation(): Boolean {
        return installation.id == null
    }

    fun isVip(): Boolean {
        // Only the exact string "vip" counts; an empty type means no subscription.
        return iapSubType == "vip"
    }

    fun saveNovelFilter(novelFilter: NovelFilter) {
        prefs.putJson(PREF_KEY_NOVEL_FILTER, novelFilter)
    }

    fun updateInstallationDeviceTokenInBackground(token: String) {
        // Skips the save when the token is unchanged, so repeated token callbacks cause no
        // requests.
        if (installation.deviceToken == token) return
        // The preference is updated too, so createInstallationIfNeeded sees no difference and does
        // not save again.
        firebaseMessageToken = token
        installation.deviceToken = token
        S5.a_2.a(saveInstallation().x({}, {it.printStackTrace()}), disposable)
    }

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
