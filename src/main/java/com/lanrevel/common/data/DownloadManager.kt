package com.lanrevel.common.data

import B5.a_2

import U5.b_2
import U5.c_2

import android.content.Context

import com.lanrevel.common.R
import com.lanrevel.common.annotation.OpenClassOnDebug
import com.lanrevel.common.data.manager.getChapter
import com.lanrevel.common.data.manager.getRemoteChapters
import com.lanrevel.common.data.manager.deleteChapters as deleteChaptersFromDb
import com.lanrevel.common.data.model.db.Chapter
import com.lanrevel.common.data.model.other.DownloadProgress
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.util.NetworkUtil

import S5.a

import x5.o_2

import java.util.concurrent.TimeUnit

@OpenClassOnDebug
class DownloadManager(
    @ApplicationContext
    private val context: Context,
    private val appManager: AppManager,
    private val dataManager: DataManager
) {

    /**
     * Subscribers only see events emitted after they subscribe.
     */
    val progressSubject: c_2<DownloadProgress> = b_2.W()
    val finishSubject: c_2<DownloadProgress> = b_2.W()
    val errorSubject: c_2<DownloadProgress> = b_2.W()

    private val disposable = a_2()
    private var downloadProgress = DownloadProgress()

    /**
     * Emits progress for each fetched chapter, then delays by downloadDelayTime milliseconds
     * before the chapter counts as done.
     */
    private fun downloadChapter(chapterId: Int): o_2<Chapter> {
        return dataManager.getChapter(chapterId)
            .h {
                downloadProgress.apply {
                    this.chapterId = chapterId
                    chapterDownloaded += 1
                }.buildProgress()
                progressSubject.c(downloadProgress)
            }
            // pause between chapters by the configured delay
            .e(appManager.config.downloadDelayTime, TimeUnit.MILLISECONDS)
            .A()
    }

    /**
     * Fetches the given chapters' ids with bounded concurrency; finish fires once after all
     * succeed, and the first failure routes to errorDownload.
     */
    internal fun downloadChapters(chapters: List<Chapter>) {
        chapters.map(
            Chapter::id
        ).apply {
            o_2
                .w(this)
                // at most downloadProcessLimit chapters are fetched at once
                .r({ downloadChapter(it) }, appManager.config.downloadProcessLimit)
                .R()
                .x({ finishDownload() }, { errorDownload(it) })
                .a(disposable)
        }
    }

    internal fun errorDownload(error: Throwable) {
        error.printStackTrace()
        // When the device is offline the raw error is replaced by the localized offline message.
        downloadProgress.error = if (!NetworkUtil.isNetworkConnected(context)) {
            Throwable(context.getString(R.string.error_offline))
        } else {
            error
        }
        errorSubject.c(downloadProgress)
        // Progress is reset after reporting so the next download starts from zero counts.
        newDownloadProgress()
    }

    private fun finishDownload() {
        finishSubject.c(downloadProgress)
        newDownloadProgress()
    }

    private fun newDownloadProgress() {
        downloadProgress = DownloadProgress()
    }

    fun deleteChapters(novelId: Int) {
        dataManager.deleteChaptersFromDb(novelId)
    }

    /**
     * Stores novelId first so an offline error emitted below still carries the novel it belongs
     * to.
     */
    fun download(novelId: Int) {
        downloadProgress.novelId = novelId

        if (!NetworkUtil.isNetworkConnected(context)) {
            errorDownload(Throwable(context.getString(R.string.error_offline)))
            return
        }

        dataManager.onSingleRealm()
            .l {
                // Throws if the novel is not stored locally; that exception reaches errorDownload
                // through the error handler.
                val novel = dataManager.getLocalNovel(novelId)!!
                downloadProgress.chapterCount = novel.chapterCount
                dataManager.saveNovelRecent(novel)
                dataManager.getRemoteNovel(novelId)
            }
            .l { dataManager.getRemoteChapters(novelId) }
            .h { chapters ->
                downloadProgress.chapterCount = chapters.size
            }
            .x({ downloadChapters(it) }, { errorDownload(it) })
            .a(disposable)
    }

    /**
     * Disposing the shared container cancels every running download chain started by download or
     * downloadChapters.
     */
    fun stopDownload() {
        disposable.d()
        newDownloadProgress()
    }
}
