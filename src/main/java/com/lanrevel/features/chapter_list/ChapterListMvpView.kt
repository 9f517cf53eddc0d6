/*
 * Defines the contract the chapter list presenter uses to drive its screen. The presenter supplies
 * a data source, requests full or single-row refreshes and scrolling, and updates download
 * progress and the sort icon. It also finishes the screen, opens the reader and shows ads and
 * dialogs through it.
 */
package com.lanrevel.features.chapter_list

import com.lanrevel.common.base.MvpView
import com.lanrevel.common.data.model.db.Chapter
import cn.pedant.SweetAlert.SweetAlertDialog

interface ChapterListMvpView : MvpView {
    fun showErrorMessage(error: Throwable)

    fun showChapterList(dataSource: ChapterDataSource)
    fun reloadChapterList()
    fun reloadChapterListAtPosition(position: Int)
    fun scrollChapterListToPosition(position: Int, smooth: Boolean)

    /**
     * The activity displays progress as a percentage number.
     */
    fun showDownloadProgress(progress: Int)
    fun showSort(isAscending: Boolean)
    fun showViewDownload(show: Boolean)

    fun doFinish()
    fun openReader(novelId: Int, chapter: Chapter)
    fun showInterstitial(callback: (Runnable))

    fun showConfirm(msg: String, confirm: String, cancel: String, l: SweetAlertDialog.OnSweetClickListener)
    fun showMessage(msg: Int, l: SweetAlertDialog.OnSweetClickListener)
}
