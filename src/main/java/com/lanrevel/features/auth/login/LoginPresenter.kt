/*
 * Runs the login as one Rx chain: log in, then get the realm from DataManager, then sync. Only
 * when the sync completes does it stop loading and tell the view to close; an error at any step
 * goes to onError.
 */
package com.lanrevel.features.auth.login

import android.content.Context
import com.lanrevel.common.base.BasePresenter
import com.lanrevel.common.data.AuthManager
import com.lanrevel.common.data.DataManager
import com.lanrevel.common.data.manager.sync
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.injection.ConfigPersistent
import com.lanrevel.common.util.rx.scheduler.SchedulerUtils
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

@ConfigPersistent
class LoginPresenter @Inject constructor(
    @ApplicationContext private val context: Context,
    private val authManager: AuthManager,
    private val dataManager: DataManager
) : BasePresenter<LoginMvpView>() {

    /**
     * The bookmarks are synced with the new account before the screen closes.
     */
    fun onClickLogin(email: String, password: String) {
        startLoading()
        // The login result itself is discarded: flatMap only waits for its success before the
        // realm step, and flatMapCompletable turns the sync into the completion that closes the
        // screen.
        authManager.login(email, password)
            .flatMap { dataManager.onSingleRealm() }
            .flatMapCompletable { dataManager.sync() }
            .compose(SchedulerUtils.ioCompleteToMain())
            .subscribe({
                stopLoading()
                view?.doFinish()
            }, ::onError)
            .addTo(disposable)
    }
}
