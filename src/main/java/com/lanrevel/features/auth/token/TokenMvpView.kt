/*
 * Screen-side contract that TokenPresenter drives: a prompt text, a success dialog with its
 * confirm callback, and finishing with the code.
 */
package com.lanrevel.features.auth.token

import com.lanrevel.common.base.MvpView
import cn.pedant.SweetAlert.SweetAlertDialog

interface TokenMvpView : MvpView {

    fun showTokenMessage(msg: String)

    fun showSuccessMessage(msg: String, l: SweetAlertDialog.OnSweetClickListener)

    fun doFinishSuccess(token: String)
}
