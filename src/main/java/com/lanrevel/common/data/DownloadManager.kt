/*
 * Runs a whole-novel chapter download and reports it through three subjects. download checks
 * connectivity, loads and marks the local novel as recent, refreshes the remote novel and fetches
 * its chapter list; downloadChapters then fetches each chapter by id with bounded concurrency.
 * Every step mutates one shared DownloadProgress, which is pushed per chapter and at the end, then
 * replaced by a fresh instance; stopDownload cancels everything held in the shared
 * CompositeDisposable.
 */
package com.lanrevel.common.data

import io.reactivex.rxjava3.disposables.CompositeDisposable

import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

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

import io.reactivex.rxjava3.kotlin.addTo

import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.TimeUnit
import javax.inject.Inject

@OpenClassOnDebug
class DownloadManager @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val appManager: AppManager,
    private val dataManager: DataManager
) {

    /**
     * Each emission carries the one shared DownloadProgress object that later steps keep mutating,
     * not a copy.
     */
    val progressSubject: Subject<DownloadProgress> = PublishSubject.create()
    val finishSubject: Subject<DownloadProgress> = PublishSubject.create()
    val errorSubject: Subject<DownloadProgress> = PublishSubject.create()

    private val disposable = CompositeDisposable()
    private var downloadProgress = DownloadProgress()

    /**
     * Progress is emitted before the delay, and the delay also holds this chapter's flatMap
     * concurrency slot, so the next chapter's fetch starts later.
     */
    private fun downloadChapter(chapterId: Int): Observable<Chapter> {
        return dataManager.getChapter(chapterId)
            .doOnSuccess {
                downloadProgress.apply {
                    this.chapterId = chapterId
                    chapterDownloaded += 1
                }.buildProgress()
                progressSubject.onNext(downloadProgress)
            }
            // pause between chapters by the configured delay
            .delay(appManager.config.downloadDelayTime.toLong(), TimeUnit.MILLISECONDS)
            .toObservable()
    }

    internal fun downloadChapters(chapters: List<Chapter>) {
        chapters.map(
            Chapter::id
        ).apply {
            // With downloadProcessLimit 2 and five ids, chapters 1 and 2 start together and
            // chapter 3 starts only after one completes; toList waits for all, and any single
            // failure ends the batch through errorDownload.
            Observable
                .fromIterable(this)
                // at most downloadProcessLimit chapters are fetched at once
                .flatMap({ downloadChapter(it) }, appManager.config.downloadProcessLimit)
                .toList()
                .subscribe({ finishDownload() }, { errorDownload(it) })
                .addTo(disposable)
        }
    }

    internal fun errorDownload(error: Throwable) {
        error.printStackTrace()
        // Connectivity is rechecked when the failure arrives, so any error while offline is
        // reported as the offline message instead of the original throwable.
        downloadProgress.error = if (!NetworkUtil.isNetworkConnected(context)) {
            Throwable(context.getString(R.string.error_offline))
        } else {
            error
        }
        errorSubject.onNext(downloadProgress)
        newDownloadProgress()
    }

    private fun finishDownload() {
        finishSubject.onNext(downloadProgress)
        newDownloadProgress()
    }

    private fun newDownloadProgress() {
        downloadProgress = DownloadProgress()
    }

    fun deleteChapters(novelId: Int) {
        dataManager.deleteChaptersFromDb(novelId)
    }

    fun download(novelId: Int) {
        // Set before the offline check so even the immediate error report carries the novel id.
        downloadProgress.novelId = novelId

        if (!NetworkUtil.isNetworkConnected(context)) {
            errorDownload(Throwable(context.getString(R.string.error_offline)))
            return
        }

        dataManager.onSingleRealm()
            .flatMap {
                // A missing local novel makes !! throw inside flatMap, which reaches
                // errorDownload; the chapterCount set here is later overwritten by the remote
                // chapter list size.
                val novel = dataManager.getLocalNovel(novelId)!!
                downloadProgress.chapterCount = novel.chapterCount
                dataManager.saveNovelRecent(novel)
                dataManager.getRemoteNovel(novelId)
            }
            .flatMap { dataManager.getRemoteChapters(novelId) }
            .doOnSuccess { chapters ->
                downloadProgress.chapterCount = chapters.size
            }
            .subscribe({ downloadChapters(it) }, { errorDownload(it) })
            .addTo(disposable)
    }

    fun stopDownload() {
        // clear, unlike dispose, leaves the composite usable for a later download call.
        disposable.clear()
        newDownloadProgress()
    }
}
