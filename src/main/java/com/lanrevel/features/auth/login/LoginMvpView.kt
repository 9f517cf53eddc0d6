/*
 * The login view adds one callback: close the screen after success.
 */
package com.lanrevel.features.auth.login

import com.lanrevel.common.base.MvpView

interface LoginMvpView : MvpView {
    fun doFinish()
}
