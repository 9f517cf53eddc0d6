package com.lanrevel.features.auth.account

import com.lanrevel.common.base.MvpView
import com.lanrevel.common.data.model.entity.User
import dialog.DialogCallbacks

interface AccountMvpView : MvpView {
    fun showUser(user: User)
    fun showSuccessMessage(msg: String, l: DialogCallbacks.ConfirmListener)
    /**
     * Called once the success dialog is confirmed.
     */
    fun doFinish()
}
