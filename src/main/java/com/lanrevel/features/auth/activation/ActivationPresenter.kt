/*
 * Asks the server for a fresh activation code for an e-mail address. Once the request succeeds, it
 * has the attached view open the code screen; failures go to the shared onError handler.
 */
package com.lanrevel.features.auth.activation

import android.content.Context
import com.lanrevel.common.base.BasePresenter
import com.lanrevel.common.data.AuthManager
import com.lanrevel.common.data.model.other.TokenType
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.util.rx.scheduler.SchedulerUtils
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

class ActivationPresenter @Inject constructor(
    @ApplicationContext private val context: Context,
    private val authManager: AuthManager
) : BasePresenter<ActivationMvpView>() {

    /**
     * Sends a new activation code to the e-mail, then asks for it.
     */
    fun onClickSend(email: String) {
        startLoading()
        authManager.resendToken(email, TokenType.ACTIVATION)
            .compose(SchedulerUtils.ioToMain())
            .subscribe({
                stopLoading()
                // If no view is attached when the reply arrives, the safe call drops the
                // navigation.
                view?.openToken()
            }, ::onError)
            .addTo(disposable)
    }
}
