/*
 * Keeps the library screen's list of bookmarked novels and hands the view a data source that reads
 * that list by position. onCreate gives the view the data source. onResume, reload and each
 * sync-finish event rebuild the list from local bookmarks off the main thread, in the user's
 * chosen sort order, with the current novel placed first as a header. Badge events turn a novel id
 * into a row index so the view can refresh only that row.
 */
package com.lanrevel.features.library

import android.content.Context
import com.lanrevel.common.base.BasePresenter
import com.lanrevel.common.data.AppManager
import com.lanrevel.common.data.DataManager
import com.lanrevel.common.data.manager.getLocalNovelBookmarks
import com.lanrevel.common.data.model.other.LibraryItem
import com.lanrevel.common.data.model.other.LibrarySortType
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.injection.ConfigPersistent
import com.lanrevel.common.ui.adapters.item.ItemView
import com.lanrevel.common.ui.adapters.item.ItemViewType
import com.lanrevel.common.util.extenstions.copy
import com.lanrevel.common.util.rx.scheduler.SchedulerUtils
import javax.inject.Inject

@ConfigPersistent
class LibraryPresenter @Inject constructor(
        @ApplicationContext private val context: Context,
        private val appManager: AppManager,
        private val dataManager: DataManager): BasePresenter<LibraryMvpView>() {

    /**
     * The one list shared with the view's adapter; loadFavorite is the only place that writes to
     * it.
     */
    private val favoriteDS = FavoriteDS(mutableListOf())

    private inner class FavoriteDS(
            val libraryItems: MutableList<LibraryItem>): LibraryDataSource {

        override val items: List<LibraryItem>
            get() = libraryItems

        override fun itemCount(): Int {
            return libraryItems.size
        }

        override fun onItemBind(itemView: ItemView<LibraryItem>, position: Int) {
            itemView.showItem(libraryItems[position])
        }

        override fun onItemClick(itemView: ItemView<LibraryItem>, position: Int) {
            // Positions index the full list, header included, so tapping the header row opens the
            // current novel.
            view?.openReader(libraryItems[position].novel.id)
        }

        override fun onItemClickMore(itemView: ItemView<LibraryItem>, position: Int) {
            view?.openMore(libraryItems[position].novel.id)
        }
    }

    init {
        disposable.add(dataManager.novelBadgeSubject
                .compose(SchedulerUtils.ioToMain<Int>())
                .subscribe({ nid ->
                    // -1 when the novel is not in the list
                    val position = favoriteDS.libraryItems.indexOfLast { it.novel.id == nid }
                    view?.reloadNovelFavoriteAtPosition(position)
                }) {
                    it.printStackTrace()
                })

        disposable.add(dataManager.syncFinishSubject
                .compose(SchedulerUtils.ioToMain<Boolean>())
                .subscribe({
                    // A finished sync may change bookmarks, so the whole list is rebuilt rather
                    // than single rows.
                    reload()
                }, {
                    it.printStackTrace()
                }))
    }

    fun onCreate() {
        view?.showNovelFavorite(favoriteDS)
    }

    fun onResume() {
        loadFavorite()
    }

    private fun loadFavorite() {
        // Emptying the list and telling the view at once means no stale rows stay on screen while
        // the new load runs.
        favoriteDS.libraryItems.clear()
        view?.reloadNovelFavorite()
        // The items are built on the Realm thread and put in the list on main, where the adapter
        // reads it; each load replaces the list, so overlapping loads add no duplicate rows.
        disposable.add(dataManager.onSingleRealm()
                .map {
                    loadLocalNovelBookmarks()
                }
                .compose(SchedulerUtils.ioToMain<List<LibraryItem>>())
                .subscribe { items ->
                    favoriteDS.libraryItems.clear()
                    favoriteDS.libraryItems.addAll(items)
                    view?.reloadNovelFavorite()
                })
    }

    private fun loadLocalNovelBookmarks(): List<LibraryItem> {
        val items = mutableListOf<LibraryItem>()
        val bookmarks = dataManager.getLocalNovelBookmarks(true)
        // Each sort type orders by a different bookmark field; for example ADDED_DESC puts the
        // bookmark with the latest createdAt first.
        val novels = when (appManager.librarySortType) {
                    LibrarySortType.MOST_RECENT ->
                        bookmarks.sortedByDescending { it.lastChapterReadTime }
                    LibrarySortType.TITLE ->
                        bookmarks.sortedBy { it.novel!!.name }
                    LibrarySortType.ADDED_ASC ->
                        bookmarks.sortedBy { it.createdAt }
                    LibrarySortType.ADDED_DESC ->
                        bookmarks.sortedByDescending { it.createdAt }
                }.mapNotNull {
                    it.novel?.copy()
                }

        // Insert the current novel as the header
        dataManager.getNovelNow()?.copy()?.apply {
            // Index 0 holds the header, so with a current novel and three bookmarks the list has
            // four items and the bookmark rows start at 1.
            items.add(0, LibraryItem(this, ItemViewType.HEADER))
        }
        // The current novel is not removed from the bookmark rows, so it can appear both as the
        // header and as an item.
        items.addAll(
                novels.map {
                    LibraryItem(it, ItemViewType.ITEM)
                }
        )
        return items
    }

    fun reload() {
        loadFavorite()
    }

}
