/*
 * Extension functions on DataManager that keep novel bookmarks in a local store and reconcile them
 * with a remote web service when the user is logged in and the network is connected. Local writes
 * always happen first. Remote calls then send the stored copy and merge the server's answer back
 * into the store on realmScheduler(). Single-bookmark syncs fall back to the local bookmark on
 * remote errors, so callers still get a result offline. Push subscriptions for new chapters are
 * toggled per novel alongside these changes.
 */
package com.lanrevel.common.data.manager

import timber.log.Timber
import io.reactivex.rxjava3.kotlin.addTo
import com.lanrevel.common.data.DataManager
import com.lanrevel.common.data.model.db.Novel
import com.lanrevel.common.data.model.db.NovelBookmark
import com.lanrevel.common.data.model.response.WSResultResponse
import com.lanrevel.common.util.NetworkUtil
import com.lanrevel.common.util.PushUtil
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

fun DataManager.isNovelBookmark(novel: Novel): Boolean = this.novelBookmarkDS.findActiveOneByNovel(novel) != null

fun DataManager.isNovelBookmark(novelId: Int): Boolean = this.novelBookmarkDS.findActiveOneByNovel(novelId) != null

fun DataManager.addNovelBookmarkByNovel(novel: Novel): Completable = syncNovelBookmarkByNovel(novel).ignoreElement()

private fun DataManager.canSyncRemote(): Boolean = authManager.isLogged && NetworkUtil.isNetworkConnected(this.context)

/**
 * The local delete, chapter removal and push unsubscribe run at call time, not on subscription.
 * Remote delete errors become a success result, so the Completable still completes.
 */
fun DataManager.deleteNovelBookmarkByNovel(novel: Novel): Completable {
    this.novelBookmarkDS.deleteByNovel(novel)

    this.deleteChapters(novel.id)

    PushUtil.activeSubscribeNovelChapterNew(novel.id, false)

    if (!this.canSyncRemote()) return Completable.complete()
    return this.novelBookmarkWS.delete(novel.id).onErrorReturnItem(WSResultResponse(true)).ignoreElement()
}

fun DataManager.getFirstLocalBookmark(isAppendNovel: Boolean = false): NovelBookmark? {
    val nb = this.novelBookmarkDS.findFirst() ?: return null
    // The novel is attached only on request and may be null if it is not stored locally.
    if (isAppendNovel) nb.novel = getLocalNovel(nb.novelId)
    return nb
}

fun DataManager.getLocalNovelBookmark(novelId: Int): NovelBookmark? = this.novelBookmarkDS.findOneByNovelId(novelId)

fun DataManager.getLocalNovelBookmarks(isAppendNovel: Boolean = false): List<NovelBookmark> {
    val list = this.novelBookmarkDS.findAll().toMutableList()
    if (!isAppendNovel) return list
    list.forEach { it.novel = getLocalNovel(it.novelId) }
    // When novels are appended, bookmarks whose novel is not stored locally are dropped. Without
    // appending, every bookmark is returned.
    return list.filter { it.novel != null }
}

private fun DataManager.mapMergeNovelBookmark(bookmark: NovelBookmark): NovelBookmark {
    this.novelBookmarkDS.merge(bookmark)
    // Re-reads the row after merging. The !! throws if the merge left no bookmark for that
    // novelId.
    return getLocalNovelBookmark(bookmark.novelId)!!
}

private fun DataManager.mapMergeNovelBookmarks(bookmarks: List<NovelBookmark>): List<NovelBookmark> {
    this.novelBookmarkDS.mergeAll(bookmarks)
    // Returns the whole local list, not only the merged bookmarks.
    return getLocalNovelBookmarks()
}

/**
 * The pull runs before the push. defer delays reading local bookmarks until the pull has merged,
 * so the pushed list includes server data. syncFinishSubject emits only when both steps succeed.
 */
fun DataManager.sync(): Completable {
    if (!canSyncRemote()) return Completable.complete()

    return syncRemoteNovelBookmarksToLocal()
        .andThen(Completable.defer {
            syncLocalNovelBookmarksToRemote()
        })
        .doOnComplete {
            this.syncFinishSubject.onNext(true)
        }
}

fun DataManager.syncLocalNovelBookmarksToRemote(): Completable {
    Timber.d("syncLocalNovelBookmarksToRemote")
    return this.novelBookmarkDS.copyFindAll()
        .let {
            this.novelBookmarkWS.syncAll(it)
                .observeOn(realmScheduler())
        }
        .map { mapMergeNovelBookmarks(it) }
        .ignoreElement()
}

fun DataManager.syncNovelBookmark(novelBookmark: NovelBookmark): Single<NovelBookmark> {
    // Saving first ensures syncRemoteNovelBookmark finds a stored row to send.
    this.novelBookmarkDS.save(novelBookmark)

    return syncRemoteNovelBookmark(novelBookmark)
        .onErrorReturnItem(novelBookmark)
}

fun DataManager.syncNovelBookmarkByNovel(novel: Novel): Single<NovelBookmark> {
    return this.novelBookmarkDS.saveByNovel(novel).let {
        syncRemoteNovelBookmark(it)
            .onErrorReturnItem(it)
    }
}

fun DataManager.syncNovelBookmarkCurrentReading(novel: Novel) {
    // Fire-and-forget: nothing is synced when saveCurrentReading returns null, and the
    // subscription is held in disposable.
    this.novelBookmarkDS.saveCurrentReading(novel)?.let {
        syncRemoteNovelBookmark(it)
            .subscribe({}, { t -> t.printStackTrace() })
            .addTo(this.disposable)
    }
}

/**
 * Completes immediately when no local bookmark exists for novelId.
 */
fun DataManager.syncNovelBookmarkNotification(novelId: Int, isActive: Boolean): Completable =
    getLocalNovelBookmark(novelId)?.let { nb ->
        this.novelBookmarkDS.commit { nb.isNotificationActive = isActive }
        syncNovelBookmark(nb).ignoreElement()
    } ?: Completable.complete()

fun DataManager.syncRemoteNovelBookmark(bookmark: NovelBookmark): Single<NovelBookmark> {
    // The push subscription is updated even when the remote sync is skipped.
    PushUtil.activeSubscribeNovelChapterNew(bookmark.novelId, bookmark.isNotificationActive)

    if (!canSyncRemote()) return Single.just(bookmark)

    // The stored row is sent, not the argument. If no row is stored, the argument is returned
    // unchanged.
    val localCopy = this.novelBookmarkDS.copyFindOneByNovelId(bookmark.novelId) ?: return Single.just(bookmark)

    return novelBookmarkWS.syncOne(localCopy)
        .observeOn(realmScheduler())
        .map { mapMergeNovelBookmark(it) }
        .onErrorReturnItem(bookmark)
}

fun DataManager.syncRemoteNovelBookmarksToLocal(): Completable {
    Timber.d("syncRemoteNovelBookmarksToLocal")
    return this.novelBookmarkWS.getBookmarks()
        .observeOn(realmScheduler())
        .map { mapMergeNovelBookmarks(it) }
        .toObservable()
        .flatMapIterable { it }
        // Resolve each bookmark's novel locally or remotely, at most 5 at a time
        .flatMap({ bookmark ->
            (getLocalNovel(bookmark.novelId)?.let { Observable.just(it) }
                ?: getRemoteNovel(bookmark.novelId).toObservable())
                .observeOn(realmScheduler())
                .doOnNext { novel ->
                    this.novelDS.merge(novel!!, bookmark)
                    // With 20 bookmarks, at most 5 novel lookups are in flight at once, because
                    // the second argument caps concurrency.
                    PushUtil.activeSubscribeNovelChapterNew(bookmark.novelId, bookmark.isNotificationActive)
                }
        }, 5)
        .toList()
        .ignoreElement()
}
