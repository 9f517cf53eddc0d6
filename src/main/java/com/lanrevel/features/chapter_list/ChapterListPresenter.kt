/*
 * Runs a novel's chapter list screen. It fills an in-memory data source from local chapters,
 * refreshes that data from the network when a connection is available, and keeps rows in step with
 * download progress, completion, errors and chapter deletions. Subscriptions made at construction
 * deliver download and deletion events, plus debounced search text, on the main thread, and each
 * handler ignores events whose novel id differs from the current one. onCreate has to run before
 * onResume so that novelId and the download flag are set before the first fetch.
 */
package com.lanrevel.features.chapter_list

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanrevel.R.string
import com.lanrevel.common.ads.AdsManager
import com.lanrevel.common.base.BasePresenter
import com.lanrevel.common.data.AppManager
import com.lanrevel.common.data.DataManager
import com.lanrevel.common.data.DownloadManager
import com.lanrevel.common.data.manager.getLocalChapter
import com.lanrevel.common.data.manager.getLocalChapters
import com.lanrevel.common.data.manager.getRemoteChapters
import com.lanrevel.common.data.manager.readChapter
import com.lanrevel.common.data.manager.searchLocalChapters
import com.lanrevel.common.data.model.db.Chapter
import com.lanrevel.common.data.model.other.DownloadProgress
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.injection.ConfigPersistent
import com.lanrevel.common.ui.adapters.chapter.ItemView
import com.lanrevel.common.ui.others.ErrorView
import com.lanrevel.common.util.NetworkUtil
import com.lanrevel.common.util.extenstions.copyWithoutContent
import com.lanrevel.common.util.extenstions.toMaybe
import com.lanrevel.common.util.rx.scheduler.SchedulerUtils.ioCompleteToMain
import com.lanrevel.common.util.rx.scheduler.SchedulerUtils.ioToMain
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@ConfigPersistent
class ChapterListPresenter @Inject constructor(
        @ApplicationContext private val context: Context,
        internal val dataManager: DataManager,
        private val downloadManager: DownloadManager,
        private val appManager: AppManager,
        private val adsManager: AdsManager
) : BasePresenter<ChapterListMvpView>(), ErrorView.ErrorListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Backs the adapter with the chapter rows and an optional highlighted index. Every list
     * rebuild resets selectedPosition to null, and selectLastChapterRead is the only place that
     * sets it.
     */
    inner class ChapterDS(val items: MutableList<Chapter> = ArrayList(), var selectedPosition: Int? = null) : ChapterDataSource {
        override fun itemCount(): Int = items.size

        override fun onItemBind(itemView: ItemView, position: Int) {
            itemView.showItem(items[position])
            // Only the row whose index equals selectedPosition gets the highlight, so a null
            // selection highlights nothing.
            if (selectedPosition != null && selectedPosition == position)
                itemView.selectItem(items[position])
        }

        override fun onItemClick(itemView: ItemView, position: Int) {
            val chapter = items[position]
            // For a chapter other than the selected one, the presenter first runs
            // readChapter(chapter, 1) on an io thread and opens the reader only after that emits.
            // A click on the already-selected chapter opens the reader at once.
            if (selectedPosition == null || position != selectedPosition) {
                dataManager.onSingleRealm()
                        .map { dataManager.readChapter(chapter, 1) }
                        .compose(ioToMain())
                        .subscribe { view?.openReader(novelId, chapter) }
                        .addTo(disposable)
            } else {
                view?.openReader(novelId, chapter)
            }
        }
    }

    private val chapterDS = ChapterDS()
    private var querySubject = PublishSubject.create<String>()
    /**
     * While this is false, download() does nothing. While it is true, onBackPressed asks for
     * confirmation before closing.
     */
    private var isDownload = false
    /**
     * A blank value lists every chapter, and any other value switches getLocalChapters to
     * searchLocalChapters.
     */
    private var searchString = ""
    /**
     * Stays -1 until onCreate sets it, and every event handler compares incoming ids against it.
     */
    internal var novelId = -1

    init {
        downloadManager.progressSubject
                .compose(ioToMain())
                .subscribe(::onDownloadProgress, Throwable::printStackTrace)
                .addTo(disposable)

        downloadManager.finishSubject
                .compose(ioToMain())
                .subscribe(::onDownloadFinish, Throwable::printStackTrace)
                .addTo(disposable)

        downloadManager.errorSubject
                .compose(ioToMain())
                .subscribe(::onDownloadError, Throwable::printStackTrace)
                .addTo(disposable)

        dataManager.novelChaptersDeletedSubject
                .compose(ioToMain())
                .subscribe(::onChaptersDeleted, Throwable::printStackTrace)
                .addTo(disposable)

        // Typing "abc" quickly runs one search for "abc" 250 ms after the last keystroke, not
        // three searches.
        querySubject
                .debounce(250, TimeUnit.MILLISECONDS)
                .compose(ioToMain())
                .subscribe(::search, Throwable::printStackTrace)
                .addTo(disposable)
    }

    fun onCreate(novelId: Int, isDownload: Boolean) {
        this.novelId = novelId
        this.isDownload = isDownload
        // The view gets the same chapterDS once. Later changes mutate its items and ask the view
        // to reload.
        view?.showChapterList(chapterDS)
        view?.showSort(appManager.isChapterListSortAscending)

        adsManager.loadInterstitialDownload()
    }

    fun onResume() {
        fetchChapters()
    }

    override fun detachView() {
        super.detachView()
        adsManager.destroyDownload()
    }

    override fun onRefresh() = fetchChapters()

    override fun onReloadData() = fetchChapters()

    fun onSearchChange(q: String) = querySubject.onNext(q)

    private fun search(q: String) {
        searchString = q
        showLocalChapters()
    }

    fun onClickDownload() {
        isDownload = true
        download()
    }

    private fun download() {
        if (!isDownload)
            return

        view?.showViewDownload(isDownload)
        downloadManager.download(novelId)
    }

    fun onClickSort() {
        appManager.isChapterListSortAscending = !appManager.isChapterListSortAscending
        showLocalChapters()
    }

    /**
     * Cached rows are shown before any network work starts. When offline, download() runs straight
     * away and acts only if a download was requested. When online, download() waits until the
     * remote fetch completes.
     */
    private fun fetchChapters() {
        showLocalChapters()

        if (!NetworkUtil.isNetworkConnected(context)) {
            download()
        } else {
            showRemoteChapters()
        }
    }

    /**
     * Both queries take the sort direction from appManager, so flipping it in onClickSort and
     * reloading reverses the list.
     */
    private fun getLocalChapters(): List<Chapter> =
            if (searchString.isBlank())
                dataManager.getLocalChapters(novelId, appManager.isChapterListSortAscending)
            else
                dataManager.searchLocalChapters(novelId, searchString, appManager.isChapterListSortAscending)

    private fun showLocalChapters(selectLastRead: Boolean = false) {
        // The list is cleared and redrawn at once so stale rows vanish while the query runs. The
        // second clear inside subscribe means overlapping reloads replace the list rather than
        // append to it.
        chapterDS.items.clear()
        chapterDS.selectedPosition = null
        view?.reloadChapterList()

        dataManager.onSingleRealm()
                .map { getLocalChapters().copyWithoutContent() }
                .compose(ioToMain())
                .subscribe { chapters ->
                    chapterDS.items.clear()
                    chapterDS.items.addAll(chapters)
                    view?.reloadChapterList()
                    // Each rebuild jumps back to the top without animation.
                    view?.scrollChapterListToPosition(0, false)
                    view?.showSort(appManager.isChapterListSortAscending)
                    // Selection must wait until items are filled, because the position is found by
                    // searching chapterDS.items.
                    if (selectLastRead) selectLastChapterRead()
                }
                .addTo(disposable)
    }

    private fun selectLastChapterRead() {
        dataManager.onSingleRealm()
                .map {
                    // A missing novel or a null last-read id falls back to -1. A chapter lookup
                    // that yields no chapter gives an empty Maybe, so subscribe never runs.
                    dataManager.getLocalNovel(novelId)?.lastChapterReadId ?: -1
                }
                .flatMapMaybe { dataManager.getLocalChapter(it)?.copyWithoutContent().toMaybe() }
                .compose(ioToMain())
                .subscribe { chapter ->
                    val position = chapterDS.items.indexOfFirst { it.id == chapter.id }
                    chapterDS.selectedPosition = position
                    view?.reloadChapterListAtPosition(position)
                    view?.scrollChapterListToPosition(position, true)
                }
                .addTo(disposable)
    }

    private fun showRemoteChapters() {
        // Keeps resume, refresh and reload from starting overlapping remote fetches.
        if (isLoading) return

        if (!NetworkUtil.isNetworkConnected(context))
            return

        startLoading()
        dataManager.onSingleRealm()
                .flatMapObservable { dataManager.getRemoteChapters(novelId).toObservable() }
                .ignoreElements()
                .compose(ioCompleteToMain())
                .subscribe({
                    stopLoading()
                    showLocalChapters(selectLastRead = true)
                    download()
                }, {
                    stopLoading()
                    // An error is shown only when there are no rows to display. Otherwise the
                    // cached list stays on screen.
                    if (chapterDS.items.isEmpty())
                        onError(it)
                })
                .addTo(disposable)
    }

    private fun onDownloadProgress(downloadProgress: DownloadProgress) {
        // Only the changed row is replaced. A chapter outside the current, possibly filtered, list
        // gives index -1 and is skipped.
        if (downloadProgress.novelId != novelId) return

        dataManager.onSingleRealm()
                .flatMapMaybe {
                    dataManager.getLocalChapter(downloadProgress.chapterId)?.copyWithoutContent().toMaybe()
                }
                .compose(ioToMain())
                .subscribe { chapter ->

                    val position = chapterDS.items.indexOfFirst { it.id == chapter.id }
                    if (position > -1) {
                        chapterDS.items[position] = chapter
                        view?.reloadChapterListAtPosition(position)
                        view?.scrollChapterListToPosition(position, false)
                    }
                }
                .addTo(disposable)

        // The progress bar updates right away, without waiting for the row update above.
        view?.showDownloadProgress(downloadProgress.progress.toInt())
    }

    private fun onDownloadFinish(downloadProgress: DownloadProgress) {
        if (downloadProgress.novelId != novelId) return
        // Clearing the flag lets back navigation finish without confirmation from now on.
        isDownload = false

        view?.showViewDownload(false)
        // The list is reloaded only after the message callback fires and the interstitial callback
        // then completes.
        view?.showMessage(string.download_finish) {
            view?.showInterstitial { showLocalChapters() }
        }
    }

    private fun onDownloadError(downloadProgress: DownloadProgress) {
        if (downloadProgress.novelId != novelId) return
        isDownload = false
        view?.showViewDownload(false)
        // Error events are expected to carry an error, and the !! throws if one arrives without
        // it.
        view?.showErrorMessage(downloadProgress.error!!)
        showLocalChapters()
    }

    private fun onChaptersDeleted(novelId: Int) {
        if (novelId != this.novelId) return
        // Rows and selection are dropped without a query, and the next fetch reloads whatever
        // remains.
        chapterDS.items.clear()
        chapterDS.selectedPosition = null
        view?.reloadChapterList()
    }

    fun onBackPressed() {
        // With no active download the screen closes at once. Otherwise the download stops only if
        // the user confirms, and the screen then closes.
        if (!isDownload)
            view?.doFinish()
        else
            view?.showConfirm(
                    context.getString(string.download_confirm_exit_msg),
                    context.getString(string.download_confirm_exit_stop_download),
                    context.getString(string.download_confirm_exit_download_continue)
            ) {
                downloadManager.stopDownload()
                view?.doFinish()
            }
    }

}
