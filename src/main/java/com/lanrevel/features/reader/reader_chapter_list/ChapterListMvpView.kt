/*
 * Callbacks the chapter-list presenter uses: give the list its data source once, redraw it after
 * changes, and open the picked chapter.
 */
package com.lanrevel.features.reader.reader_chapter_list

import com.lanrevel.common.base.MvpView
import com.lanrevel.common.data.model.db.Chapter
import com.lanrevel.common.data.model.db.Novel

interface ChapterListMvpView : MvpView {

    fun reloadChapterList()

    fun showChapterList(dataSource: ChapterDataSource)

    fun openReader(novel: Novel, chapter: Chapter)

}
