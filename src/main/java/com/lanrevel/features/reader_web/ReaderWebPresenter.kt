/*
 * Loads the chapters of one novel and turns each into an HTML page for the reader view. onCreate
 * must run first: it stores the ids, reads the novel locally, falls back to the last chapter read,
 * and starts the first fetch. Next and previous fetches start from the current chapter. Each
 * successful fetch ends in onFetchChapter, which stores the chapter, records it as last read, and
 * pushes the title and page to the view. All subscriptions go into the shared disposable.
 */
package com.lanrevel.features.reader_web

import android.content.Context
import com.lanrevel.common.base.BasePresenter
import com.lanrevel.common.data.AppManager
import com.lanrevel.common.data.DataManager
import com.lanrevel.common.data.manager.getChapter
import com.lanrevel.common.data.manager.getNextChapter
import com.lanrevel.common.data.manager.getPrevChapter
import com.lanrevel.common.data.manager.readNovelLastChapter
import com.lanrevel.common.data.model.db.Chapter
import com.lanrevel.common.data.model.db.Novel
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.injection.ConfigPersistent
import com.lanrevel.common.util.extenstions.isNotFoundID
import com.lanrevel.common.util.rx.scheduler.SchedulerUtils
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import timber.log.Timber

@ConfigPersistent
class ReaderWebPresenter @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val appManager: AppManager,
    private val dataManager: DataManager
): BasePresenter<ReaderWebMvpView>() {
    /**
     * Null until the first fetch succeeds, so next and previous do nothing before that.
     */
    private var chapter: Chapter? = null

    /**
     * Set in onCreate and read by onFetchChapter and onPause, so neither may run before onCreate.
     */
    private lateinit var novel: Novel

    private var novelId = -1

    private var chapterId = -1

    private fun fetchChapter(chapterId: Int) {
        // The loading indicator starts before the request. The result arrives on the main thread,
        // and errors go to onError.
        startLoading()
        dataManager.getChapter(novelId, chapterId)
            .compose(SchedulerUtils.ioToMain<Chapter>())
            .subscribe(this::onFetchChapter, this::onError)
            .addTo(disposable)
    }

    private fun fetchNextChapter() {
        // Returns before showing the loading indicator when no chapter is loaded yet.
        val chapter = chapter ?: return
        startLoading()
        dataManager.getNextChapter(chapter).compose(SchedulerUtils.ioToMain<Chapter>())
            .subscribe(this::onFetchChapter, this::onError)
            .addTo(disposable)
    }

    private fun fetchPrevChapter() {
        val chapter = chapter ?: return
        startLoading()
        dataManager.getPrevChapter(chapter).compose(SchedulerUtils.ioToMain<Chapter>())
            .subscribe(this::onFetchChapter, this::onError)
            .addTo(disposable)
    }

    private fun onFetchChapter(chapter: Chapter) {
        stopLoading()
        this.chapter = chapter
        // Stores this chapter as the novel's last chapter read, looking the novel up again by id.
        dataManager.onSingleRealm().subscribe { _ -> dataManager.readNovelLastChapter(dataManager.getLocalNovel(novelId)!!, chapter) }.addTo(disposable)
        Timber.d("novelRead: ${novel.lastChapterReadId}")
        view?.showChapter(chapter)
        // Wraps the chapter in a minimal page whose viewport allows zoom up to 2x. Null content
        // gives an empty body.
        val chapterHtml =
            "<html>\n" +
                "<head>\n" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=2, user-scalable=yes\">\n" +
                "</head>\n" +
                "<body>" + (chapter.content?: "") + "</body></html>"
        view?.showChapterContent(chapterHtml)
    }

    fun onClickNext() {
        fetchNextChapter()
    }

    fun onClickPrev() {
        fetchPrevChapter()
    }

    fun onCreate(novelId: Int, chapterId: Int) {
        this.novelId = novelId
        this.chapterId = chapterId
        novel = dataManager.getLocalNovel(novelId)!!
        // Without a chapter id, continue from the last chapter read
        if(chapterId.isNotFoundID()) {
            // If the check holds and lastChapterReadId is 12, chapter 12 is fetched. If it is
            // null, -1 is fetched.
            this.chapterId = novel.lastChapterReadId?: -1
        }
        // Uses the field, because the parameter still holds the original id.
        fetchChapter(this.chapterId)
    }

    fun onPause() {
        Timber.d("onPause: ${novel.lastChapterReadId}")
    }
}
