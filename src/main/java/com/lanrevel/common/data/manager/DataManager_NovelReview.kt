/*
 * Wraps the novelReviewWS calls for listing, fetching, deleting and saving reviews.
 * saveNovelReview checks the review on the device first and returns a failed Single with a
 * localized message instead of calling the server.
 */
package com.lanrevel.common.data.manager

import com.lanrevel.common.R
import com.lanrevel.common.data.DataManager
import com.lanrevel.common.data.model.entity.NovelReview
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

fun DataManager.deleteNovelReview(novelId: Int): Completable {
    // ignoreElement keeps only the success or failure of the delete.
    return novelReviewWS.delete(novelId).ignoreElement()
}

fun DataManager.getMyNovelReview(novelId: Int): Single<NovelReview> {
    // first() on an empty list ends the Single with an error.
    return novelReviewWS.getMyReviews(novelId).map { it.first() }
}

fun DataManager.getMyNovelReviews(): Single<List<NovelReview>> {
    return novelReviewWS.getMyReviews()
}

/**
 * page starts at 1 unless the caller gives another value.
 */
fun DataManager.getReviews(novelId: Int, page: Int = 1): Single<List<NovelReview>> {
    return novelReviewWS.getReviews(novelId, page)
}

fun DataManager.saveNovelReview(review: NovelReview): Single<NovelReview> {
    // The checks run in order, so a review with rating 0 and blank content reports only the rating
    // message.
    val msgError = when {
        review.rating == 0F -> R.string.error_review_rating_required
        review.content.isBlank() -> R.string.error_review_content_required
        else -> null
    }

    return if (msgError != null) {
        Single.error(Throwable(context.getString(msgError)))
    } else {
        novelReviewWS.save(review)
    }
}
