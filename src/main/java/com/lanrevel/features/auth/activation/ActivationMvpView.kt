package com.lanrevel.features.auth.activation

import com.lanrevel.common.base.MvpView

/**
 * View for the screen that sends the activation code to an e-mail again.
 */
interface ActivationMvpView : MvpView {
    /**
     * Opens the code screen that activates the account.
     */
    fun openToken()
}
