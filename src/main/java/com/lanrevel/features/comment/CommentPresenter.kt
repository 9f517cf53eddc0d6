/*
 * Runs a paged comment screen for one novel, optionally scoped to the replies under one parent
 * comment. onCreate must run first: it stores the ids, gives the view the single CommentDS, and
 * loads page one. Scroll, refresh and retry callbacks lead to loadComments or reloadComments,
 * which change CommentDS in place and then tell the view to redraw. Sending requires login and
 * inserts the created comment locally. commentCreatedCount adds up new comments, including those
 * reported back from reply screens, and is returned on back.
 */
package com.lanrevel.features.comment

import android.content.Context

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.malinskiy.superrecyclerview.OnMoreListener
import com.lanrevel.common.app.AppConst
import com.lanrevel.common.base.BasePresenter
import com.lanrevel.common.data.AuthManager
import com.lanrevel.common.data.DataManager
import com.lanrevel.common.data.manager.createComment
import com.lanrevel.common.data.manager.getComments
import com.lanrevel.common.data.model.entity.Comment
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.injection.ConfigPersistent
import com.lanrevel.common.ui.adapters.comment.ItemView
import com.lanrevel.common.ui.others.ErrorView
import com.lanrevel.common.util.rx.scheduler.SchedulerUtils

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo

import javax.inject.Inject

@ConfigPersistent
class CommentPresenter @Inject constructor(
    @ApplicationContext private val context: Context,
    private val authManager: AuthManager,
    private val dataManager: DataManager
) : BasePresenter<CommentMvpView>(), ErrorView.ErrorListener, SwipeRefreshLayout.OnRefreshListener, OnMoreListener {

    /**
     * Stays -1 until onCreate sets it; it is sent with every fetch and create and used when
     * opening replies.
     */
    private var novelId: Int = -1
    private var chapterId: Int? = null
    private var parentId: Int? = null
    /**
     * Counts comments created on this screen plus those reported by onCommentUpdate; doFinish
     * passes the total back.
     */
    private var commentCreatedCount: Int = 0


    /**
     * The view's adapter reads this one instance, so items is always changed in place and never
     * replaced.
     */
    private val commentDS = CommentDS()
    /**
     * Kept so reloadComments can drop a page request that is still in flight.
     */
    private var loadDisposable: Disposable? = null

    /**************** RecyclerView Handler  */

    fun onCreate(novelId: Int, chapterId: Int?, parentId: Int?) {
        this.novelId = novelId
        this.chapterId = chapterId
        this.parentId = parentId
        view?.showComment(commentDS)
        loadComments()
    }

    override fun onReloadData() {
        reloadComments()
    }

    override fun onRefresh() {
        reloadComments()
    }

    override fun onMoreAsked(overallItemsCount: Int, itemsBeforeMore: Int, maxLastVisiblePosition: Int) {
        if (commentDS.isLastPage()) {
            stopLoading()
            return
        }

        // The page advances only after a page loads, and reloadComments resets it to 1, so the page
        // number always names the next page to fetch.
        loadComments()
    }

    /**************** RecyclerView Scroll Loading Handler  */

    private fun loadComments() {
        // Stops overlapping requests and any request once the last page has been seen.
        if (isLoading || commentDS.isLastPage())
            return

        startLoading()
        loadDisposable = dataManager.getComments(novelId, parentId, commentDS.page)
            .compose(SchedulerUtils.ioToMain())
            .subscribe(
                { modelResult ->
                    stopLoading()
                    // Each page response is appended, skipping comments already shown; a page
                    // shorter than 20 is the last one.
                    commentDS.page++
                    commentDS.lastPageReached = modelResult.size < AppConst.ITEM_PER_PAGE
                    // The last-page test uses the raw response size, not the filtered one: a full
                    // page of 20 with 3 known ids adds 17 items but still allows another page.
                    commentDS.items.addAll(modelResult.filter { c -> commentDS.items.none { it.id == c.id } })
                    view?.reloadComment()
                },
                { throwable -> onError(throwable) }
            )
            .addTo(disposable)
    }

    /**
     * Replies (parentId set) go at the end and top-level comments go first; the index sent to the
     * view matches the list, e.g. a reply added to 5 items is inserted at 5.
     */
    private fun onCommentCreated(comment: Comment) {
        commentCreatedCount++
        if (parentId != null) {
            commentDS.items.add(comment)
            view?.insertCommentAtPosition(commentDS.items.size - 1)
        } else {
            commentDS.items.add(0, comment)
            view?.insertCommentAtPosition(0)
        }
    }

    private fun reloadComments() {
        if (isLoading) {
            // Removing it from the composite disposes it, so a late response cannot append to the
            // list that is about to be cleared.
            loadDisposable?.let { disposable.remove(it) }
            // Resets the loading flag so the isLoading guard in loadComments lets the fresh
            // request through.
            stopLoading()
        }
        commentDS.page = 1
        // Clearing before the reload and resetting the last-page flag means loadComments
        // is not blocked by a stale partial page.
        commentDS.lastPageReached = false
        commentDS.items.clear()
        // The view shows the emptied list before the first page arrives again.
        view?.reloadComment()
        loadComments()
    }

    fun onClickBack() {
        // parentId and the count form the same pair that onCommentUpdate accepts.
        view?.doFinish(parentId, commentCreatedCount)
    }

    fun onClickSend(content: String) {
        // Checks login before any network call.
        if (!authManager.isLogged) {
            view?.showLoginRequired()
            return
        }
        sendComment(content)
    }

    private fun sendComment(content: String) {
        view?.showLoadingDialog(true)
        // Input stays disabled until the create call finishes, which blocks a second send; both
        // result paths turn it back on.
        view?.enableCommentView(false)
        dataManager.createComment(novelId, parentId, chapterId, content)
            .compose(SchedulerUtils.ioToMain())
            .subscribe(
                { modelResult ->
                    view?.showLoadingDialog(false)
                    view?.enableCommentView(true)
                    // The text is cleared only on success, so a failed message stays in the input.
                    view?.clearCommentContent()
                    onCommentCreated(modelResult)
                },
                { throwable ->
                    view?.showLoadingDialog(false)
                    view?.enableCommentView(true)
                    // Send errors go to a dialog rather than onError, so the loaded list stays as
                    // it is.
                    view?.showErrorDialog(throwable)
                }
            )
            .addTo(disposable)
    }

    fun onCommentUpdate(commentId: Int?, commentCreatedCount: Int) {
        // A null id does nothing, and the count is left unchanged.
        if (commentId == null)
            return

        // Example: if a reply screen reports 3 new replies for an item whose childCount is 2, that
        // item becomes 5 and this screen's own count rises by 3. If the id is not in the list,
        // nothing changes.
        val position = commentDS.items.indexOfFirst { it.id == commentId }
        if (position > -1) {
            commentDS.items[position].childCount = commentDS.items[position].childCount + commentCreatedCount
            this.commentCreatedCount += commentCreatedCount
            view?.updateCommentAtPosition(position)
        }
    }

    /**
     * Inner class so the binding callbacks can reach view and novelId.
     */
    private inner class CommentDS(
        val items: MutableList<Comment> = mutableListOf(),
        var page: Int = 1
    ) : CommentDataSource {
        // Pages hold 20 comments; a partial page means nothing more to load.
        var lastPageReached: Boolean = false
        fun isLastPage(): Boolean = lastPageReached
        override fun onItemBind(itemView: ItemView, position: Int) {
            itemView.showItem(items[position])
        }
        override fun onItemClick(itemView: ItemView, position: Int) {
        }
        override fun onItemClickReply(itemView: ItemView, position: Int) {
            // Ignores negative adapter positions.
            if (position < 0) return
            // The reply screen uses this comment as its parent and takes the chapter from the
            // comment itself.
            view?.openComment(novelId, items[position].chapter?.id, items[position].id)
        }
        override fun itemCount(): Int {
            return items.size
        }
    }

}
