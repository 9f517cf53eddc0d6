/*
 * Holds the user's locally stored novel bookmarks in memory and serves them to the bookmark screen
 * through the inner data source. The list is reloaded on resume, on pull-to-refresh, when a sync
 * finishes and after a delete, and the view is told to redraw each time. A badge change redraws
 * only the matching row. Deleting asks for confirmation, runs the delete on a background thread
 * and then reloads. Both stream subscriptions and each delete are added to the presenter's
 * `disposable`.
 */
package com.lanrevel.features.novel_bookmark

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanrevel.R
import com.lanrevel.common.base.BasePresenter
import com.lanrevel.common.data.DataManager
import com.lanrevel.common.data.manager.deleteNovelBookmarkByNovel
import com.lanrevel.common.data.manager.getLocalNovelBookmarks
import com.lanrevel.common.data.model.db.NovelBookmark
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.injection.ConfigPersistent
import com.lanrevel.common.ui.adapters.novel.ItemView
import com.lanrevel.common.util.rx.scheduler.SchedulerUtils
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

@ConfigPersistent
class NovelBookmarkPresenter @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dataManager: DataManager,
) : BasePresenter<NovelBookmarkMvpView>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * The view gets this same object in `onCreate`, and reloads change its `items` list in place,
     * so the view always reads the current list.
     */
    private val bookmarkDS = NovelBookmarkDS()

    init {
        dataManager.syncFinishSubject
            .compose(SchedulerUtils.ioToMain())
            .subscribe({
                loadNovelBookmark()
            }, {
                it.printStackTrace()
            })
            .addTo(disposable)

        // Reload the row of the novel whose badge changed
        dataManager.novelBadgeSubject
            .compose(SchedulerUtils.ioToMain())
            .subscribe({ novelId ->
                val position = bookmarkDS.items.indexOfFirst { it.novelId == novelId }
                view?.reloadNovelBookmarkAtPosition(position)
            }, {
                it.printStackTrace()
            })
            .addTo(disposable)
    }

    private fun loadNovelBookmark() {
        // This runs on the calling thread: the main thread for the Rx callbacks and the lifecycle
        // or refresh callbacks. Clearing first means a repeated load replaces the rows instead of
        // duplicating them.
        bookmarkDS.items.clear()
        bookmarkDS.items.addAll(dataManager.getLocalNovelBookmarks(true))

        view?.reloadNovelBookmark()
    }

    override fun onRefresh() {
        loadNovelBookmark()
    }

    /**
     * Hands the view the data source only; rows stay empty until `onResume` or another trigger
     * loads them.
     */
    fun onCreate() {
        view?.showNovelBookmark(bookmarkDS)
    }

    fun onResume() {
        loadNovelBookmark()
    }

    inner class NovelBookmarkDS(
        val items: MutableList<NovelBookmark> = mutableListOf()
    ) : NovelBookmarkDataSource {

        override fun itemCount(): Int {
            return items.size
        }

        override fun onItemBind(itemView: ItemView, position: Int) {
            // Every bound bookmark must have a `novel`, or this throws.
            itemView.showItem(items[position].novel!!)
        }

        override fun onItemClick(itemView: ItemView, position: Int) {
            view?.openReader(items[position].novel!!.id)
        }

        override fun onItemClickMore(itemView: ItemView, position: Int) {
            view?.openMore(items[position].novel!!.id)
        }

        override fun onItemClickDelete(itemView: ItemView, position: Int) {
            val novel = items[position].novel!!
            view?.showConfirm(context.getString(R.string.favorite_remove_confirm)) {
                // `stopLoading` is only called on success; failures go to the presenter's
                // `onError`.
                startLoading()

                // The novel is taken when the dialog opens, so a reload in between does not
                // change which bookmark is deleted.
                dataManager.onSingleRealm().flatMapCompletable { dataManager.deleteNovelBookmarkByNovel(novel) }
                    .compose(SchedulerUtils.ioCompleteToMain())
                    .subscribe({
                        stopLoading()
                        loadNovelBookmark()
                    }, this@NovelBookmarkPresenter::onError)
                    .addTo(disposable)
            }
        }
    }
}
