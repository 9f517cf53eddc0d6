/*
 * Is the contract the search presenter uses to drive its screen.
 */
package com.lanrevel.features.novel_search

import com.lanrevel.common.base.MvpView
import com.lanrevel.common.data.model.db.Novel

interface NovelSearchMvpView : MvpView {
    fun showNovelSearch(dataSource: NovelSearchDataSource)
    fun reloadNovelSearch()
    fun openNovel(novel: Novel)
}
