/*
 * Callbacks the form presenter uses to prefill fields and finish with the saved review.
 */
package com.lanrevel.features.novel_review.form

import com.lanrevel.common.base.MvpView
import com.lanrevel.common.data.model.entity.NovelReview

interface NovelReviewFormMvpView : MvpView {

    fun showNovelReview(review: NovelReview)

    fun doFinishSuccess(review: NovelReview)
}
