/*
 * These are the calls the bookmark presenter makes on its screen: hand over the list's data
 * source, open the reader or the item menu, redraw rows, and confirm an action.
 */
package com.lanrevel.features.novel_bookmark

import com.lanrevel.common.base.MvpView

import cn.pedant.SweetAlert.SweetAlertDialog

interface NovelBookmarkMvpView : MvpView {

    fun showNovelBookmark(dataSource: NovelBookmarkDataSource)

    fun openReader(novelId: Int)

    fun openMore(novelId: Int)

    fun reloadNovelBookmark()

    fun reloadNovelBookmarkAtPosition(position: Int)

    fun showConfirm(msg: String, l: SweetAlertDialog.OnSweetClickListener)

}
