/*
 * Callbacks the novel filter presenter makes on its view: one data source for each tag picker, the
 * novel list source with a separate reload, load-more progress, and opening a chosen novel.
 */
package com.lanrevel.features.novel_filter

import com.lanrevel.common.base.MvpView
import com.lanrevel.common.data.model.db.Novel

interface NovelFilterMvpView: MvpView {

    fun reloadNovelFilter()

    fun openNovel(novel: Novel)

    fun showMoreLoading(show: Boolean)

    fun showNovelFilter(dataSource: NovelFilterDataSource)

    fun showStatus(dataSource: NovelFilterTagDataSource)

    fun showChapters(dataSource: NovelFilterTagDataSource)

    fun showSort(dataSource: NovelFilterTagDataSource)

    fun showGenres(dataSource: NovelFilterTagDataSource)

    fun showIgnoreGenres(dataSource: NovelFilterTagDataSource)
}
