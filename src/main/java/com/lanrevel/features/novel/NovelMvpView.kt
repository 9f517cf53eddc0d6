package com.lanrevel.features.novel

import com.lanrevel.common.base.MvpView
import com.lanrevel.common.data.model.db.Novel
import cn.pedant.SweetAlert.SweetAlertDialog

/**
 * View contract for the novel detail screen; every open method but openShare takes only the novel
 * id.
 */
interface NovelMvpView : MvpView {

    fun openChapterList(novelId: Int)

    fun openComment(novelId: Int)

    fun openDialogImage(imageUrl: String)

    /**
     * Opens the chapter list in download mode, not a separate download screen.
     */
    fun openDownload(novelId: Int)

    fun openNovelReview(novelId: Int)

    fun openNovelSameAuthor(novelId: Int)

    fun openReader(novelId: Int)

    fun openShare(url: String, msg: String)

    fun showBookmark(show: Boolean)

    fun showComment(value: Int)

    /**
     * The listener receives the user's answer to the confirm dialog.
     */
    fun showConfirm(msg: String, l: SweetAlertDialog.OnSweetClickListener)

    fun showLoadingDialog(show: Boolean)

    fun showNovel(novel: Novel)

    fun showToastMessage(msg: String)
}
