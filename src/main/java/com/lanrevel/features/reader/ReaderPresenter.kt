/*
 * Drives the chapter reader. It works out which novel and chapter to open, builds the chapter's
 * content through ContentBuilder into the inner ReaderDS source that the view pages through, and
 * looks up the neighbouring chapters so that the first and last reader positions turn into chapter
 * changes. Loading runs as Rx chains that move between the Realm scheduler and the main thread.
 * Separate CompositeDisposables hold the neighbour lookups, pre-builds, content builds and
 * new-data work, so each kind can be cancelled alone. It also feeds SpeechManager the current page
 * text and maps its playback callbacks onto the view. The expected order is onNewData, then
 * onCreate (which runs processNewData), then the onResume, onPause and detachView lifecycle calls.
 */
package com.lanrevel.features.reader

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import com.lanrevel.common.R
import com.lanrevel.common.ads.AdsManager
import com.lanrevel.common.base.BasePresenter
import com.lanrevel.common.data.AppManager
import com.lanrevel.common.data.DataManager
import com.lanrevel.common.data.RealmManager
import com.lanrevel.common.data.SpeechManager
import com.lanrevel.common.data.ThemeManager
import com.lanrevel.common.data.manager.readChapter
import com.lanrevel.common.data.manager.readNovelLastChapter
import com.lanrevel.common.data.manager.getLocalChapter
import com.lanrevel.common.data.manager.getChapter
import com.lanrevel.common.data.manager.getNextChapter
import com.lanrevel.common.data.manager.getPrevChapter
import com.lanrevel.common.data.manager.syncNovelBookmarkCurrentReading
import com.lanrevel.common.data.model.db.Chapter
import com.lanrevel.common.data.model.db.Novel
import com.lanrevel.common.data.model.other.ChapterReport
import com.lanrevel.common.data.model.other.ReaderMoreItem
import com.lanrevel.common.data.model.theme.ThemeSetting
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.injection.ConfigPersistent
import com.lanrevel.common.ui.others.ErrorView
import com.lanrevel.common.util.NetworkUtil
import com.lanrevel.common.util.extenstions.addTo
import com.lanrevel.common.util.extenstions.isFoundID
import com.lanrevel.common.util.extenstions.copy
import com.lanrevel.common.util.rx.scheduler.SchedulerUtils
import com.lanrevel.features.reader.reader_view.ContentBuilder
import com.lanrevel.features.reader.reader_view.ReaderDataSource
import com.lanrevel.features.reader.reader_view.ReaderItemView
import com.lanrevel.features.reader.reader_view.ReaderListener
import com.lanrevel.speech.SpeechSessionService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.realm.RealmChangeListener
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * It acts as ErrorView.ErrorListener for retry and offline callbacks and as ReaderListener for
 * page changes from the reader view. view is nullable everywhere, so each UI call is skipped while
 * no view is attached.
 */
@ConfigPersistent
class ReaderPresenter @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appManager: AppManager,
    private val dataManager: DataManager,
    private val realmManager: RealmManager,
    private val themeManager: ThemeManager,
    private val speechManager: SpeechManager,
    private val adsManager: AdsManager
) : BasePresenter<ReaderMvpView>(), ErrorView.ErrorListener, ReaderListener {

    /**
     * Detached copy of the chapter on screen. chapterChangeListener replaces it with fresh copies,
     * and it is set to null when it turns invalid or when the novel's chapters are deleted.
     */
    private var chapter: Chapter? = null
    /**
     * Non-null only while a progress-bar jump is loading, so onReloadData can retry by index.
     * onFetchedChapter sets it back to null.
     */
    private var chapterIndex: Double? = null
    /**
     * Guard checked by fetchChapter. beforeFetchChapter sets it, and only afterFetchChapter or
     * onReaderError clear it.
     */
    private var isChapterFetching = false
    /**
     * True from the start of processNewData until its subscriber runs. While it is true, onResume
     * does not start a second chapter fetch.
     */
    private var isNewDataProcessing = false
    /**
     * Neighbour found by fetchNextChapter. Null means it is still being looked up or there is
     * none, and the next button is disabled in that case.
     */
    private var nextChapter: Chapter? = null
    /**
     * Assigned in fetchNovel and onResume. Reading it before either has run throws, which is why
     * novelTitle checks isInitialized.
     */
    private lateinit var novel: Novel
    private var prevChapter: Chapter? = null
    /**
     * Chapters shown since the last onPause. onFetchedChapter increments it, and onPause passes it
     * to the view counter and resets it.
     */
    private var viewCount = 0
    /**
     * Holds the next and previous chapter lookups. Each navigation and each fresh chapter load
     * clears it.
     */
    private val nextPrevDisposable = CompositeDisposable()
    /**
     * Holds content pre-builds for the neighbouring chapters, cleared together with
     * nextPrevDisposable.
     */
    private val nextPrevContentDisposable = CompositeDisposable()
    /**
     * Holds the content build of the current chapter. It is cleared before each new build so an
     * older build cannot finish after a newer one.
     */
    private val contentDisposable = CompositeDisposable()
    private val processNewDataDisposable = CompositeDisposable()
    /**
     * -1 until onNewData supplies real ids. getLocalNovel may overwrite it with a resolved novel's
     * id.
     */
    private var novelId = -1
    private var chapterId = -1
    /**
     * Every chapter id passed to setChapterId, duplicates included. Listeners can then be removed
     * from all chapters visited, not just the current one. This class never clears the list.
     */
    private var chapterIds = mutableListOf<Int>()
    /**
     * Built once with the theme setting current when the presenter is created. It owns the paged
     * content that ReaderDS and speech read by position.
     */
    private val contentBuilder = ContentBuilder(context, themeManager.setting)
    private val readerDS = ReaderDS()
    /**
     * Keeps novel in sync with Realm. A change is copied only when its id matches the novel
     * already held.
     */
    private val novelChangeListener: RealmChangeListener<Novel> = RealmChangeListener {
        if (novel.id == it.id) {
            novel = it.copy()
        }
    }
    /**
     * Both objects must still be valid before their ids are compared, because reading fields of a
     * deleted Realm object fails.
     */
    private val chapterChangeListener: RealmChangeListener<Chapter> = RealmChangeListener {
        if (chapter != null && chapter!!.isValid && it.isValid) {
            if (chapter?.id == it.id) {
                chapter = it.copy()
            }
        }
    }
    /**
     * Gives SpeechManager read-only access to reader state. Each getter returns a default when no
     * chapter is loaded yet.
     */
    private val speechDataSource: SpeechManager.SpeechDataSource = object : SpeechManager.SpeechDataSource {
        override fun canShowAdsInterstitial(): Boolean {
            return adsManager.canShowInterstitialReader()
        }

        // Speech text of the page the chapter is on, taken from contentBuilder by position. It is
        // an empty string when no chapter is loaded.
        override val chapterContent: String get() {
            return chapter?.let {
                contentBuilder.getSpeechContent(it.currentPage)
            } ?: ""
        }

        override val chapterPage: Int get() {
            return chapter?.currentPage ?: 0
        }

        override val chapterTitle: String get() {
            return chapter?.name ?: ""
        }

        // Falls back to the app name until fetchNovel or onResume has assigned novel.
        override val novelTitle: String get() {
            return if (::novel.isInitialized) novel.getTitle(context).toString()
            else context.getString(R.string.app_name)
        }

        // True one position before the trailing item that would trigger goNextChapter.
        override fun isReaderNearLastPage(): Boolean {
            return readerDS.isNearLastPage(chapter?.currentPage ?: 0)
        }
    }
    /**
     * Maps speech state onto the view. Play and stop buttons are always shown as opposites: paused
     * or stopped shows play, playing or resumed shows stop.
     */
    private val speechListener: SpeechManager.SpeechListener = object : SpeechManager.SpeechListener {
        override fun onInit() {
            view?.showSpeech(true)
            view?.showSpeechLoading(true)
        }

        // Resets every speech control to its idle state before showing the error.
        override fun onInitError(throwable: Throwable) {
            view?.showSpeechLoading(false)
            view?.showSpeechPlay(true)
            view?.showSpeechStop(false)
            view?.showSpeech(false)
            view?.showError(throwable)
        }

        // Banner ads and SpeechSessionService start only when the app is in the foreground and the
        // media-playback foreground-service permission is granted.
        override fun onInitSuccess() {
            Timber.d("[SpeechManager.SpeechListener] onInitSuccess()")
            view?.enableButtonSpeech(true)
            view?.showSpeechLoading(false)
            if (!appManager.isAppInBackground && speechManager.hasForegroundServiceMediaPlaybackPermission()) {
                Timber.d("[SpeechManager.SpeechListener] onInitSuccess() startForegroundService")
                view?.loadSpeechBannerAds()
                SpeechSessionService.start(context)
            }
        }

        override fun onPause() {
            view?.showSpeechPlay(true)
            view?.showSpeechStop(false)
        }

        override fun onPlay() {
            view?.showSpeechPlay(false)
            view?.showSpeechStop(true)
        }

        override fun onReaderNextPage() {
            view?.showReaderNextPage()
        }

        // Redraws the reader at chapter.currentPage. It does nothing when no chapter is loaded.
        override fun onReaderReloadCurrentPage() {
            reloadReaderAtCurrentPage()
        }

        override fun onResume() {
            view?.showSpeechPlay(false)
            view?.showSpeechStop(true)
        }

        override fun onShowAds(callback: Runnable) {
            view?.showInterstitial(callback)
        }

        override fun onSpeakContent(content: String) {
            view?.showSpeechSpeakContent(content)
        }

        // Besides resetting the controls, it stops the session service that onInitSuccess may have
        // started.
        override fun onStop() {
            view?.showSpeechPlay(true)
            view?.showSpeechStop(false)
            view?.showSpeech(false)
            SpeechSessionService.stop(context)
        }

        override fun onTrack(msg: String) {
            track(name = msg, isIncludeSpeedSettings = true)
        }
    }

    /**
     * Ends a fetch. Speech resumes 500 ms later, which pairs with the speechPause in
     * beforeFetchChapter.
     */
    private fun afterFetchChapter() {
        isChapterFetching = false
        Handler(Looper.getMainLooper()).postDelayed({ speechManager.speechPlay() }, 500)
    }

    /**
     * Runs on the main thread before each chapter load. It sets the fetch guard, empties the
     * content, and asks the view to reload with ReaderDS's sizes, which still describe the
     * previous build. It then pauses speech and moves the change listener to the current
     * chapterId. fetchChapter calls setChapterId first, so the listener goes to the new chapter.
     */
    private fun beforeFetchChapter() {
        isChapterFetching = true
        contentBuilder.clear()
        reloadReader()
        speechManager.speechPause()
        updateChapterChangeListener()
    }

    /**
     * Takes the values as arguments, so resetting viewCount right after the call does not change
     * what is written. When the novel is not stored locally nothing is written, and any error is
     * turned into Unit. The subscription is added to appManager, not to this presenter's
     * disposables.
     */
    private fun doPauseInRealmBackground(novelId: Int, chapter: Chapter?, currentPage: Int, viewCount: Int) {
        dataManager.onSingleRealm()
            .map {
                val novel = dataManager.getLocalNovel(novelId) ?: return@map Unit
                dataManager.readChapter(chapter, currentPage)
                dataManager.readNovelLastChapter(novel, chapter)
                dataManager.clearNovelBadge(novel)
                dataManager.syncNovelBookmarkCurrentReading(novel)
                dataManager.increaseNovelViewsWithValue(novel, viewCount)
                Unit
            }
            .onErrorReturnItem(Unit)
            .subscribe()
            .addTo(appManager)
    }

    /**
     * Iterates over a copy of the id list. Ids whose chapter is no longer stored locally are
     * skipped.
     */
    private fun doRemoveChapterChangeListener(chapterIds: List<Int>) {
        chapterIds.toList().mapNotNull { dataManager.getLocalChapter(it) }.forEach {
            it.removeAllChangeListeners()
        }
    }

    /**
     * First checks on the Realm thread whether the chapter is missing locally or has images. Only
     * then does it show the loader early, so a stored text-only chapter opens without that
     * spinner. It then calls beforeFetchChapter on the main thread, loads the chapter on the Realm
     * scheduler, and hands it to onFetchedChapter. Failures go to onReaderError.
     */
    private fun fetchChapter(chapterId: Int = -1, isPrev: Boolean = false, isNext: Boolean = false) {
        // A request made during another fetch is dropped without recording its id.
        if (isChapterFetching) return
        setChapterId(value = chapterId)
        disposable.add(
            dataManager.onSingleRealm()
                .map {
                    val chapter = dataManager.getLocalChapter(chapterId)
                    chapter == null || chapter.contentImageCount > 0
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    if (it) startReaderLoading()
                    beforeFetchChapter()
                }
                .observeOn(dataManager.realmScheduler())
                .flatMap { dataManager.getChapter(novelId, chapterId) }
                .map { it as Chapter }
                .compose(SchedulerUtils.ioToMain())
                .subscribe({ onFetchedChapter(chapter = it, isPrev = isPrev, isNext = isNext) }, { onReaderError(it) })
        )
    }

    /**
     * Used for progress-bar jumps. Unlike fetchChapter it has no guard check, and it calls
     * readChapter with page 1 before the chapter is shown.
     */
    private fun fetchChapterByIndex(index: Double) {
        chapterIndex = index
        startReaderLoading()
        beforeFetchChapter()
        disposable.add(
            dataManager.getChapter(novelId, index)
                .map { it as Chapter }
                .observeOn(dataManager.realmScheduler())
                .doOnSuccess { dataManager.readChapter(it, 1) }
                .compose(SchedulerUtils.ioToMain())
                .subscribe({ chapter -> onFetchedChapter(chapter = chapter, isPrev = false, isNext = false) }, { onReaderError(it) })
        )
    }

    /**
     * Shows an interstitial sized by the chapter's contentCount. The fetch runs only when the view
     * invokes the callback.
     */
    private fun fetchChapterWithAds(chapter: Chapter, isPrev: Boolean = false, isNext: Boolean = false) = view?.showInterstitial(chapter.contentCount, Runnable { fetchChapter(chapterId = chapter.id, isPrev = isPrev, isNext = isNext) })

    /**
     * Clears nextChapter first, so the next button is disabled and the last title set while the
     * lookup runs. A failed lookup leaves it null.
     */
    private fun fetchNextChapter() {
        val current = chapter?.takeIf { true } ?: return
        onFetchedNextChapter(chapter = null)
        nextPrevDisposable.add(
            dataManager.onSingleRealm()
                .flatMap { dataManager.getNextChapter(current) }
                .map { it as Chapter }
                .compose(SchedulerUtils.ioToMain())
                .subscribe({ chapter: Chapter ->
                    onFetchedNextChapter(chapter = chapter)
                    // Content is pre-built only for a neighbour that was found.
                    preBuildNextPrevContent(chapter = chapter)
                }, { ignore: Throwable? -> onFetchedNextChapter(chapter = null) })
        )
    }

    /**
     * Works in two stages. The local novel is copied, shown and used for progress right away, and
     * the remote novel then replaces it. Listeners are removed before novelChangeListener is
     * added, so repeated calls keep one listener. A remote failure is only printed.
     */
    private fun fetchNovel() {
        disposable.add(
            dataManager.onSingleRealm()
                .map {
                    val localNovel = getLocalNovel()
                    localNovel.removeAllChangeListeners()
                    localNovel.addChangeListener(novelChangeListener)
                    novel = localNovel.copy()
                    Unit
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    view?.showNovel(novel = novel)
                    showReadProgress()
                }
                .flatMap { dataManager.getRemoteNovel(novelId) }
                .map { it as Novel }
                .compose(SchedulerUtils.ioToMain())
                .subscribe({
                    novel = it
                    showReadProgress()
                }, { it.printStackTrace() })
        )
    }

    /**
     * Mirrors fetchNextChapter for the previous chapter and the first title.
     */
    private fun fetchPrevChapter() {
        val current = chapter?.takeIf { true } ?: return
        onFetchedPrevChapter(chapter = null)
        nextPrevDisposable.add(
            dataManager.onSingleRealm()
                .flatMap { dataManager.getPrevChapter(current) }
                .map { it as Chapter }
                .compose(SchedulerUtils.ioToMain())
                .subscribe({ chapter: Chapter ->
                    onFetchedPrevChapter(chapter = chapter)
                    preBuildNextPrevContent(chapter = chapter)
                }, { ignore: Throwable? -> onFetchedPrevChapter(chapter = null) })
        )
    }

    /**
     * Tries, in order, the novel for novelId, the novel of the local chapter for chapterId, and
     * getNovelNow. novelId is then set to whichever was found. If all three return null, the !!
     * throws.
     */
    private fun getLocalNovel(): Novel {
        var localNovel = dataManager.getLocalNovel(novelId)
        if (localNovel == null && chapterId.isFoundID()) {
            val localChapter = dataManager.getLocalChapter(chapterId)
            if (localChapter != null) localNovel = dataManager.getLocalNovel(localChapter.novelId)
        }
        if (localNovel == null) localNovel = dataManager.getNovelNow()
        novelId = localNovel!!.id
        return localNovel
    }

    /**
     * Cancels pending neighbour work and acts 50 ms later. A known neighbour goes through
     * fetchChapterWithAds. Otherwise, if the chapter's r id is valid, it is recorded with
     * setChapterId and fetched when online. When offline, the id is still recorded, so a later
     * reload targets that chapter.
     */
    private fun goNextChapter() {
        nextPrevDisposable.clear()
        nextPrevContentDisposable.clear()
        Handler(Looper.getMainLooper()).postDelayed({
            if (nextChapter != null) fetchChapterWithAds(chapter = nextChapter!!, isPrev = false, isNext = true)
            else if (chapter != null && chapter!!.r?.isFoundID() == true) {
                setChapterId(value = chapter!!.r!!)
                if (NetworkUtil.isNetworkConnected(context)) fetchChapter(chapterId = chapterId, isPrev = false, isNext = false)
                else onOfflineError(context = context)
            }
        }, 50)
    }

    /**
     * isFromUser picks the flags. From the prev button the call is isPrev=false and isNext=true.
     * From swiping onto position 0 it is isPrev=true and isNext=false, so onFetchedChapter opens
     * the previous chapter at its last page. The fallback through the chapter's l id passes both
     * as false.
     */
    private fun goPrevChapter(isFromUser: Boolean = true) {
        nextPrevDisposable.clear()
        nextPrevContentDisposable.clear()
        Handler(Looper.getMainLooper()).postDelayed({
            if (prevChapter != null) fetchChapterWithAds(chapter = prevChapter!!, isPrev = !isFromUser, isNext = isFromUser)
            else if (chapter != null && chapter!!.l?.isFoundID() == true) {
                setChapterId(value = chapter!!.l!!)
                if (NetworkUtil.isNetworkConnected(context)) fetchChapter(chapterId = chapterId, isPrev = false, isNext = false)
                else onOfflineError(context = context)
            }
        }, 50)
    }

    /**
     * Sets this.chapter and clears chapterIndex before the content is built. On success it shows
     * the chapter, restarts both neighbour lookups and counts one view. Build failures go to
     * onReaderError.
     */
    private fun onFetchedChapter(chapter: Chapter, isPrev: Boolean = false, isNext: Boolean = false) {
        track(name = "onFetchedChapter_" + chapter.id)
        chapterIndex = null
        this.chapter = chapter
        contentDisposable.clear()
        startReaderLoading()
        contentDisposable.add(
            dataManager.onSingleRealm()
                .map {
                    // Only a forward move calls readChapter with page 1 for the new chapter.
                    if (isNext) {
                        dataManager.readChapter(chapter, 1)
                    }
                }
                .flatMapCompletable { contentBuilder.build(chapter = chapter) }
                .observeOn(dataManager.realmScheduler())
                .doOnComplete { readerDS.reload() }
                .compose(SchedulerUtils.ioCompleteToMain())
                .subscribe({
                    stopReaderLoading()
                    showChapter(chapter = chapter)
                    showReadProgress()
                    // Old neighbour work is cancelled because it was tied to the previous chapter.
                    nextPrevDisposable.clear()
                    nextPrevContentDisposable.clear()
                    fetchNextChapter()
                    fetchPrevChapter()
                    if (isPrev) {
                        // onPageChanged treats positions 0 and itemCount-1 as chapter changes, so
                        // itemCount-2 is the last position that stays inside the chapter. For
                        // example, itemCount 12 opens at position 10.
                        val currentPage = readerDS.itemCount - 2
                        onPageChanged(currentPage)
                        view?.showReaderPage(currentPage)
                    }
                    // Counted only after the content has built and been shown.
                    viewCount++
                    afterFetchChapter()
                }, { e -> onReaderError(error = e) })
        )
    }

    /**
     * With no next chapter, the last title reads completed only when the current chapter is the
     * novel's latestChapterId and the novel isFull. Otherwise it reads to be continued. The title
     * is blank when a next chapter exists, or when the chapter has a valid r id but the device is
     * offline.
     */
    private fun onFetchedNextChapter(chapter: Chapter?) {
        Timber.d("onFetchedNextChapter: " + chapter?.name)
        nextChapter = chapter
        if (chapter == null) {
            readerDS.lastTitle = (this.chapter != null && this.chapter!!.id == novel.latestChapterId && novel.isFull)
            .let {
                if (it) context.getString(R.string.completed)
                else context.getString(R.string.to_be_continued)
            }
        } else {
            readerDS.lastTitle = ""
        }
        if (this.chapter != null && this.chapter!!.r?.isFoundID() == true && NetworkUtil.isNetworkConnected(context).not()) {
            readerDS.lastTitle = ""
        }
        // Redraws the trailing item 100 ms later so it shows the new title.
        Handler(Looper.getMainLooper()).postDelayed({ view?.reloadReaderAtPosition(readerDS.itemCount - 1) }, 100)
        view?.enableButtonNext(chapter?.let { true } ?: false)
    }

    /**
     * With no previous chapter, the first item shows the novel title. It is blank when a previous
     * chapter exists, or when the chapter has a valid l id but the device is offline.
     */
    private fun onFetchedPrevChapter(chapter: Chapter?) {
        Timber.d("onFetchedPrevChapter: " + chapter?.name)
        prevChapter = chapter
        readerDS.firstTitle = chapter?.let { "" } ?: novel.getTitle(context).toString()
        if (this.chapter != null && this.chapter!!.l?.isFoundID() == true && NetworkUtil.isNetworkConnected(context).not()) {
            readerDS.firstTitle = ""
        }
        Handler(Looper.getMainLooper()).postDelayed({ view?.reloadReaderAtPosition(position = 0) }, 100L)
        view?.enableButtonPrev(chapter?.let { true } ?: false)
    }

    /**
     * Clears the fetch guard so a retry can run, stops speech and shows the bar so the error
     * controls can be reached.
     */
    fun onReaderError(error: Throwable) {
        Timber.d("onReaderError: " + error.message)
        error.printStackTrace()
        isChapterFetching = false
        stopReaderLoading()
        speechManager.speechStop()
        view?.showReaderError(error)
        view?.showBar(true)
    }

    /**
     * Uses the static ContentBuilder.preBuild with the current theme and ignores both success and
     * failure. Navigation clears it through nextPrevContentDisposable.
     */
    private fun preBuildNextPrevContent(chapter: Chapter) {
        nextPrevContentDisposable.add(
            dataManager.onSingleRealm()
                .flatMapCompletable { ContentBuilder.preBuild(context = context, themeSetting = themeManager.setting, chapter = chapter) }
                .compose(SchedulerUtils.ioCompleteToMain())
                .subscribe({}, {})
        )
    }

    /**
     * Drops other novels' content on the Realm thread, treating errors as done, then fetches the
     * novel and chapter. The flag goes back to false as soon as those fetches are started, not
     * when they finish.
     */
    private fun processNewData() {
        isNewDataProcessing = true
        processNewDataDisposable.add(
            dataManager.onSingleRealm()
                .map { contentBuilder.clearAnotherNovels(novelInfoId = novelId) }
                .onErrorReturnItem(Unit)
                .compose(SchedulerUtils.ioToMain())
                .subscribe {
                    fetchNovel()
                    fetchChapter(chapterId = chapterId)
                    isNewDataProcessing = false
                }
        )
    }

    /**
     * Passes ReaderDS's previous and current item counts so the view can tell how the list size
     * changed.
     */
    private fun reloadReader() {
        view?.reloadReader(oldSize = readerDS.oldSize, newSize = readerDS.newSize)
    }

    private fun reloadReaderAtCurrentPage() {
        chapter?.let {
            view?.reloadReaderAtPosition(chapter!!.currentPage)
        }
    }

    private fun removeChapterChangeListener(chapterIds: List<Int>) {
        realmManager.runOnRealmThread { doRemoveChapterChangeListener(chapterIds = chapterIds) }
    }

    private fun removeNovelChangeListener(novelId: Int) {
        realmManager.runOnRealmThread { dataManager.getLocalNovel(novelId)?.removeAllChangeListeners() }
    }

    /**
     * Every id also goes onto chapterIds, so listener cleanup covers chapters left behind.
     */
    private fun setChapterId(value: Int) {
        this.chapterId = value
        chapterIds.add(value)
    }

    private fun showChapter(chapter: Chapter) {
        Timber.d("showChapter() > page: " + chapter.currentPage)
        reloadReader()
        view?.reloadThemeSetting(setting = themeManager.setting)
        view?.showReaderPage(page = chapter.currentPage)
        view?.showChapter(chapter = chapter)
        view?.showBar(false)
    }

    /**
     * Progress is the chapter's index divided by chapterCount, rounded to a percent. For example,
     * index 45 of 300 gives 0.15, which shows as 15. Nothing happens without a chapter.
     */
    private fun showReadProgress() {
        val progress = chapter?.let { chapter!!.index.toFloat() / novel.chapterCount.toFloat() } ?: return
        view?.showReadProgress(Math.round(progress * 100))
    }

    private fun startReaderLoading() {
        view?.showReaderLoading(true)
    }

    private fun stopReaderLoading() {
        view?.showReaderLoading(false)
    }

    /**
     * Every event carries novelId and chapterId. isAdsShow is added only when a reader
     * interstitial can be shown, and theme or speech settings are added only on request.
     */
    private fun track(name: String, isIncludeThemeSettings: Boolean = false, isIncludeSpeedSettings: Boolean = false) {
        val params = mutableMapOf<String, String>().apply {
            put("novelId", novelId.toString())
            put("chapterId", chapterId.toString())
            if (adsManager.canShowInterstitialReader()) put("isAdsShow", "true")
            if (isIncludeThemeSettings) put("theme", themeManager.setting.toString())
            if (isIncludeSpeedSettings) put("speech", speechManager.setting.toString())
        }
        appManager.trackEvent("[Reader] $name", params)
    }

    /**
     * Runs on the Realm thread. Listeners are stripped from every visited chapter before
     * chapterChangeListener is attached to the current chapterId.
     */
    private fun updateChapterChangeListener() {
        realmManager.runOnRealmThread {
            doRemoveChapterChangeListener(chapterIds)
            dataManager.getLocalChapter(this.chapterId)?.addChangeListener(chapterChangeListener)
        }
    }

    /**
     * Removes Realm listeners on the Realm thread, cancels every queue this class owns, and shuts
     * down speech and reader ads.
     */
    override fun detachView() {
        super.detachView()
        removeNovelChangeListener(novelId = novelId)
        removeChapterChangeListener(chapterIds)
        nextPrevDisposable.clear()
        nextPrevContentDisposable.clear()
        contentDisposable.clear()
        processNewDataDisposable.clear()
        speechManager.speechDestroy()
        adsManager.destroyReader()
    }

    override fun onOfflineError(context: Context) {
        view?.showError(Throwable(context.getString(R.string.error_offline)))
    }

    /**
     * Hides the bar on every page change. Only in-chapter positions are saved.
     */
    override fun onPageChanged(page: Int) {
        Timber.d("onPageChanged() > page: $page -- size: ${readerDS.itemCount}")
        view?.showBar(false)
        // The first and last items of the reader lead to the neighbouring chapters
        if (readerDS.isFirstPage(page)) {
            goPrevChapter(isFromUser = false)
        } else if (readerDS.isLastPage(page)) {
            goNextChapter()
        } else {
            // In-chapter positions are saved through readChapter, and speech resumes once the save
            // has finished.
            disposable.add(
                dataManager.onSingleRealm().map { dataManager.readChapter(chapter, page) }
                    .compose(SchedulerUtils.ioToMain())
                    .subscribe { speechManager.speechPlay() }
            )
        }
    }

    /**
     * Retries by chapterIndex when a progress jump is pending, otherwise by chapterId. Both pass
     * reload=true. beforeFetchChapter sets the fetch guard even though this path does not check
     * it.
     */
    override fun onReloadData() {
        view?.showBar(false)
        startReaderLoading()
        beforeFetchChapter()
        disposable.add(
            dataManager.onSingleRealm()
                .flatMap {
                    if (chapterIndex != null) {
                        dataManager.getChapter(novelId = novelId, index = chapterIndex!!, reload = true)
                    } else {
                        dataManager.getChapter(novelId = novelId, chapterIdInput = chapterId, reload = true)
                    }
                }
                .map { it as Chapter }
                .compose(SchedulerUtils.ioToMain())
                .subscribe(
                    { chapter -> onFetchedChapter(chapter = chapter, isPrev = false, isNext = false) },
                    { e: Throwable? -> onReaderError(error = e!!) })
        )
    }

    fun getChapterId() = chapterId

    fun getNovelId() = novelId

    fun onClickChapterRefresh() {
        track(name = "onClickChapterRefresh")
        onReloadData()
    }

    /**
     * Speech is stopped before closing, and the bar is shown again while speech is active.
     */
    fun onClickClose() {
        track(name = "onClickClose")
        if (speechManager.isInSpeechMode) {
            speechManager.speechStop()
            view?.showBar(true)
        }
        view?.doFinish()
    }

    fun onClickComment() {
        chapter?.let { view?.openComment(novelId = novelId, chapter = it) }
    }

    fun onClickMore() {
        view?.openMore(novelId = novelId)
    }

    fun onClickNext() {
        track(name = "onClickNext_${nextChapter?.id ?: 0}")
        view?.showBar(false)
        goNextChapter()
    }

    fun onClickPrev() {
        track(name = "onClickPrev_${prevChapter?.id ?: 0}")
        view?.showBar(false)
        goPrevChapter(isFromUser = true)
    }

    fun onClickSpeech() {
        track(name = "onClickSpeech", isIncludeSpeedSettings = true)
        speechManager.speechInit()
    }

    fun onClickSpeechPlay() {
        track(name = "onClickSpeechPlay", isIncludeSpeedSettings = true)
        speechManager.speechPlay()
    }

    fun onClickSpeechStop() {
        track(name = "onClickSpeechStop", isIncludeSpeedSettings = true)
        speechManager.speechStop()
        view?.showBar(true)
    }

    /**
     * Updates the stored comment count on the Realm thread by the number of comments the comment
     * screen created.
     */
    fun onCommentResult(commentCreatedCount: Int) {
        realmManager.runOnRealmThread { dataManager.increaseCommentCount(novelId, commentCreatedCount) }
    }

    /**
     * Wires speech and the data source before any content loads, then starts the load through
     * processNewData.
     */
    fun onCreate() {
        track(name = "onCreate")
        speechManager.listener = speechListener
        speechManager.dataSource = speechDataSource
        view?.showBar(false)
        view?.showReaderDataSource(dataSource = readerDS)
        view?.reloadThemeSetting(setting = themeManager.setting)
        processNewData()
    }

    fun onDestroy() {
        track(name = "onDestroy")
    }

    /**
     * Volume keys turn pages only when speech is off and the theme enables it. Returning true
     * consumes the key, and false lets the system handle it, for example as volume.
     */
    fun onKeyDown(keyCode: Int): Boolean {
        val canTrackVolumePress = !speechManager.isInSpeechMode && themeManager.setting.isPageTurningByVolumeKeys
        if (!canTrackVolumePress) return false
        return when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                view?.showReaderPrevPage()
                true
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                view?.showReaderNextPage()
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Stores the ids and cancels pending new-data work but loads nothing itself. The load comes
     * from processNewData through onCreate or onNewIntent.
     */
    fun onNewData(novelId: Int, chapterId: Int) {
        this.novelId = novelId
        setChapterId(value = chapterId)
        processNewDataDisposable.clear()
        track(name = "onNewData")
    }

    fun onNewIntent() {
        track(name = "onNewIntent")
        view?.showBar(false)
        processNewData()
    }

    /**
     * Saves the position and pending view count in the background, then starts counting views
     * again from zero.
     */
    fun onPause(currentPage: Int) {
        track(name = "onPause")
        doPauseInRealmBackground(novelId = novelId, chapter = chapter, currentPage = currentPage, viewCount = viewCount)
        viewCount = 0
    }

    /**
     * Maps a percent onto a chapter index, truncated and clamped to the range 1 to chapterCount.
     * For example, with 250 chapters, 37 gives 92.5, which becomes 92.0. 0 becomes 1.0 and 100
     * gives 250.0.
     */
    fun onProgressChanged(progress: Int) {
        var chapterCount = novel.chapterCount.toDouble()
        var index = chapterCount * progress / 100
        index = index.toInt().toDouble()
        if (index > chapterCount) index = chapterCount
        if (index <= 0) index = 1.0
        fetchChapterByIndex(index = index)
        track(name = "onProgressChanged_$index")
    }

    /**
     * Skipped while processNewData is pending. Otherwise it refreshes the novel copy and clears
     * its badge, then fetches chapterId again if there is no chapter or the held one has become
     * invalid.
     */
    fun onResume() {
        track(name = "onResume")
        if (isNewDataProcessing) return
        disposable.add(
            dataManager.onSingleRealm(100L)
                .map {
                    novel = getLocalNovel().copy()
                    dataManager.clearNovelBadge(novel = novel)
                    Unit
                }
                .compose(SchedulerUtils.ioToMain())
                .subscribe {
                    if (chapter != null && !chapter!!.isValid) {
                        chapter = null
                        fetchChapter(chapterId = chapterId, isPrev = false, isNext = false)
                    } else if (chapter == null) {
                        fetchChapter(chapterId = chapterId, isPrev = false, isNext = false)
                    }
                }
        )
    }

    fun onSelectChapter(chapterId: Int) {
        fetchChapter(chapterId = chapterId, isPrev = false, isNext = false)
    }

    /**
     * The report case reads the raw content of the current page on the Realm thread and bundles it
     * with the chapter and the theme setting.
     */
    fun onSelectMoreItem(item: ReaderMoreItem) {
        when (item) {
            ReaderMoreItem.NOVEL_INFO -> {
                track(name = "onClickNovelInfo")
                view?.openNovel(novelId = novelId)
            }
            ReaderMoreItem.CHAPTER_LIST -> {
                track(name = "onClickChapterList")
                view?.openChapterList(novelId = novelId)
            }
            ReaderMoreItem.DOWNLOAD_CHAPTERS -> {
                track(name = "onClickDownload")
                view?.openDownload(novelId = novelId)
            }
            ReaderMoreItem.REPORT_CHAPTER -> {
                chapter?.let { reportChapter ->
                    disposable.add(
                        dataManager.onSingleRealm()
                            .map { contentBuilder.getRawContent(position = reportChapter.currentPage) }
                            .compose(SchedulerUtils.ioToMain())
                            .subscribe { content -> view?.openReport(chapterReport = ChapterReport(reportChapter, content, themeManager.setting.toString())) }
                    )
                }
            }
            else -> {
            }
        }
    }

    /**
     * speechInit runs whatever isGranted is. Whether the foreground service starts is decided
     * later in onInitSuccess.
     */
    fun onSpeechForegroundPermissionCallback(isGranted: Boolean) {
        onClickSpeech()
    }

    /**
     * Speech is stopped whenever another activity is opened from the reader.
     */
    fun onStartActivity() {
        track(name = "onStartActivity")
        speechManager.speechStop()
        view?.showBar(true)
    }

    fun onStop() {
        track(name = "onStop", isIncludeSpeedSettings = false)
    }

    /**
     * Rebuilds the current chapter's content and shows it at its stored page. The neighbour
     * lookups restart so their pre-built content follows the new setting. Build errors are
     * ignored.
     */
    fun onThemeSettingChanged() {
        track(name = "onThemeSettingChanged", isIncludeThemeSettings = true)
        chapter?.let { current ->
            view?.showBar(false)
            contentDisposable.clear()
            startReaderLoading()
            contentDisposable.add(
                dataManager.onSingleRealm()
                    .flatMapCompletable { contentBuilder.build(current) }
                    .doOnComplete { readerDS.reload() }
                    .compose(SchedulerUtils.ioCompleteToMain())
                    .subscribe({
                        stopReaderLoading()
                        showChapter(chapter = current)
                    }, {})
            )
            nextPrevDisposable.clear()
            nextPrevContentDisposable.clear()
            fetchNextChapter()
            fetchPrevChapter()
        }
    }

    /**
     * Position-based source for the reader view. firstTitle and lastTitle label the two navigation
     * items, and oldSize and newSize describe the last size change.
     */
    private inner class ReaderDS(var firstTitle: String = "", var lastTitle: String = "") : ReaderDataSource {
        override var itemCount = 0
            private set
        var newSize = 0
            private set
        var oldSize = 0
            private set

        override val itemFirstTitle: String get() = firstTitle

        override val itemLastTitle: String get() = lastTitle

        override val themeSetting: ThemeSetting get() {
            return themeManager.setting
        }


        /**
         * Position 0 is the item that leads to the previous chapter.
         */
        fun isFirstPage(position: Int) = position == 0

        fun isLastPage(position: Int) = position == itemCount - 1

        fun isNearLastPage(position: Int) = position == itemCount - 2


        /**
         * Loads each position's content asynchronously into the presenter's main disposable.
         */
        override fun onItemBind(itemView: ReaderItemView, position: Int) {
            disposable.add(
                dataManager.onSingleRealm()
                    .map { contentBuilder.getContent(position) }
                    .compose(SchedulerUtils.ioToMain())
                    .subscribe { itemView.showContent(it) }
            )
        }
        override fun onItemClick(itemView: ReaderItemView, position: Int) = view?.toggleBar() ?: Unit
        /**
         * Edge taps turn pages only when the theme enables tap-edge turning. Otherwise they do
         * nothing.
         */
        override fun onItemLeftClick(itemView: ReaderItemView, position: Int) = if (themeSetting.isPageTurningByTapEdge) view?.showReaderPrevPage() ?: Unit else Unit
        override fun onItemRightClick(itemView: ReaderItemView, position: Int) = if (themeSetting.isPageTurningByTapEdge) view?.showReaderNextPage() ?: Unit else Unit


        /**
         * Keeps the old count before taking contentBuilder.size, so reloadReader can report both.
         */
        fun reload() {
            oldSize = itemCount
            itemCount = contentBuilder.size
            newSize = itemCount
        }
    }


    /**
     * These subscriptions live as long as the presenter's disposable. The theme stream is
     * debounced by 500 ms, so a burst of changes leads to one rebuild, and only while a view is
     * attached. A chapter deletion for this novel drops the chapter and both neighbours, and
     * resets the navigation titles.
     */
    init {
        disposable.add(
            appManager.isHideAdsChangedSubject.compose(SchedulerUtils.ioToMain()).subscribe({
                if (it) view?.hideSpeechBannerAds()
            }, {
                it.printStackTrace()
            })
        )
        disposable.add(
            themeManager.changedSubject
                .debounce(500L, TimeUnit.MILLISECONDS)
                .compose(SchedulerUtils.ioToMain())
                .subscribe({
                    if (view != null) onThemeSettingChanged()
                }, {
                    it.printStackTrace()
                })
        )
        disposable.add(
            dataManager.novelChaptersDeletedSubject
                .compose(SchedulerUtils.ioToMain())
                .subscribe({
                    if (novelId == it) {
                        chapter = null
                        reloadReader()
                        onFetchedNextChapter(chapter = null)
                        onFetchedPrevChapter(chapter = null)
                    }
                }, {
                    it.printStackTrace()
                })
        )
    }
}
