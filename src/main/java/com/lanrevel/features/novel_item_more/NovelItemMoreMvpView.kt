/*
 * Lists the callbacks the presenter uses to drive the novel actions sheet: drawing the novel and
 * its bookmark, opening related screens by novel id, and showing confirm or success dialogs.
 */
package com.lanrevel.features.novel_item_more

import com.lanrevel.common.base.MvpView
import com.lanrevel.common.data.model.db.Novel
import com.lanrevel.common.data.model.db.NovelBookmark
import cn.pedant.SweetAlert.SweetAlertDialog

interface NovelItemMoreMvpView : MvpView {
    fun showNovel(novel: Novel)
    fun showNovelBookmark(bookmark: NovelBookmark)
    fun openNovel(novelId: Int)
    fun openNovelReview(novelId: Int)
    fun openComment(novelId: Int)
    fun openDownload(novelId: Int)
    fun showConfirm(msg: String, l: SweetAlertDialog.OnSweetClickListener)
    fun showSuccess(msg: String)
}
