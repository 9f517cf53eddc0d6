/*
 * Extension functions on DataManager wrap the commentWS calls for comments as Rx types.
 * createComment checks the text on the device first. If the text fails that check, it returns a
 * failed Single with a localized message and sends no request. The other functions pass straight
 * through, except that getMyComment reduces a list to one item.
 */
package com.lanrevel.common.data.manager

import com.lanrevel.common.R
import com.lanrevel.common.data.DataManager
import com.lanrevel.common.data.model.entity.Comment
import com.lanrevel.common.data.model.request.WSCommentCreateRequest
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Completable

fun DataManager.createComment(
    novelId: Int,
    parentId: Int? = null,
    chapterId: Int? = null,
    content: String
): Single<Comment> {
    val request = WSCommentCreateRequest(
        novelId,
        parentId,
        chapterId,
        content
    )

    // isBlank is true for empty or whitespace-only text. For example, "  " picks the
    // required-content message and commentWS.create is never called.
    val msgError = when {
        request.content.isBlank() -> R.string.error_comment_content_required
        else -> null
    }

    return if (msgError != null) {
        Single.error(Throwable(context.getString(msgError)))
    } else {
        commentWS.create(request)
    }
}

fun DataManager.deleteComment(novelId: Int): Completable {
    // ignoreElement drops the server's reply value, so callers only learn whether the delete
    // succeeded or failed.
    return commentWS.delete(novelId)
        .ignoreElement()
}

fun DataManager.getComments(
    novelId: Int,
    parentId: Int? = null,
    page: Int
): Single<List<Comment>> {
    return commentWS.getComments(novelId, parentId, page)
}

fun DataManager.getMyComment(novelId: Int): Single<Comment> {
    // first() throws on an empty list, and map turns that into an error from the Single instead of
    // a value.
    return commentWS.getMyComments(novelId).map { it.first() }
}

fun DataManager.getMyComments(): Single<List<Comment>> {
    return commentWS.getMyComments()
}
