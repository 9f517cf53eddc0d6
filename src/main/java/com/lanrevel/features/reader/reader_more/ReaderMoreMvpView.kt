package com.lanrevel.features.reader.reader_more

import com.lanrevel.common.base.MvpView
import com.lanrevel.common.data.model.db.Novel
import com.lanrevel.common.data.model.other.ReaderMoreItem

/**
 * MVP view for the [ReaderMorePresenter].
 */
interface ReaderMoreMvpView : MvpView {

    /**
     * Show data for the selected novel.
     */
    fun showNovel(novel: Novel)

    /**
     * Show the [ReaderMoreDataSource] for the other actions.
     */
    fun showData(dataSource: ReaderMoreDataSource)

    /**
     * Notify a [ReaderMoreItem] view was selected.
     */
    fun selectItem(item: ReaderMoreItem)

    /**
     * Finish the current view.
     */
    fun finish()

}
