/*
 * Calls that HomePresenter uses to give the home screen its sort and novel data sources, redraw
 * the lists, show paging progress and open a novel.
 */
package com.lanrevel.features.home

import com.lanrevel.common.base.MvpView
import com.lanrevel.common.data.model.db.Novel
import com.lanrevel.features.home.adapters.NovelDataSource
import com.lanrevel.features.home.adapters.SortDataSource

interface HomeMvpView : MvpView {
    fun showSortDataSource(dataSource: SortDataSource)
    fun showNovelDataSource(dataSource: NovelDataSource)

    fun openNovel(novel: Novel)
    fun reloadSorts()
    fun reloadNovels()
    fun showMoreLoading(show: Boolean)
}
