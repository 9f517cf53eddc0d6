/*
 * Checks a one-time code for either account activation or a password reset. onCreate stores the
 * TokenType and shows the matching prompt. When the OTP view reports a full code, onOtpCompleted
 * routes it by that stored type to activation or resetPassword. Each of these shows loading, runs
 * the AuthManager call off the main thread and ends in doFinishSuccess on success or onError on
 * failure, adding its subscription to the shared disposable.
 */
package com.lanrevel.features.auth.token

import io.reactivex.rxjava3.kotlin.addTo
import android.content.Context
import com.lanrevel.R as AppResources
import com.lanrevel.common.base.BasePresenter
import com.lanrevel.common.data.AuthManager
import com.lanrevel.common.data.model.other.TokenType
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.util.rx.scheduler.SchedulerUtils
import com.mukesh.OnOtpCompletionListener
import javax.inject.Inject

class TokenPresenter @Inject constructor(

        @ApplicationContext private val context: Context,
        private val authManager: AuthManager

) : BasePresenter<TokenMvpView>(), OnOtpCompletionListener {

    /**
     * Set only by onCreate; because it is lateinit, reading it in onOtpCompleted before onCreate
     * has run throws.
     */
    private lateinit var type: TokenType

    /**
     * ============================================================
     * Life Cycle
     * ============================================================
     */

    fun onCreate(type: TokenType) {
        this.type = type
        // Any other TokenType shows no message, and onOtpCompleted then sends no request for it
        // either.
        when (type) {
            TokenType.ACTIVATION -> {
                view?.showTokenMessage(context.getString(AppResources.string.register_activation_token_message))
            }
            TokenType.PASSWORD_RESET -> {
                view?.showTokenMessage(context.getString(AppResources.string.reset_password_token_message))
            }
            else -> {
            }
        }
    }

    /**
     * ============================================================
     * Otp Completed Listener
     * ============================================================
     */

    override fun onOtpCompleted(otp: String) {
        when (type) {
            TokenType.ACTIVATION -> activation(otp)
            TokenType.PASSWORD_RESET -> resetPassword(otp)
            else -> {
            }
        }
    }

    /**
     * ============================================================
     * Helper Methods
     * ============================================================
     */

    private fun activation(otp: String) {
        startLoading()
        val v = authManager.activation(otp)
                .compose(SchedulerUtils.ioToMain())
                .subscribe({ response ->
                    stopLoading()
                    // Activation waits for the user to confirm the success dialog before
                    // finishing; the trailing lambda becomes the dialog's click listener.
                    view?.showSuccessMessage(response.successMessage) {
                        view?.doFinishSuccess(otp)
                    }
                }, { onError(it) })
        v.addTo(disposable)
    }

    private fun resetPassword(otp: String) {
        startLoading()
        // Unlike activation, a reset sends the stored type along with the code and finishes at
        // once without a success dialog.
        val v = authManager.checkToken(otp, type).compose(SchedulerUtils.ioToMain())
                .subscribe({

                    stopLoading()
                    view?.doFinishSuccess(otp)
                }, { onError(it) })
        v.addTo(disposable)
    }

}
