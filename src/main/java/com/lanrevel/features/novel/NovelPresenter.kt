/*
 * Presenter for a novel detail screen: it shows the novel from the local Realm database first,
 * then replaces it with the remote API version when the network is up, and tracks whether the
 * novel is bookmarked. onCreate must run first, because it sets novelId, which every query and
 * navigation call uses. The novel field is set only inside fetchNovel, so favorite, image and
 * share clicks need the local load to have emitted. isBookmark is re-read on each onResume and
 * flipped after each successful add or remove, which decides the favorite button's branch. Every
 * subscription is added to disposable.
 */
package com.lanrevel.features.novel

import com.lanrevel.R
import com.lanrevel.common.base.BasePresenter
import com.lanrevel.common.data.DataManager
import com.lanrevel.common.data.manager.addNovelBookmarkByNovel
import com.lanrevel.common.data.manager.deleteNovelBookmarkByNovel
import com.lanrevel.common.data.manager.isNovelBookmark
import com.lanrevel.common.data.model.db.Novel
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.injection.ConfigPersistent
import com.lanrevel.common.ui.others.ErrorView
import com.lanrevel.common.util.NetworkUtil
import com.lanrevel.common.util.extenstions.copy
import com.lanrevel.common.util.extenstions.toMaybe
import com.lanrevel.common.util.rx.scheduler.SchedulerUtils
import io.reactivex.rxjava3.kotlin.addTo
import android.annotation.SuppressLint
import android.content.Context
import javax.inject.Inject

@ConfigPersistent
class NovelPresenter @Inject constructor(@ApplicationContext private val context: Context,
                     private val dataManager: DataManager) :
    BasePresenter<NovelMvpView>(), ErrorView.ErrorListener {

    /**
     * -1 marks "not set yet"; onCreate replaces it before any query runs.
     */
    private var novelId: Int = -1
    private var isBookmark: Boolean = false
    /**
     * lateinit, so reading it before fetchNovel's first success throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var novel: Novel

    @SuppressLint("CheckResult")
    private fun fetchNovel() {
        // update UI with local database
        dataManager.onSingleRealm()
            .flatMapMaybe {
                // A missing local row yields null here instead of a novel; when one exists, a copy
                // of it is what gets stored and shown.
                dataManager.getLocalNovel(novelId)?.copy().toMaybe()
            }
            .compose(SchedulerUtils.ioToMain())
            // keep the local copy and update UI
            .doOnSuccess {
                novel = it
                view?.showNovel(it)
            }
            // if network connected then fetch novel from API and update UI
            .filter { NetworkUtil.isNetworkConnected(context) }
            .doOnSuccess {
                // The loading indicator appears only when the cached novel lacks fetched info, so
                // a complete cached novel refreshes silently.
                if (!novel.isFetchedInfo) {
                    startLoading()
                }
            }
            .map { novelId }
            .flatMapSingle { dataManager.getRemoteNovel(it) }
            .map { it.copy() }
            .compose(SchedulerUtils.ioToMain())
            .subscribe({
                stopLoading()
                novel = it
                view?.showNovel(it)
            }, {
                // An error is reported only when the cached novel lacks fetched info; otherwise
                // the cached data stays visible and the failure is ignored.
                if (!novel.isFetchedInfo) {
                    onError(it)
                }
            })
            .addTo(disposable)
    }

    @SuppressLint("CheckResult")
    private fun showBookmark() {
        dataManager.onSingleRealm()
            .map {
                dataManager.isNovelBookmark(novelId)
            }
            .compose(SchedulerUtils.ioToMain())
            .subscribe {
                isBookmark = it
                view?.showBookmark(it)
            }
            .addTo(disposable)
    }

    fun onClickChapterList() {
        view?.openChapterList(novelId)
    }

    fun onClickComment() {
        view?.openComment(novelId)
    }

    fun onClickDownload() {
        view?.openDownload(novelId)
    }

    @SuppressLint("CheckResult")
    fun onClickFavorite() {
        if (isBookmark) {
            // Removal asks for confirmation first, but adding a bookmark does not.
            view?.showConfirm(context.getString(R.string.favorite_remove_confirm)) {
                view?.showLoadingDialog(true)
                dataManager.onSingleRealm()
                    .flatMapCompletable {
                        dataManager.deleteNovelBookmarkByNovel(novel)
                    }
                    .compose(SchedulerUtils.ioCompleteToMain())
                    .subscribe({
                        // The flag changes only on success, so a failed delete leaves both the
                        // flag and the bookmark icon as they were.
                        isBookmark = false
                        view?.showLoadingDialog(false)
                        view?.showBookmark(false)
                        view?.showToastMessage(context.getString(R.string.favorite_remove_success))
                    }, {
                        view?.showLoadingDialog(false)
                        it.printStackTrace()
                    })
                    .addTo(disposable)
            }
        } else {
            view?.showLoadingDialog(true)
            dataManager.onSingleRealm()
                .flatMapCompletable {
                    dataManager.addNovelBookmarkByNovel(this.novel)
                }
                .compose(SchedulerUtils.ioCompleteToMain())
                .subscribe({
                    isBookmark = true
                    view?.showLoadingDialog(false)
                    view?.showBookmark(true)
                    view?.showToastMessage(context.getString(R.string.favorite_add_success))
                }, {
                    view?.showLoadingDialog(false)
                    it.printStackTrace()
                })
                .addTo(disposable)
        }
    }

    fun onClickImage() {
        // With no image URL, the tap does nothing.
        novel.imageUrl?.let { view?.openDialogImage(it) }
    }

    fun onClickNovelReview() {
        view?.openNovelReview(novelId)
    }

    fun onClickNovelSameAuthor() {
        view?.openNovelSameAuthor(novelId)
    }

    fun onClickReadNow() {
        view?.openReader(novelId)
    }

    fun onClickShare() {
        val shareUrl = dataManager.appManager.config.shareUrl
        // The share text is the title, " - ", then the URL; for example, title "A" and URL "u"
        // give "A - u".
        view?.openShare(shareUrl, "${novel.getTitle(context)} - $shareUrl")
    }

    @SuppressLint("CheckResult")
    fun onCommentResult(commentCreatedCount: Int) {
        // The !! below needs the novel to exist locally, or the chain fails with a
        // NullPointerException.
        dataManager.onSingleRealm()
            .map { dataManager.getLocalNovel(novelId)!! }
            .map {
                // The count is raised in the database, then the novel is copied, so the copy
                // shown carries the new count.
                dataManager.increaseCommentCount(it, commentCreatedCount)
                it.copy()
            }
            .compose(SchedulerUtils.ioToMain())
            .subscribe {
                // The count comes from the copy made after the increase, so it already includes
                // commentCreatedCount.
                view?.showComment(it.commentCount)
            }
            .addTo(disposable)
    }

    fun onCreate(novelId: Int) {
        this.novelId = novelId
        fetchNovel()
    }

    /**
     * Retry from the error view reruns the whole local-then-remote load.
     */
    override fun onReloadData() {
        fetchNovel()
    }

    fun onResume() {
        // The bookmark is re-read on every resume, so a change made on another screen shows up
        // when the user returns.
        showBookmark()
    }
}
