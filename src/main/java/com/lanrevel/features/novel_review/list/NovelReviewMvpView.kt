/*
 * Lists what the presenter asks of the review screen: row-level updates after add, edit and
 * delete, full reloads, opening the add or update form, login prompts, loading and error dialogs,
 * and messages.
 */
package com.lanrevel.features.novel_review.list

import com.lanrevel.common.base.MvpView
import com.lanrevel.common.data.model.entity.NovelReview

interface NovelReviewMvpView : MvpView {
    fun showNovelReview(dataSource: NovelReviewDataSource)
    fun insertNovelReviewAtPosition(position: Int)
    fun deleteNovelReviewAtPosition(position: Int)
    fun updateNovelReviewAtPosition(position: Int)
    fun reloadNovelReview()
    fun showSnakbarMessage(msg: String)
    fun openNovelReviewFormAdd(novelId: Int)
    fun openNovelReviewFormUpdate(novelId: Int, review: NovelReview)
    fun showLoginRequired()
    fun openLogin()
    fun showLoadingDialog(show: Boolean)
    fun showErrorDialog(throwable: Throwable)
}
