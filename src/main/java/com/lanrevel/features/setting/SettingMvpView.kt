/*
 * SettingFragment implements every call. The open calls start another screen, the store page or
 * the share sheet; the show calls change the tab or raise a dialog.
 */
package com.lanrevel.features.setting

import cn.pedant.SweetAlert.SweetAlertDialog
import com.lanrevel.common.base.MvpView
import com.lanrevel.common.data.model.entity.User

/**
 * Calls SettingPresenter makes on the settings tab.
 */
interface SettingMvpView : MvpView {
    fun showUserAppName(appName: String)
    fun showUserWelcomeTitle(title: String)
    fun showLoggedView(isLogged: Boolean)
    fun showUser(user: User)
    fun openAccount()
    fun openLogin()
    fun openReaderSetting()
    fun openNotify()
    fun showLoginRequired()
    fun openAbout()
    fun openRate(appId: String)
    fun openShare(url: String, msg: String)
    fun openWeb(url: String, title: String)
    /**
     * The listener is handed to the confirm dialog, and showDeleteAccountConfirm passes its own
     * listener on the same way.
     */
    fun showConfirm(msg: String, l: SweetAlertDialog.OnSweetClickListener)
    fun showDeleteAccountConfirm(l: SweetAlertDialog.OnSweetClickListener)
    fun showSuccessMessage(msg: String)
    fun showSyncDialog(show: Boolean)
}
