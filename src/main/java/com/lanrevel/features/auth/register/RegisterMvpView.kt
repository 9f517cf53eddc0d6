package com.lanrevel.features.auth.register

import com.lanrevel.common.base.MvpView

/**
 * View for creating an account. After success it asks for the activation code.
 */
interface RegisterMvpView : MvpView {
    /**
     * Opens the code screen that activates the new account.
     */
    fun openToken()
}
