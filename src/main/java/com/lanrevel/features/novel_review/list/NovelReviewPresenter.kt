/*
 * Holds the review list for one novel and drives the screen through NovelReviewMvpView. onCreate
 * must run first: it sets novelId, hands the inner NovelReviewDS to the view, fetches the user's
 * own review and loads page one. onMoreAsked appends later pages, while refresh and error retry
 * clear the list and restart at page one. Form results come back through onNovelReviewAdd,
 * onNovelReviewUpdate and onNovelReviewDelete, which edit items and tell the view which position
 * changed. Every Rx subscription here is added to the base presenter's disposable.
 */
package com.lanrevel.features.novel_review.list

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.disposables.Disposable
import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.malinskiy.superrecyclerview.OnMoreListener
import com.lanrevel.R as AppResources
import com.lanrevel.common.app.AppConst
import com.lanrevel.common.base.BasePresenter
import com.lanrevel.common.data.AuthManager
import com.lanrevel.common.data.DataManager
import com.lanrevel.common.data.manager.deleteNovelReview
import com.lanrevel.common.data.manager.getMyNovelReview
import com.lanrevel.common.data.manager.getReviews
import com.lanrevel.common.data.model.entity.NovelReview
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.injection.ConfigPersistent
import com.lanrevel.common.ui.adapters.novel_review.ItemView
import com.lanrevel.common.ui.others.ErrorView
import com.lanrevel.common.util.rx.scheduler.SchedulerUtils
import javax.inject.Inject

@ConfigPersistent
class NovelReviewPresenter @Inject constructor(
    @ApplicationContext private val context: Context
    , private val authManager: AuthManager
    , private val dataManager: DataManager
) : BasePresenter<NovelReviewMvpView>(),
    ErrorView.ErrorListener,
    SwipeRefreshLayout.OnRefreshListener, OnMoreListener {

    /**
     * Stays -1 until onCreate sets it.
     */
    private var novelId = -1

    /**
     * The signed-in user's own review; it decides whether send opens the add form or the update
     * form.
     */
    private var myReview: NovelReview? = null

    /**
     * Kept apart from disposable so reloadReviews can cancel only the page load in flight.
     */
    private var reviewsDisposable: Disposable? = null

    private val reviewDS = NovelReviewDS()

    /**
     * A user who already has a review edits it instead of adding a second one.
     */
    fun onClickSendReview() { if (authManager.isLogged) {
        (myReview
                ?.let { view?.openNovelReviewFormUpdate(novelId, it) }
                ?: view?.openNovelReviewFormAdd(novelId))
    } else {
        view?.showLoginRequired()
    } }

    fun onCreate(novelId: Int){
        this.novelId = novelId
        view?.showNovelReview(reviewDS)
        loadMyReview()
        filterReviews()
    }

    fun onNovelReviewAdd(review: NovelReview){
        // contains relies on NovelReview equality; a review already listed takes the update path
        // instead.
        if(reviewDS.items.contains(review)){
            onNovelReviewUpdate(review)
        } else {
            myReview = review
            // A new review goes to the top, and the view is told that only row 0 was inserted.
            reviewDS.items.add(0, review)
            view?.insertNovelReviewAtPosition(0)
            view?.showSnakbarMessage(context.getString(AppResources.string.review_novel_form_send_success))
        }
    }

    fun onNovelReviewDelete(review: NovelReview){
        // Cleared before the lookup, so send offers the add form again even when the review is not
        // in the loaded pages.
        myReview = null
        val pos = reviewDS.items.indexOf(review)
        if (pos > -1){
            reviewDS.items.removeAt(pos)
            view?.deleteNovelReviewAtPosition(pos)
            view?.showSnakbarMessage(context.getString(AppResources.string.deleted))
        }
    }

    fun onNovelReviewUpdate(review: NovelReview){
        myReview = review
        val pos = reviewDS.items.indexOf(review)
        if (pos > -1){
            reviewDS.items[pos] = review
            view?.updateNovelReviewAtPosition(pos)
            view?.showSnakbarMessage(context.getString(AppResources.string.review_novel_form_send_success))
        }
    }

    /**
     * While a page is in flight the call is ignored, so a burst of scroll callbacks cannot skip
     * pages; on the last page it only ends the loading state.
     */
    override fun onMoreAsked(overallItemsCount: Int, itemsBeforeMore: Int, maxLastVisiblePosition: Int) {
        if (reviewDS.isLastPage()) {
            stopLoading()
        } else if (!isLoading) {
            reviewDS.page++
            filterReviews()
        }
    }

    override fun onRefresh() = reloadReviews()

    override fun onReloadData() = reloadReviews()

    private fun loadMyReview() {
        dataManager.getMyNovelReview(novelId)
            .subscribe({ myReview = it }, { it.printStackTrace() })
            // kept with the presenter's disposables
            .addTo(disposable)
    }

    /**
     * Does nothing while a load runs or after the last page, so every caller can call it freely.
     */
    private fun filterReviews() { if (!isLoading && !reviewDS.isLastPage()) {
        startLoading()
        reviewsDisposable = dataManager.getReviews(
            novelId, reviewDS.page
        )
        .compose(SchedulerUtils.ioToMain())
        .subscribe({
            stopLoading()
            // Results are appended, so a refresh must clear the list first; reviews already shown
            // are skipped, and a page shorter than 20 is the last one.
            reviewDS.lastPageReached = it.size < AppConst.ITEM_PER_PAGE
            reviewDS.items.addAll(it.filter { review -> review !in reviewDS.items })
            view?.reloadNovelReview()
        }, { onError(it) })
        .addTo(disposable)
    } }

    private fun reloadReviews(){
        // A load still running is cancelled, and the last-page flag is reset, so the first page
        // can load.
        reviewsDisposable?.dispose()
        // Needed before filterReviews, which skips while isLoading is still set by the cancelled
        // load.
        stopLoading()
        reviewDS.page = 1
        reviewDS.lastPageReached = false
        reviewDS.items.clear()
        // The view redraws the empty list before the first page arrives.
        view?.reloadNovelReview()
        filterReviews()
    }

    private inner class NovelReviewDS(
        val items: MutableList<NovelReview> = mutableListOf()
        , var page: Int = 1
    ) : NovelReviewDataSource {

        override fun itemCount(): Int = items.size

        /**
         * Called for each row; hands the review to the holder's showItem.
         */
        override fun onItemBind(itemView: ItemView, position: Int) = itemView.showItem(items[position])

        /**
         * Taps on the row body do nothing here; actions come from the adapter's own listener.
         */
        override fun onItemClick(itemView: ItemView, position: Int) {}

        override fun onItemClickEdit(itemView: ItemView, position: Int) {
            view?.openNovelReviewFormUpdate(novelId, items[position])
        }

        /**
         * The review is captured before the async call, so its later removal finds it by equality
         * even if positions have shifted.
         */
        override fun onItemClickDelete(itemView: ItemView, position: Int) { val review = items[position]
            view?.showLoadingDialog(true)
            dataManager.deleteNovelReview(review.novelId)
            .compose(SchedulerUtils.ioCompleteToMain())
            .subscribe({
                view?.showLoadingDialog(false)
                // Removal goes by lookup rather than by the old position, and it also clears
                // myReview.
                onNovelReviewDelete(review)
            }, {
                view?.showLoadingDialog(false)
                view?.showErrorDialog(it)
            })
            .addTo(disposable)
        }

        override fun canShowActionAtPosition(position: Int): Boolean {
            // Checked fresh at each tap, so a logout hides the menu without rebinding rows.
            return authManager.isLogged && items[position].author?.userId == authManager.user?.id
        }

        // pages hold 20 reviews, so a shorter page is the end
        var lastPageReached: Boolean = false
        fun isLastPage(): Boolean = lastPageReached
    }
}
