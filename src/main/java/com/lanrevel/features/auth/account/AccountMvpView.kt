/*
 * Lets the account presenter fill in the user, show a success dialog with a confirm callback, and
 * close the screen.
 */
package com.lanrevel.features.auth.account

import com.lanrevel.common.base.MvpView
import com.lanrevel.common.data.model.entity.User
import cn.pedant.SweetAlert.SweetAlertDialog

interface AccountMvpView : MvpView {
    fun showUser(user: User)
    fun showSuccessMessage(msg: String, l: SweetAlertDialog.OnSweetClickListener)
    fun doFinish()
}
