/*
 * Provides one injected entry point for novel data, joining the local Realm data sources, the
 * remote web services and the JSON caches in preferences. Remote reads for genres and home data
 * write their results to preferences and fall back to that stored copy when the request fails.
 * Novel details fetched from the network are merged into the local store on the Realm scheduler
 * and then read back. Background subscriptions, such as the badge rebuild started at construction
 * and view-count uploads, are held in one shared CompositeDisposable.
 */
package com.lanrevel.common.data

import android.content.Context
import com.lanrevel.common.annotation.OpenClassOnDebug
import com.lanrevel.common.data.local.ChapterDS
import com.lanrevel.common.data.local.NovelBookmarkDS
import com.lanrevel.common.data.local.NovelDS
import com.lanrevel.common.data.local.PrefsHelper
import com.lanrevel.common.data.manager.buildNovelBadge
import com.lanrevel.common.data.model.db.Chapter
import com.lanrevel.common.data.model.db.Novel
import com.lanrevel.common.data.model.entity.Genre
import com.lanrevel.common.data.model.other.NovelFilter
import com.lanrevel.common.data.model.other.NovelFilterSortType
import com.lanrevel.common.data.model.response.WSHomeDataResponse
import com.lanrevel.common.data.remote.ChapterWS
import com.lanrevel.common.data.remote.CommentWS
import com.lanrevel.common.data.remote.CommonWS
import com.lanrevel.common.data.remote.ImgurWS
import com.lanrevel.common.data.remote.NovelBookmarkWS
import com.lanrevel.common.data.remote.NovelReviewWS
import com.lanrevel.common.data.remote.NovelWS
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.util.rx.scheduler.SchedulerUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Most members forward to NovelDS or a web service; the ones that touch Realm objects expect to
 * run on the Realm scheduler.
 */
@OpenClassOnDebug
class DataManager @Inject constructor(
    @ApplicationContext val context: Context,
    private val prefs: PrefsHelper,
    val realmManager: RealmManager,
    val appManager: AppManager,
    val authManager: AuthManager,
    val commonWS: CommonWS,
    val novelWS: NovelWS,
    val chapterWS: ChapterWS,
    val novelBookmarkWS: NovelBookmarkWS,
    val novelReviewWS: NovelReviewWS,
    val commentWS: CommentWS,
    val imgurWS: ImgurWS
) {

    /**
     * Holds every subscription this class starts itself, so disposing it stops the badge timer and
     * any pending view-count updates.
     */
    val disposable = CompositeDisposable()

    /**
     * The three data sources come from their shared singletons, not from injection.
     */
    val novelDS: NovelDS = NovelDS.instance
    val chapterDS: ChapterDS = ChapterDS.instance
    val novelBookmarkDS: NovelBookmarkDS = NovelBookmarkDS.instance

    /**
     * PublishSubject only delivers values emitted after a subscriber attaches; nothing is replayed
     * to late subscribers.
     */
    val syncFinishSubject: Subject<Boolean> = PublishSubject.create()
    val novelBadgeSubject: Subject<Int> = PublishSubject.create()
    val novelNowBadgeSubject: Subject<Int> = PublishSubject.create()
    val novelChaptersDeletedSubject: Subject<Int> = PublishSubject.create()

    /**
     * The initial delay of 0 runs the first badge rebuild as soon as the manager is built, then
     * every 10 minutes on the Realm scheduler.
     */
    init {
        // rebuild novel badges every 10 minutes
        Observable.interval(0, 10, TimeUnit.MINUTES)
            .observeOn(realmScheduler())
            .flatMapCompletable { buildNovelBadge() }
            .compose(SchedulerUtils.ioCompleteToMain())
            .subscribe({}, { it.printStackTrace() }).addTo(disposable)
    }

    // rx specific
    fun <T : Any> Single<T>.observeOnRealm(): Single<T> = observeOn(realmScheduler())

    fun realmScheduler() = realmManager.scheduler()

    fun onSingleRealm(delay: Long = 0) = realmManager.onSingleRealm(delay)

    /**
     * Only writes when a badge is set, so novels with badge 0 cause no store update.
     */
    fun clearNovelBadge(novel: Novel) {
        if (novel.badge > 0) {
            novelDS.clearBadge(novel)
        }
    }

    /**
     * Skips the write when the stored badge already equals the new value.
     */
    fun saveNovelBadge(novel: Novel, badge: Int) {
        if (novel.badge != badge) {
            novelDS.saveBadge(novel, badge)
        }
    }

    fun saveNovelLastChapterRead(novel: Novel, chapter: Chapter?) {
        novelDS.saveLastChapterRead(novel, chapter)
    }

    fun clearNovelLastChapterRead(novel: Novel) {
        novelDS.clearLastChapterRead(novel)
    }

    fun saveNovelRecent(novel: Novel) {
        novelDS.saveRecent(novel)
    }

    fun deleteNovelRecent(novel: Novel) {
        novelDS.clearRecent(novel)
    }

    fun storeNovelIfNeeded(novel: Novel) {
        novelDS.storeIfNeeded(novel)
    }

    /**
     * Merges the incoming novel with the stored copy that has the same id; that lookup returns
     * null when the novel is not stored yet.
     */
    fun mergeNovel(novel: Novel) {
        novelDS.merge(novel, novelDS.findOneById(novel.id))
    }

    /**
     * Cached genres win; only with no cache is the remote call made, and a failure there yields an
     * empty list, not an error.
     */
    fun getGenres(): Single<List<Genre>> =
        prefs.getListJson<Genre>(PREF_KEY_GENRES, Genre::class.java)?.let { Single.just(it) } ?: getRemoteGenres().onErrorReturnItem(listOf())

    fun getLocalNovel(id: Int): Novel? = novelDS.findOneById(id)

    fun getNovelNow(): Novel? = novelDS.findNow()

    fun getNovelRecent(): List<Novel> = novelDS.findRecent()

    /**
     * On failure the cached list is returned if present; otherwise the original error is passed
     * on.
     */
    fun getRemoteGenres(): Single<List<Genre>> = commonWS.getGenres().doOnSuccess { genres -> prefs.putListJson(PREF_KEY_GENRES, Genre::class.java, genres) }.onErrorResumeNext { t -> prefs.getListJson<Genre>(PREF_KEY_GENRES, Genre::class.java)?.let { Single.just(it) } ?: Single.error(t) }

    fun getRemoteHomeData(): Single<List<WSHomeDataResponse>> = commonWS.getHomeData().doOnSuccess { homeData -> prefs.putListJson(PREF_KEY_HOME_DATA, WSHomeDataResponse::class.java, homeData) }.onErrorResumeNext { t -> prefs.getListJson<WSHomeDataResponse>(PREF_KEY_HOME_DATA, WSHomeDataResponse::class.java)?.let { Single.just(it) } ?: Single.error(t) }

    /**
     * Genre ids are joined with commas, so genres with ids 3 and 7 send "3,7".
     */
    fun getRemoteNovels(genres: List<Genre>, page: Int): Single<List<Novel>> = novelWS.getNovels(genres.joinToString(",") { "${it.id}" }, page = page)

    fun getRemoteNovels(sortType: NovelFilterSortType, page: Int): Single<List<Novel>> = novelWS.getNovels(sortType.params(), page = page)

    fun getRemoteNovels(novelFilter: NovelFilter, page: Int): Single<List<Novel>> = novelWS.getNovels(novelFilter.params(), page = page)

    /**
     * The merge and re-read run on the Realm scheduler; the returned Novel is the stored object,
     * and the non-null assertion throws if the merge left nothing under that id.
     */
    fun getRemoteNovel(id: Int): Single<Novel> = novelWS.getNovel(id).observeOnRealm().map { novel -> novel.apply { isFetchedInfo = true }.also { novel -> mergeNovel(novel) }; getLocalNovel(id)!! }

    fun getRemoteNovelsByAuthor(author: String): Single<List<Novel>> = novelWS.getNovels(mapOf("author" to author), limit = 100)

    fun getRemoteNovelsByRecommend(): Single<List<Novel>> = novelWS.getRecommendNovels()

    /**
     * A blank query returns an empty list without a network call.
     */
    fun getRemoteSuggestNovels(q: String): Single<List<Novel>> = if (q.isBlank()) Single.just(listOf()) else novelWS.getSuggestNovels(q)

    /**
     * Sends the pending count plus this value; success resets the pending count to 0, and failure
     * adds the value to it. With 2 pending and value 1, 3 is sent, and a failure leaves 3 pending
     * for the next call.
     */
    fun increaseNovelViewsWithValue(novel: Novel, value: Int) {
        if (value == 0) return

        storeNovelIfNeeded(novel)

        novelWS.increaseView(novel.id, novel.viewCountToIncrease + value)
            .observeOn(realmScheduler())
            .subscribe({ novelDS.update(novel) { it.viewCountToIncrease = 0 } }, { novelDS.update(novel) { it.viewCountToIncrease += value } })
            .addTo(disposable)
    }

    /**
     * Does nothing when no local novel has this id.
     */
    fun increaseCommentCount(novelId: Int, count: Int) {
        novelDS.findOneById(novelId)?.let {
            increaseCommentCount(it, count)
        }
    }

    fun increaseCommentCount(novel: Novel, count: Int) = novelDS.increaseCommentCount(novel, count)


    /**
     * Preference keys for the cached home data and genre JSON lists.
     */
    companion object {
        const val PREF_KEY_HOME_DATA = "PREF_KEY_HOME_DATA"
        const val PREF_KEY_GENRES = "PREF_KEY_GENRES"
    }
}
