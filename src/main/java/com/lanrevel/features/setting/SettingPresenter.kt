/*
 * Backs the settings screen: each tap handler either forwards straight to a navigation call on the
 * attached view or first checks the login state in authManager. Logout and account deletion run
 * asynchronously through authManager, show loading, and on success call onResume so the screen
 * shows the new login state. Sync loads the realm first, then runs the data sync while a dialog is
 * shown. Every view call goes through the nullable view, so work that finishes with no view
 * attached updates nothing on screen.
 */
package com.lanrevel.features.setting

import android.content.Context
import com.lanrevel.R
import com.lanrevel.common.base.BasePresenter
import com.lanrevel.common.data.AppManager
import com.lanrevel.common.data.AuthManager
import com.lanrevel.common.data.DataManager
import com.lanrevel.common.data.manager.sync
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.injection.ConfigPersistent
import com.lanrevel.common.util.rx.scheduler.SchedulerUtils
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

/**
 * Has the same scope as MNComponent, so one presenter instance is shared by everything injected
 * from a single MNComponent.
 */
@ConfigPersistent
class SettingPresenter @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val appManager: AppManager,
    private val authManager: AuthManager,
    private val dataManager: DataManager
    ) : BasePresenter<SettingMvpView>() {

    fun onCreate() {
        // The app name and a fixed suffix are joined by " - ".
        view?.showUserAppName("${context.getString(R.string.app_name)} - 1.1.606")
    }

    /**
     * Reads the login state again on every call; logout and deletion reuse this method to refresh
     * the screen.
     */
    fun onResume() {
        view?.let { view ->
            val title = context.getString(R.string.user_welcome_title, context.getString(R.string.app_name))
            view.showUserWelcomeTitle(title)
        }
        view?.showLoggedView(authManager.isLogged)
        // When there is no user, showUser is skipped and only showLoggedView(false) changes.
        authManager.user?.let { view?.showUser(it) }
    }

    fun onLoginSuccess() {}

    fun onClickUser() {
        if (authManager.isLogged) {
            view?.openAccount()
        } else {
            view?.openLogin()
        }
    }

    fun onClickSettingsInterface() {
        view?.openReaderSetting()
    }

    /**
     * Signed-out users get a login prompt instead of the notification screen.
     */
    fun onClickSettingsNotify() {
        if (authManager.isLogged) {
            view?.openNotify()
        } else {
            view?.showLoginRequired()
        }
    }

    fun onClickAbout() {
        view?.openAbout()
    }

    fun onClickRateApp() {
        view?.openRate(appManager.config.applicationId)
    }

    fun onClickShareApp() {
        // The share text is the app name, " - ", then the share URL, for example "AppName -
        // <shareUrl>".
        view?.openShare(
            appManager.config.shareUrl,
            "${context.getString(R.string.app_name)} - ${appManager.config.shareUrl}"
        )
    }

    fun onClickPrivacy() {
        view?.let { view ->
            val url = appManager.config.privacyUrl
            val title = context.getString(R.string.info_privacy_policy)
            view.openWeb(url, title)
        }
    }

    fun onClickLogout() {
        view?.let { view ->
            val title = context.getString(R.string.logout_confirm)
            // Logout starts only from the confirm callback, never directly from the tap.
            view.showConfirm(title) { logout() }
        }
    }

    fun onClickSync() {
        sync()
    }

    fun onClickDeleteAccount() {
        // Deletion, like logout, runs only once the confirm dialog calls back.
        view?.showDeleteAccountConfirm { deleteAccount() }
    }

    private fun deleteAccount() {
        startLoading()
        authManager.delete()
            .compose(SchedulerUtils.ioToMain())
            .subscribe({
                stopLoading()
                // Refresh runs before the server message is shown, so the message appears over the
                // signed-out state.
                onResume()
                view?.showSuccessMessage(it.successMessage)
            }, ::onError)
            .addTo(disposable)
    }

    private fun logout() {
        startLoading()
        // Returns a Completable, so the completable form of the scheduler transformer is used.
        authManager.logout()
            .compose(SchedulerUtils.ioCompleteToMain())
            .subscribe({
                stopLoading()
                onResume()
            }, ::onError)
            .addTo(disposable)
    }

    private fun sync() {
        // The dialog opens before subscribing, and both the success path and the error path close
        // it.
        view?.showSyncDialog(true)

        dataManager.onSingleRealm()
            .flatMapCompletable { dataManager.sync() }
            .compose(SchedulerUtils.ioCompleteToMain())
            .subscribe({
                view?.showSyncDialog(false)
                view?.showSuccessMessage(context.getString(R.string.bookmark_sync_success))
            }, {
                view?.showSyncDialog(false)
                view?.showError(it)
            })
            .addTo(disposable)
    }
}
