/*
 * Lets the presenter push a chapter's name and HTML body to the screen.
 */
package com.lanrevel.features.reader_web

import com.lanrevel.common.base.MvpView
import com.lanrevel.common.data.model.db.Chapter

interface ReaderWebMvpView : MvpView {
    fun showChapter(chapter: Chapter)
    fun showChapterContent(content: String)
}
