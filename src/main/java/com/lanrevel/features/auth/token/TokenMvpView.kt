package com.lanrevel.features.auth.token

import com.lanrevel.common.base.MvpView
import f5.k_2

interface TokenMvpView : MvpView {

    fun showTokenMessage(msg: String)

    /**
     * The listener goes to the success dialog; activation uses it to finish the screen.
     */
    fun showSuccessMessage(msg: String, l: k_2.c_2)

    fun doFinishSuccess(token: String)
}
