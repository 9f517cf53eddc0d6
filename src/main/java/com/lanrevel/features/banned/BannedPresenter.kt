/*
 * Drives the banned screen. On each onCreate it sends a ban log request, whose errors are only
 * printed. It also records an installation_banned analytics event built from the installation and
 * config data in AppManager. appeal validates the reason and sends it; on success it hides the
 * form and shows the server's reply, while failures go through onError from BasePresenter.
 */
package com.lanrevel.features.banned

import io.reactivex.rxjava3.kotlin.addTo
import android.content.Context
import com.lanrevel.R as AppResources
import com.lanrevel.common.base.BasePresenter
import com.lanrevel.common.data.AppManager
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.injection.ConfigPersistent
import com.lanrevel.common.util.rx.scheduler.SchedulerUtils
import java.util.HashMap
import javax.inject.Inject

@ConfigPersistent
class BannedPresenter @Inject constructor(

        @ApplicationContext private val context: Context,
        private val appManager: AppManager

) : BasePresenter<BannedMvpView>() {

    /**
     * ============================================================
     * Helpers
     * ============================================================
     */

    private fun log() {
        // The subscription ignores the result and only prints failures, so a failed log request
        // never reaches the user.
        val v = appManager.bannedLog().compose(SchedulerUtils.ioToMain())
                .subscribe({}, { it.printStackTrace() })
        v.addTo(disposable)

        val params: MutableMap<String, String> = HashMap()
        params["installationId"] = appManager.config.applicationId
        // A missing user id is sent as "-1" and a missing device name as an empty string, so these
        // two keys always get a non-null value.
        params["userId"] = (appManager.installation.userId ?: -1).toString()
        params["appVersion"] = appManager.installation.appVersion
        params["appIdentifier"] = appManager.installation.appIdentifier
        params["store"] = appManager.installation.store
        params["deviceType"] = appManager.installation.deviceType
        params["deviceName"] = appManager.installation.deviceName ?: ""

        appManager.trackEvent("installation_banned", params)
    }

    /**
     * ============================================================
     * Life Cycle
     * ============================================================
     */

    fun onCreate() {log()}

    /**
     * ============================================================
     * Functions
     * ============================================================
     */

    fun appeal(reason: String) {
        // isBlank also rejects whitespace-only input such as "   ", which then shows the
        // required-reason error instead of sending an appeal.
        if (reason.isBlank()) {
            onError(context.getString(AppResources.string.error_banned_appeal_reason_required))
            return
        }
        startLoading()
        appManager.bannedAppeal(reason).compose(SchedulerUtils.ioToMain())
                .subscribe({
                    stopLoading()
                    view?.showAppealForm(false)
                    view?.showMessage(it)
                }, { onError(it) }).addTo(disposable)
    }
}
