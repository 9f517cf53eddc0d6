/*
 * Callbacks the reset presenter drives: open the code screen, reveal the form, confirm success,
 * close.
 */
package com.lanrevel.features.auth.reset_password

import cn.pedant.SweetAlert.SweetAlertDialog
import com.lanrevel.common.base.MvpView

interface ResetPasswordMvpView : MvpView {
    fun openToken()
    fun showPasswordForm()
    fun showSuccessMessage(msg: String, l: SweetAlertDialog.OnSweetClickListener)
    fun doFinish()
}
