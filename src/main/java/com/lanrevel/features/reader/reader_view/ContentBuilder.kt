/*
 * Splits a chapter's text into screen-sized pages, stores them as HTML rows in ContentDS under the
 * current chapter id, and serves them back for display, raw text or speech. build records the
 * novel and chapter ids that every later getter uses. It skips the work when the chapter already
 * has pages built with the current style. Otherwise it lays the text out on the realm scheduler
 * through buildContent, which hands each page to addContent for cleanup and storage. The stored
 * rows are framed by two empty rows, which totalPage leaves out.
 */
package com.lanrevel.features.reader.reader_view

import timber.log.Timber

import android.content.Context
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.core.text.toSpanned

import com.lanrevel.common.data.local.ChapterDS
import com.lanrevel.common.data.local.ContentDS
import com.lanrevel.common.data.model.db.Chapter
import com.lanrevel.common.data.model.theme.ThemeSetting
import com.lanrevel.common.util.extenstions.fromHtml
import com.lanrevel.common.util.extenstions.fromHtmlWithBase64Image
import com.lanrevel.common.util.extenstions.realmManager
import com.lanrevel.common.util.extenstions.realmScheduler

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import org.jsoup.Jsoup

class ContentBuilder(private val context: Context, private val setting: ThemeSetting,) {

    private val contentDS: ContentDS
    /**
     * -1 means no chapter is bound; build sets these ids and clear resets them.
     */
    private var novelId: Int = -1
    private var chapterId: Int = -1
    /**
     * Never shown on screen; it only carries the paint and spacing that setting.applyTheme puts on
     * it, for measuring text.
     */
    private val textView: TextView

    init {
        this.contentDS = ContentDS.instance
        this.textView = TextView(context)
    }

    /**
     * Counts the rows for the bound chapter, including the two empty rows that build adds.
     */
    val size: Int
        get() = contentDS.getSize(this.chapterId)

    private fun addContent(highlightContent: CharSequence) {
        // Turns the page's spans back into HTML with one paragraph per line. Attributes on <p> and
        // all newlines are then stripped, so the tag matches below see plain <p>.
        var content = HtmlCompat.toHtml(SpannableString(highlightContent), HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)
        content = content.replace("<p .*?>".toRegex(), "<p>").replace("\n", "")
        val mark = setting.lineBreakImage
        // In paged mode, when a page opens with the line-break mark, the mark is removed after
        // each <p>.
        if (!setting.isVerticalScroll && content.indexOf("<p>$mark") == 0) {
            content = content.replace("<p>$mark", "<p>")
        }
        if (setting.isVerticalScroll && content.lastIndexOf("<br></p>") == content.length - 9) {
            content = content.replace("<br></p>", "</p>")
        }
        content = content.replace("<p>", "<span>").replace("</p>", "</span>")

        // A page holding nothing but line-break images and <br> tags is not stored
        if (content.replace(mark, "").replace("<br>", "").fromHtml().isBlank()) return
        contentDS.addContent(novelId, chapterId, content)
    }

    // Lays the text out at screen width and stores one page per screen height
    private fun buildContent(textView: TextView, content: Spanned) {
        val width = setting.displayScreenWidth
        val height = setting.displayScreenHeight
        Timber.d("screen() width: $width -- height: $height")
        val layout = StaticLayout.Builder.obtain(content, 0, content.length, textView.paint, width)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(textView.lineSpacingExtra, textView.lineSpacingMultiplier)
            .setIncludePad(textView.includeFontPadding)
            .build()
        var lastPosTop = height
        var lastPage = 0
        val lineCount = layout.lineCount
        for (i in 0 until lineCount) {
            if (lastPosTop < layout.getLineBottom(i)) {
                val pageContent = content.subSequence(lastPage, layout.getLineStart(i))
                addContent(pageContent)
                lastPage = layout.getLineStart(i)
                lastPosTop = layout.getLineTop(i) + height
            }
            // The last line closes the final page, from lastPage to the end of the text. Text with
            // no lines stores nothing.
            if (i == lineCount - 1) {
                val pageContent = content.subSequence(lastPage, layout.getLineEnd(i))
                addContent(pageContent)
            }
        }
    }

    fun clear() {
        this.novelId = -1
        this.chapterId = -1
    }

    /**
     * Renders the stored HTML with fromHtmlWithBase64Image. A missing row gives an empty Spanned.
     */
    fun getContent(position: Int, highlightContent: String? = null): Spanned {
        val rowData = contentDS.getContent(this.chapterId, position)
        if (rowData != null) {
            val padding = rowData.fromHtmlWithBase64Image(context, setting)
            return SpannableString(padding)
        }
        return "".toSpanned()
    }

    fun getRawContent(position: Int): String {
        val rowData = contentDS.getContent(this.chapterId, position)
        return rowData?.fromHtml().toString()
    }

    fun getSpeechContent(position: Int): String{
        val rowData = contentDS.getContent(this.chapterId, position) ?: return ""
        val doc = Jsoup.parse(rowData)
        // Images become <br> tags without src, so they add no text to speech. A missing row gives
        // an empty string.
        doc.select("img").tagName("br").removeAttr("src")
        return doc.html().fromHtml().toString()

    }

    /**
     * The ids, the theme on textView and the style check all happen at call time; pagination runs
     * only on subscription. When the chapter's stored style equals the current one and rows exist,
     * nothing is rebuilt.
     */
    fun build(chapter: Chapter): Completable {
        this.novelId = chapter.novelId
        this.chapterId = chapter.id
        if (chapter.style == setting.style() && this.size > 0) return Completable.complete()

        setting.applyTheme(textView)
        val content: String = chapter.content ?: ""
        val chapterName = chapter.name
        val chapterId = chapter.id
        return Observable.just(0)
            .observeOn(context.realmScheduler())
            .flatMapCompletable {
                val c = setting.applyContent(context, content)
                // Old rows are cleared first. The pages are then framed by an empty row on each
                // side, written directly so addContent's blank filter does not drop them.
                // totalPage subtracts these two, e.g. 12 rows give 10 pages.
                contentDS.deleteAll(this.chapterId)
                contentDS.addContent(novelId, this.chapterId, "")
                buildContent(textView, c)
                contentDS.addContent(novelId, this.chapterId, "")

                ChapterDS.instance.update(this.chapterId) {
                    it.style = setting.style()
                    it.totalPage = contentDS.getSize(this.chapterId) - 2
                }

                Timber.d(
                    "build: "
                            + chapterName + " -- "
                            + chapterId + " -- "
                            + contentDS.getSize(this.chapterId)
                )

                Completable.complete()
            }.doOnDispose {
                // On dispose, the chapter's rows are deleted on the realm thread so a partly built
                // list is not kept. Errors there are only logged.
                Timber.d("doOnDispose: deleteAll()")
                context.realmManager().runOnRealmThread {
                    try {
                        contentDS.deleteAll(this.chapterId)
                    } catch (e: Exception) {
                        Timber.e(
                            e,
                            "[ContentBuilder] build() > doOnDispose > deleteAll -> error > thread: " + Thread.currentThread().name
                        )
                    }
                }
            }
    }

    fun clearAnotherNovels(novelInfoId: Int) {
        // Removes stored pages for every novel other than novelInfoId.
        contentDS.deleteAllExcludeNovelId(novelInfoId)
    }

    companion object {
        /**
         * Uses a throwaway builder; nothing is paginated until the caller subscribes to the
         * returned Completable.
         */
        fun preBuild(
            context: Context,
            themeSetting: ThemeSetting,
            chapter: Chapter
        ): Completable {
            return ContentBuilder(context, themeSetting).build(chapter)
        }
    }
}
