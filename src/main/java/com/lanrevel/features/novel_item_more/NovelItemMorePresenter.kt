/*
 * Drives a screen of extra actions for one novel, identified by the id passed to onCreate.
 * onCreate stores that id and starts two independent loads, one for the local novel and one for
 * its bookmark, whose results reach the view on the main thread in whatever order they finish. The
 * click handlers pass the id to the view for navigation. The delete and re-download actions first
 * ask for confirmation and run their work on a background thread while loading is shown. Every
 * subscription is added to the shared disposable, and every action reads novelId, so onCreate must
 * run first.
 */
package com.lanrevel.features.novel_item_more

import android.content.Context
import com.lanrevel.R
import com.lanrevel.common.base.BasePresenter
import com.lanrevel.common.data.DataManager
import com.lanrevel.common.data.DownloadManager
import com.lanrevel.common.data.manager.getLocalNovelBookmark
import com.lanrevel.common.data.manager.syncNovelBookmarkNotification
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.injection.ConfigPersistent
import com.lanrevel.common.util.extenstions.copy
import com.lanrevel.common.util.extenstions.toMaybe
import com.lanrevel.common.util.rx.scheduler.SchedulerUtils
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@ConfigPersistent
class NovelItemMorePresenter @Inject constructor(
        @ApplicationContext val context: Context,
        private val dataManager: DataManager,
        val downloadManager: DownloadManager
) : BasePresenter<NovelItemMoreMvpView>() {

    /**
     * Stays -1 until onCreate sets it, so any handler called earlier passes -1 to the view and
     * data layer.
     */
    var novelId = -1

    fun onCreate(novelId: Int) {
        this.novelId = novelId
        fetchNovel()
        fetchNovelBookmark()
    }

    /**
     * Runs alongside fetchNovelBookmark with no ordering between them; the view must accept either
     * result arriving first.
     */
    private fun fetchNovel() {
        dataManager.onSingleRealm()
                .flatMapMaybe { dataManager.getLocalNovel(novelId)?.copy().toMaybe() }
                .compose(SchedulerUtils.ioToMain())
                .subscribe { novel -> view?.showNovel(novel) }
                .addTo(disposable)
    }

    private fun fetchNovelBookmark() {
        dataManager.onSingleRealm()
                .flatMapMaybe { dataManager.getLocalNovelBookmark(novelId)?.copy().toMaybe() }
                .compose(SchedulerUtils.ioToMain())
                .subscribe { bookmark -> view?.showNovelBookmark(bookmark) }
                .addTo(disposable)
    }

    fun onClickInfo() {
        view?.openNovel(novelId)
    }

    fun onClickComment() {
        view?.openComment(novelId)
    }

    fun onClickReview() {
        view?.openNovelReview(novelId)
    }

    fun onClickDownload() {
        view?.openDownload(novelId)
    }

    /** Confirm before continuing **/

    fun onClickDeleteChapters() {
        // The deletion runs inside the confirmation callback, so nothing is removed unless that
        // callback is invoked.
        view?.showConfirm(context.getString(R.string.novel_item_more_delete_chapters_confirm)) {
            startLoading()

            dataManager.onSingleRealm()
                    .map { downloadManager.deleteChapters(novelId) }
                    .delay(500, TimeUnit.MICROSECONDS)
                    .compose(SchedulerUtils.ioToMain())
                    .subscribe({
                        // A failed delete is passed to onError.
                        stopLoading()
                        view?.showSuccess(context.getString(R.string.novel_item_more_delete_chapters_success))
                    }, this::onError)
                    .addTo(disposable)
        }
    }

    /**
     * Uses the same chapter deletion as onClickDeleteChapters, but opens the download screen
     * instead of showing a success message, so the chapters can be fetched again from scratch.
     */
    fun onClickReDownload() {
        view?.showConfirm(context.getString(R.string.novel_item_more_re_download_confirm)) {
            startLoading()

            dataManager.onSingleRealm()
                    .map { downloadManager.deleteChapters(novelId) }
                    .delay(500, TimeUnit.MICROSECONDS)
                    .compose(SchedulerUtils.ioToMain())
                    .subscribe({
                        stopLoading()
                        view?.openDownload(novelId)
                    }, this::onError)
                    .addTo(disposable)
        }
    }

    /** Toggle bookmark notification **/

    fun onToggleNovelBookmarkNotification(isChecked: Boolean) {
        // Only failures reach the view here, through onError; a successful write needs no view
        // update.
        dataManager.onSingleRealm()
                .flatMapCompletable { dataManager.syncNovelBookmarkNotification(novelId, isChecked) }
                .compose(SchedulerUtils.ioCompleteToMain())
                .subscribe({ /* do nothing */ }, this::onError)
                .addTo(disposable)
    }
}
