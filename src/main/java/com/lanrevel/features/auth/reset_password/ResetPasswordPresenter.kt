/*
 * Holds the reset flow's state across its three steps. onClickSend requests a code, onTokenResult
 * stores the code returned by the token screen, and onClickResetPassword sends it with the new
 * password. The order matters, since the reset uses whatever token is stored at that moment,
 * initially an empty string.
 */
package com.lanrevel.features.auth.reset_password

import android.content.Context
import com.lanrevel.common.base.BasePresenter
import com.lanrevel.common.data.AuthManager
import com.lanrevel.common.data.model.other.TokenType
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.util.rx.scheduler.SchedulerUtils
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

class ResetPasswordPresenter @Inject constructor(
    @ApplicationContext private val context: Context,
    private val authManager: AuthManager
) : BasePresenter<ResetPasswordMvpView>() {

    /**
     * The code checked by the token screen; the new password is sent with it.
     */
    private var token = ""

    fun onClickSend(email: String) {
        startLoading()
        authManager.resendToken(email, TokenType.PASSWORD_RESET)
            .compose(SchedulerUtils.ioToMain())
            .subscribe({
                stopLoading()
                view?.openToken()
            }, ::onError)
            .addTo(disposable)
    }

    /**
     * Kept only in this presenter instance, so a new instance starts again without a token.
     */
    fun onTokenResult(token: String) {
        this.token = token
        view?.showPasswordForm()
    }

    fun onClickResetPassword(password: String, passwordConfirm: String) {
        startLoading()
        authManager.resetPassword(token, password, passwordConfirm)
            .compose(SchedulerUtils.ioToMain())
            .subscribe({ response ->
                stopLoading()
                // The server's success message is shown, and the screen closes only when the user
                // confirms the dialog.
                view?.showSuccessMessage(response.successMessage) { view?.doFinish() }
            }, ::onError)
            .addTo(disposable)
    }
}
