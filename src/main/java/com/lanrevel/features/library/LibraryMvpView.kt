/*
 * Callbacks through which the library presenter updates the favorites list and opens related
 * screens.
 */
package com.lanrevel.features.library

import com.lanrevel.common.base.MvpView

interface LibraryMvpView : MvpView {

  fun openMore(novelId: Int)

  fun openReader(novelId: Int)

  fun openSort()

  fun reloadNovelFavorite()

  fun reloadNovelFavoriteAtPosition(position: Int)

  fun showNovelFavorite(dataSource: LibraryDataSource)
}
