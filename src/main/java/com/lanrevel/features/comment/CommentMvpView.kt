/*
 * Lists the calls the comment presenter makes back into its screen. These cover position-based
 * list updates, input and send state, loading and error display, login prompts, opening nested
 * reply screens, and finishing with a result.
 */
package com.lanrevel.features.comment

import com.lanrevel.common.base.MvpView

interface CommentMvpView : MvpView {

    fun clearCommentContent()

    fun deleteCommentAtPosition(position: Int)

    fun doFinish(commentId: Int?, commentCreatedCount: Int)

    fun enableCommentView(enable: Boolean)

    fun insertCommentAtPosition(position: Int)

    fun openComment(novelId: Int, chapterId: Int?, parentId: Int?)

    fun openLogin()

    fun reloadComment()

    fun showComment(dataSource: CommentDataSource)

    fun showErrorDialog(throwable: Throwable)

    fun showLoadingDialog(show: Boolean)

    fun showLoginRequired()

    fun updateCommentAtPosition(position: Int)
}
