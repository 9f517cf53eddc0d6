/*
 * Reads and writes the two notification flags on the logged-in user's profile, then saves the
 * whole user through AuthManager.
 */
package com.lanrevel.features.notify

import android.content.Context
import com.lanrevel.common.base.BasePresenter
import com.lanrevel.common.data.AuthManager
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.injection.ConfigPersistent
import com.lanrevel.common.util.rx.scheduler.SchedulerUtils
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

@ConfigPersistent
class NotifyPresenter @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val authManager: AuthManager
) : BasePresenter<NotifyMvpView>() {

    /**
     * Requires a logged-in user: the !! throws a NullPointerException when authManager.user is
     * null.
     */
    private val user
        get() = authManager.user!!

    private fun updateUser() {
        // On success, loading simply stops; failures go to onError, and the subscription is added
        // to the presenter's disposable container.
        startLoading()
        val d = authManager.updateUser()
            .compose(SchedulerUtils.ioToMain())
            .subscribe({ stopLoading() }, ::onError)
        d.addTo(disposable)
    }

    fun onCreate() {
        // If the profile or a flag is missing, that switch is shown as on.
        view?.showNewNovel(user.profile?.isNotifyNewNovel ?: true)
        view?.showNewChapters(user.profile?.isNotifyNewChapter ?: true)
    }

    fun onNotifyNewChapterChanged(value: Boolean) {
        user.profile?.isNotifyNewChapter = value
        updateUser()
    }

    fun onNotifyNewNovelChanged(value: Boolean) {
        user.profile?.isNotifyNewNovel = value
        updateUser()
    }
}
