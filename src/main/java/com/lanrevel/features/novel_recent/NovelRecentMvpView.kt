/*
 * Presenter-to-screen calls that set the data source, reload rows, or open a novel's reader or
 * options menu.
 */
package com.lanrevel.features.novel_recent

import com.lanrevel.common.base.MvpView

interface NovelRecentMvpView : MvpView {

  fun showNovelRecent(dataSource: NovelRecentDataSource)

  fun reloadNovelRecent()

  fun reloadNovelRecentAtPosition(position: Int)

  fun openReader(novelId: Int)

  fun openMore(novelId: Int)
}
