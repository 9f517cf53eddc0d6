/*
 * Keeps badge values for locally stored novels and announces each change on subjects.
 * applyNovelBadge sets one badge directly. buildNovelBadge sends each recent or bookmarked novel's
 * id and chapter count to the server. It saves each returned badge on the realm scheduler and
 * emits on novelBadgeSubject, and also on novelNowBadgeSubject for the current novel.
 */
package com.lanrevel.common.data.manager

import com.lanrevel.common.data.DataManager
import com.lanrevel.common.data.model.entity.NovelBadge
import com.lanrevel.common.util.NetworkUtil
import io.reactivex.rxjava3.core.Completable

fun DataManager.applyNovelBadge(novelId: Int, badge: Int) {
    // If the novel is not stored locally, nothing is saved or emitted.
    getLocalNovel(novelId)?.let {
        saveNovelBadge(it, badge)
        novelBadgeSubject.onNext(novelId)
    }
}

fun DataManager.buildNovelBadge(): Completable {
    // When offline, the call completes at once and leaves stored badges as they are.
    if (!NetworkUtil.isNetworkConnected(context)) {
        return Completable.complete()
    }

    // Read before the request, so the check below compares against the novel that is current when
    // the call is made.
    val novel = getNovelNow()
    // Recent novels and bookmarked novels, each novel only once
    val novels = getNovelRecent() + getLocalNovelBookmarks(true).mapNotNull { it.novel }
    val db = novels
        .distinctBy { it.id }
        .map { NovelBadge(it.id, it.chapterCount) }

    return novelWS.getNovelBadge(db)
        .observeOn(realmScheduler())
        .onErrorReturnItem(emptyList())
        .doOnSuccess { list ->
            for (novelBadge in list) {
                // Badges for ids not found in novelDS are skipped.
                novelDS.findOneById(novelBadge.novelId)?.let {
                    saveNovelBadge(it, novelBadge.badge)
                    novelBadgeSubject.onNext(novelBadge.novelId)

                    if (novel != null && novel.id == novelBadge.novelId) {
                        novelNowBadgeSubject.onNext(novelBadge.badge)
                    }
                }
            }
        }
        .ignoreElement()
}
