/*
 * Callbacks the same-author presenter uses to set the title, supply the list source, redraw the
 * list and open a novel.
 */
package com.lanrevel.features.novel_same_author

import com.lanrevel.common.base.MvpView
import com.lanrevel.common.data.model.db.Novel

interface NovelSameAuthorMvpView : MvpView {

    fun showNovel(novel: Novel)

    fun reloadNovelSameAuthor()

    fun openNovel(novel: Novel)

    fun showNovelSameAuthor(dataSource: NovelSameAuthorDataSource)
}
