/*
 * Drives a novel filter screen: it builds selectable tag lists for status, chapter count, sort
 * order, genres and ignored genres from the stored filter, and pages through remote novels that
 * match it. onCreate must run once a view is attached; it hands the view the novel list and fills
 * every tag list. applyFilter copies the tag selections back into the filter, saves it and
 * restarts paging from page 1. The shared isLoading flag and the page counter keep refresh, retry
 * and load-more from starting overlapping requests.
 */
package com.lanrevel.features.novel_filter

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.disposables.Disposable

import android.content.Context

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.malinskiy.superrecyclerview.OnMoreListener
import com.lanrevel.common.app.AppConst
import com.lanrevel.common.base.BasePresenter
import com.lanrevel.common.data.AppManager
import com.lanrevel.common.data.DataManager
import com.lanrevel.common.data.model.db.Novel
import com.lanrevel.common.data.model.other.NovelFilterChaptersType
import com.lanrevel.common.data.model.other.NovelFilterSortType
import com.lanrevel.common.data.model.other.NovelFilterStatusType
import com.lanrevel.common.data.model.other.TagItem
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.injection.ConfigPersistent
import com.lanrevel.common.ui.adapters.novel.ItemView
import com.lanrevel.common.ui.others.ErrorView
import com.lanrevel.common.util.rx.scheduler.SchedulerUtils
import javax.inject.Inject

@ConfigPersistent
class NovelFilterPresenter @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appManager: AppManager,
    private val dataManager: DataManager
) : BasePresenter<NovelFilterMvpView>(), ErrorView.ErrorListener, SwipeRefreshLayout.OnRefreshListener, OnMoreListener {

    /**
     * Read once at construction; applyFilter writes selections into this instance and then passes
     * it to saveNovelFilter.
     */
    private val novelFilter = appManager.novelFilter

    private val novelDS = NovelFilterDS()
    private val statusDS = NovelFilterTagDS(singleSelect = false)
    private val chaptersTypeDS = NovelFilterTagDS(singleSelect = true)
    private val sortDS = NovelFilterTagDS(singleSelect = true)
    private val genresDS = NovelFilterTagDS(singleSelect = false)
    private val ignoreGenresDS = NovelFilterTagDS(singleSelect = false)

    /**
     * Held apart from the composite disposable so that reloadNovels can cancel just the in-flight
     * page request.
     */
    private var filterDisposable: Disposable? = null

    private fun fetchGenres() {
        dataManager.getGenres()
                .compose(SchedulerUtils.ioToMain())
                .subscribe({ genres ->
                    genresDS.setItems(genres.map {
                        // The filter stores genre ids as strings, so the numeric id is converted
                        // before the lookup.
                        TagItem(it.id, it.name, novelFilter.genres.contains(it.id.toString()))
                    })
                    view?.showGenres(genresDS)

                    // Both lists are built from the same genre response but carry separate TagItem
                    // objects, so choosing a genre in one list does not mark it in the other.
                    ignoreGenresDS.setItems(genres.map {
                        TagItem(it.id, it.name, novelFilter.ignoreGenres.contains(it.id.toString()))
                    })
                    view?.showIgnoreGenres(ignoreGenresDS)
                }, { it.printStackTrace() }).addTo(disposable)
    }

    private fun filterNovels() {
        // An empty list counts as not last (0 items leaves remainder 0), so the first request
        // always passes this check.
        if (isLoading || novelDS.isLastPage) return

        startLoading()
        filterDisposable = dataManager.getRemoteNovels(novelFilter, novelDS.page)
                .compose(SchedulerUtils.ioToMain())
                .subscribe({
                    stopLoading()
                    // Results are appended, so the list grows page by page until reloadNovels
                    // clears it.
                    novelDS.items.addAll(it)
                    view?.reloadNovelFilter()
                }, this::onError).addTo(disposable)
    }

    private fun loadChapters() {
        chaptersTypeDS.setItems(NovelFilterChaptersType.values().map {
            TagItem(it.value, context.getString(it.resource), novelFilter.chaptersType == it)
        })
        view?.showChapters(chaptersTypeDS)
    }

    private fun loadSort() {
        sortDS.setItems(NovelFilterSortType.values().map {
            TagItem(it.value, context.getString(it.resource), novelFilter.sortType == it)
        })
        view?.showSort(sortDS)
    }

    private fun loadStatus() {
        statusDS.setItems(NovelFilterStatusType.values().map {
            TagItem(it.value, context.getString(it.resource), novelFilter.statuses.contains(it))
        })
        view?.showStatus(statusDS)
    }

    /**
     * Order matters here: the old request is disposed so a late page can't append to the cleared
     * list, stopLoading clears isLoading so filterNovels is not skipped, and page is reset first
     * so startLoading shows the full-screen loader.
     */
    private fun reloadNovels() {
        filterDisposable?.dispose()
        stopLoading()
        novelDS.page = 1
        novelDS.items.clear()
        view?.reloadNovelFilter()
        filterNovels()
    }

    fun applyFilter() {
        // Status tag ids are matched back to enum values through their string form; ids that match
        // nothing are dropped.
        novelFilter.statuses = statusDS.selectedItems.mapNotNull {
            NovelFilterStatusType.find(it.id.toString())
        }.toMutableList()
        // A single-select list has at most one selection; with none selected, or an id that is not
        // an Int, find receives null.
        novelFilter.chaptersType = NovelFilterChaptersType.find(chaptersTypeDS.selectedItems.firstOrNull()?.id as? Int)
        novelFilter.sortType = NovelFilterSortType.find(sortDS.selectedItems.firstOrNull()?.id as? Int)
        novelFilter.genres = genresDS.selectedItems.map { it.id.toString() }
        novelFilter.ignoreGenres = ignoreGenresDS.selectedItems.map { it.id.toString() }

        appManager.saveNovelFilter(novelFilter)
        reloadNovels()
    }

    fun onCreate() {
        view?.showNovelFilter(novelDS)
        loadStatus()
        loadChapters()
        loadSort()
        fetchGenres()
    }

    // OnMoreListener

    override fun onMoreAsked(overallItemsCount: Int, itemsBeforeMore: Int, maxLastVisiblePosition: Int) {
        // Once the last page is reached, the footer loader is cleared and no further requests are
        // made.
        if (novelDS.isLastPage) {
            stopLoading()
            return
        }

        if (isLoading) return
        // The page counter is advanced here, before the request, so the next fetch asks for the
        // following page.
        novelDS.page++
        filterNovels()
    }

    // OnRefreshListener

    override fun onRefresh() {
        reloadNovels()
    }

    // ErrorView.ErrorListener

    override fun onReloadData() {
        reloadNovels()
    }

    override fun startLoading() {
        isLoading = true

        // Page 1 uses the main loader and later pages use the load-more footer; stopLoading hides
        // both.
        if (novelDS.page == 1) view?.showLoading(true)
        else view?.showMoreLoading(true)
    }

    override fun stopLoading() {
        isLoading = false

        view?.showLoading(false)
        view?.showMoreLoading(false)
    }

    inner class NovelFilterDS(
        val items: MutableList<Novel> = mutableListOf(),
        var page: Int = 1
    ) : NovelFilterDataSource {

        // A full page holds 20 novels, so a partial count means nothing more to load
        val isLastPage: Boolean
            get() = items.size % AppConst.ITEM_PER_PAGE != 0

        override fun itemCount() = items.size

        override fun onItemBind(itemView: ItemView, position: Int) {
            itemView.showItem(items[position])
        }

        override fun onItemClick(itemView: ItemView, position: Int) {
            val novel = items[position]
            // The novel is stored through the Realm call off the main thread, and the screen opens
            // only after that succeeds; a failure just prints the stack trace.
            dataManager.onSingleRealm()
                    .map { dataManager.storeNovelIfNeeded(novel) }
                    .compose(SchedulerUtils.ioToMain())
                    .subscribe({ _ -> view?.openNovel(novel) }, { it.printStackTrace() })
                    .addTo(disposable)
        }
    }

    private inner class NovelFilterTagDS(
        val items: MutableList<TagItem> = mutableListOf(),
        val singleSelect: Boolean
    ) : NovelFilterTagDataSource {

        val selectedItems: List<TagItem>
            get() = items.filter { it.isSelected }

        fun setItems(items: List<TagItem>) {
            this.items.clear()
            this.items.addAll(items)
        }

        override val isSingleSelect get() = singleSelect

        override fun itemCount() = items.size

        override fun onItemBind(itemView: com.lanrevel.common.ui.adapters.item.ItemView<TagItem>, position: Int) {
            itemView.showItem(items[position])
        }

        /**
         * In single-select mode every other tag is cleared before the tapped one toggles, so
         * tapping B while A is selected leaves only B selected, and tapping a selected tag leaves
         * none selected.
         */
        override fun onItemClick(itemView: com.lanrevel.common.ui.adapters.item.ItemView<TagItem>, position: Int) {
            if (singleSelect) {
                val item = items[position]
                items.filterNot { it.id == item.id }.forEach {
                    it.isSelected = false
                }
                item.toggleSelect()
            } else {
                items[position].toggleSelect()
            }
        }
    }
}
