/*
 * Declares what a reader screen must offer: reloading and paging content, reporting loading, error
 * and progress state, showing bars and buttons, opening related screens, and driving speech
 * controls and banner ads. As an interface extending MvpView, it sets no call order, and each
 * implementation decides the behaviour.
 */
package com.lanrevel.features.reader

import com.lanrevel.common.base.MvpView
import com.lanrevel.common.data.model.db.Chapter
import com.lanrevel.common.data.model.db.Novel
import com.lanrevel.common.data.model.other.ChapterReport
import com.lanrevel.common.data.model.theme.ThemeSetting
import com.lanrevel.features.reader.reader_view.ReaderDataSource

interface ReaderMvpView : MvpView {

    fun reloadReaderAtPosition(position: Int)

    /**
     * Both the old and new sizes are passed, so an implementation can compare them when
     * refreshing.
     */
    fun reloadReader(oldSize: Int, newSize: Int)

    fun doFinish()

    fun showNovel(novel: Novel)
    fun showChapter(chapter: Chapter)
    fun showReaderDataSource(dataSource : ReaderDataSource)
    fun showReaderPage(page : Int)
    fun showReaderNextPage()
    fun showReaderPrevPage()

    fun showReaderError(error: Throwable)
    fun showReaderLoading(show : Boolean)
    fun showReadProgress(progress: Int)

    fun reloadThemeSetting(setting: ThemeSetting)

    /**
     * toggleBar takes no argument, while showBar sets visibility from its flag.
     */
    fun toggleBar()
    fun showBar(show: Boolean)

    fun enableButtonPrev(value : Boolean)
    fun enableButtonNext(value : Boolean)

    /**
     * This overload also passes a content count; the other passes only the callback.
     */
    fun showInterstitial(contentCount: Int, callback: Runnable)
    fun showInterstitial(callback: Runnable)

    fun openReport(chapterReport: ChapterReport)
    fun openComment(novelId: Int, chapter: Chapter)

    fun openNovel(novelId: Int)
    fun openDownload(novelId: Int)
    fun openChapterList(novelId: Int)
    fun openThemeSetting()
    fun openSpeechSetting()
    fun openMore(novelId: Int)

    fun showSpeech(show: Boolean)
    fun showSpeechStop(show : Boolean)
    fun showSpeechPlay(show : Boolean)
    fun showSpeechLoading(show : Boolean)
    fun enableButtonSpeech(value: Boolean)
    fun showSpeechSpeakContent(value: String)
    fun hideSpeechBannerAds()
    fun loadSpeechBannerAds()

}
