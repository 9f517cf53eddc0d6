/*
 * Drives the account screen: onCreate pushes the current user to the view, and the camera listener
 * keeps the last picked image. onClickUpdate writes the new name into the user, then runs the
 * update with that image and reports success or error.
 */
package com.lanrevel.features.auth.account

import android.content.Context
import com.lanrevel.R
import com.lanrevel.common.base.BasePresenter
import com.lanrevel.common.data.AuthManager
import com.lanrevel.common.data.model.entity.User
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.injection.ConfigPersistent
import com.lanrevel.common.ui.others.ButtonCamera
import com.lanrevel.common.util.rx.scheduler.SchedulerUtils
import cn.pedant.SweetAlert.SweetAlertDialog
import java.io.File
import javax.inject.Inject
import io.reactivex.rxjava3.kotlin.addTo

@ConfigPersistent
class AccountPresenter @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val authManager: AuthManager
) : BasePresenter<AccountMvpView>(), ButtonCamera.Listener {

    private var avatarFile: File? = null

    /**
     * Reads authManager.user on each access; a null user throws, so this presenter needs a
     * signed-in user.
     */
    private val user: User
        get() = authManager.user!!

    fun onClickUpdate(fullName: String) {
        // The change lands on the cached user before the request and is not undone on failure;
        // with no profile the name is dropped.
        user.profile?.fullname = fullName
        startLoading()
        authManager.updateUser(avatarFile)
            .compose(SchedulerUtils.ioToMain())
            .subscribe({
                stopLoading()
                view?.showSuccessMessage(
                    context.getString(R.string.account_update_success),
                    SweetAlertDialog.OnSweetClickListener {
                        view?.doFinish()
                    })
            }) { onError(it) }.addTo(disposable)
    }

    fun onCreate() {
        view?.showUser(user)
    }

    /* START region Listener of camera*/

    override fun onImageSelect(file: File) {
        avatarFile = file
    }

    /* END region Listener of camera*/
}
