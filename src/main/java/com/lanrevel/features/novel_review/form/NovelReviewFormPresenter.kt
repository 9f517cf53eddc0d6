/*
 * Holds the novel id for the review form and saves the user's review. onCreate must run first, so
 * that onClickSend builds the NovelReview with the right id instead of the default -1. The save
 * runs through the data manager off the main thread. Its result comes back on the main thread,
 * where the view either finishes with the saved review or receives the error.
 */
package com.lanrevel.features.novel_review.form

import io.reactivex.rxjava3.kotlin.addTo
import android.content.Context
import com.lanrevel.common.base.BasePresenter
import com.lanrevel.common.data.DataManager
import com.lanrevel.common.data.manager.saveNovelReview
import com.lanrevel.common.data.model.entity.NovelReview
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.injection.ConfigPersistent
import com.lanrevel.common.util.rx.scheduler.SchedulerUtils
import javax.inject.Inject

@ConfigPersistent
class NovelReviewFormPresenter @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dataManager: DataManager
) : BasePresenter<NovelReviewFormMvpView>() {

    private var novelId: Int = -1

    fun onClickSend(rating: Float, content: String) {
        // Rating and content are used as given; no check is made here for empty text or a zero
        // rating.
        val novelReview = NovelReview(novelId, content, rating)

        startLoading()
        val subscription = dataManager.saveNovelReview(novelReview)
            .compose(SchedulerUtils.ioToMain())
            .subscribe(
                {
                    stopLoading()
                    view?.doFinishSuccess(it)
                },
                {
                    onError(it)
                }
            )
        // Keep the subscription so it is disposed together with the presenter
        subscription.addTo(disposable)
    }

    fun onCreate(novelId: Int, novelReview: NovelReview?) {
        this.novelId = novelId
        novelReview?.let {
            view?.showNovelReview(it)
        }
    }
}
