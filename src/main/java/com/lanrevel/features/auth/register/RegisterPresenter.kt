/*
 * Submits a registration with e-mail, password and confirmation. When the server accepts it, the
 * view is told to open the code screen; errors go to onError.
 */
package com.lanrevel.features.auth.register

import android.content.Context
import com.lanrevel.common.base.BasePresenter
import com.lanrevel.common.data.AuthManager
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.injection.ConfigPersistent
import com.lanrevel.common.util.rx.scheduler.SchedulerUtils
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

@ConfigPersistent
class RegisterPresenter @Inject constructor(
    @ApplicationContext private val context: Context,
    private val authManager: AuthManager
) : BasePresenter<RegisterMvpView>() {

    fun onClickRegister(email: String, password: String, passwordConfirm: String) {
        startLoading()
        // The reply value is not read; success alone triggers the step to the code screen, and a
        // missing view drops it.
        authManager.register(email, password, passwordConfirm)
            .compose(SchedulerUtils.ioToMain())
            .subscribe({
                stopLoading()
                view?.openToken()
            }, ::onError)
            .addTo(disposable)
    }
}
