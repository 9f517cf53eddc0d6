/*
 * These are the callbacks the presenter uses to hand the fragment its data source and to ask for a
 * full redraw.
 */
package com.lanrevel.features.library_sort

import com.lanrevel.common.base.MvpView

interface LibrarySortMvpView : MvpView {

    fun showData(dataSource: LibrarySortDataSource)
    fun reloadData()
}
