package com.lanrevel.features.home

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.disposables.Disposable
import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.malinskiy.superrecyclerview.OnMoreListener
import com.lanrevel.common.app.AppConst
import com.lanrevel.common.base.BasePresenter
import com.lanrevel.common.data.DataManager
import com.lanrevel.common.data.model.db.Novel
import com.lanrevel.common.data.model.other.NovelFilterSortType
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.injection.ConfigPersistent
import com.lanrevel.common.ui.adapters.novel.ItemView
import com.lanrevel.common.ui.others.ErrorView
import com.lanrevel.common.util.rx.scheduler.SchedulerUtils
import com.lanrevel.features.home.adapters.NovelDataSource
import com.lanrevel.features.home.adapters.SortDataSource
import javax.inject.Inject

@ConfigPersistent
class HomePresenter : BasePresenter<HomeMvpView>, ErrorView.ErrorListener, SwipeRefreshLayout.OnRefreshListener, OnMoreListener {

    // <editor-fold desc="Data Sources">

    private val context: Context
    private val dataManager: DataManager
    private lateinit var sortDS: SortDS
    private lateinit var novelDS: NovelDS
    private var novelsDisposable: Disposable? = null

    @Inject constructor(@ApplicationContext context: Context, dataManager: DataManager) {
        this.context = context
        this.dataManager = dataManager
    }

    fun onCreate() {
        // Fill sort data source
        sortDS = SortDS()
        view?.showSortDataSource(sortDS)
        view?.reloadSorts()
        // Display list of available filters
        fetchSorts()

        // Fill novel data source
        novelDS = NovelDS()
        view?.showNovelDataSource(novelDS)
        view?.reloadNovels()
        // Display list of novels
        fetchNovels()
    }

    fun onResume() {
        // Do nothing for the moment
    }

    // </editor-fold>

    // <editor-fold desc="Main Logic">

    private fun fetchNovels() {
        // Never fetch if already loading or no more novels to display
        if (isLoading || novelDS.isLastPage) {
            return
        }

        // Start loading
        startLoading()

        // Retrieve filter
        val sort = sortDS.selectedSort ?: NovelFilterSortType.DEFAULT

        // Load from API
        val d = dataManager.getRemoteNovels(sort, novelDS.page)
                .compose(SchedulerUtils.ioToMain())
                .subscribe({
                    // Stop loading
                    stopLoading()
                    // Fill items and display
                    novelDS.items.addAll(it)
                    view?.reloadNovels()
                }, { onError(it) })

        // The subscription is added to the presenter's disposable so it can be disposed together
        // with the others.
        d.addTo(disposable)
        novelsDisposable = d
    }

    private fun fetchSorts() {
        // Load all novel filter sort types
        val items = NovelFilterSortType.values().toList()
        // Select default one
        for (item in items) {
            // Entries are compared by value so that only the default one starts marked as
            // selected. selectedSort itself stays null until a user clicks a sort.
            item.isSelected = item.value == NovelFilterSortType.DEFAULT.value
        }
        sortDS.items.clear()
        sortDS.items.addAll(items)
        // Display
        view?.reloadSorts()
    }

    /**
     * Items are cleared before fetching, so isLastPage is false again and the guard lets the
     * page-1 request through after a sort change or a refresh.
     */
    private fun reloadNovels() {
        novelsDisposable?.dispose()
        stopLoading()
        // Reset to first page
        novelDS.page = 1
        // Clean the dataset
        novelDS.items.clear()
        // Reload data set display without it (prepare reloading)
        view?.reloadNovels()
        // Reload novels
        fetchNovels()
    }

    // </editor-fold>

    // <editor-fold desc="ErrorListener">

    override fun onReloadData() {
        // Retry fetching novels
        fetchNovels()
    }

    // </editor-fold>

    // <editor-fold desc="SwipeListener">

    override fun onRefresh() {
        // Reload novels
        reloadNovels()
    }

    // </editor-fold>

    // <editor-fold desc="LoadMoreListener">

    override fun onMoreAsked(overallItemsCount: Int, itemsBeforeMore: Int, maxLastVisiblePosition: Int) {
        // There is no more novel to display ? no loading here
        if (novelDS.isLastPage) {
            // Hides any loader the list widget showed for this load-more request, since nothing
            // will be fetched.
            stopLoading()
            return
        }
        if (isLoading) {
            return
        }
        // Increment page
        novelDS.page += 1
        // Load more novels
        fetchNovels()
    }

    // </editor-fold>

    // <editor-fold desc="Sort Data Source">

    private inner class SortDS(val items: MutableList<NovelFilterSortType> = mutableListOf()) : SortDataSource {

        var selectedSort: NovelFilterSortType? = null

        override fun itemCount(): Int {
            return items.size
        }

        override fun onItemBind(itemView: com.lanrevel.common.ui.adapters.item.ItemView<NovelFilterSortType>, position: Int) {
            itemView.showItem(items[position])
        }

        override fun onItemClick(itemView: com.lanrevel.common.ui.adapters.item.ItemView<NovelFilterSortType>, position: Int) {
            val sortType = items[position]
            // Toggle sort type
            if (sortType.isSelected) {
                sortType.isSelected = false
                selectedSort = null
            } else {
                // Deselect all sort types
                for (item in items) {
                    item.isSelected = false
                }
                // Select the one clicked
                sortType.isSelected = true
                selectedSort = sortType
            }

            view?.reloadSorts()
            // Reload novels as sort type changed
            reloadNovels()
        }
    }

    // </editor-fold>

    // <editor-fold desc="Novel Data Source">

    inner class NovelDS(val items: MutableList<Novel> = mutableListOf(),
                        var page: Int = 1) : NovelDataSource {

        /**
         * A page holding fewer than 20 novels ends the list. With 40 items, 40 % 20 == 0, so more
         * may follow; with 47 items it is the last page. A list that ends on an exact multiple of
         * 20 asks for one more page. An empty list also counts as not the last page, so the first
         * fetch runs.
         */
        val isLastPage: Boolean get() = items.size % AppConst.ITEM_PER_PAGE != 0

        override fun itemCount(): Int {
            return items.size
        }

        override fun onItemBind(itemView: ItemView, position: Int) {
            itemView.showItem(items[position])
        }

        override fun onItemClick(itemView: ItemView, position: Int) {
            val novel = items[position]

            // The novel is stored through dataManager before the novel screen opens, so openNovel
            // runs only after storeNovelIfNeeded has finished.
            dataManager.onSingleRealm()
                    .map { dataManager.storeNovelIfNeeded(novel) }
                    .compose(SchedulerUtils.ioToMain())
                    .subscribe({
                        view?.openNovel(novel)
                    }, { onError(it) })
                    .addTo(disposable)
        }
    }

    // </editor-fold >

    // <editor-fold desc="Loading">

    override fun startLoading() {
        isLoading = true

        // Page 1 shows the full-screen loader and later pages show the footer loader. Both are
        // hidden together when loading stops.
        if (novelDS.page == 1) {
            view?.showLoading(true)
        } else {
            view?.showMoreLoading(true)
        }
    }

    override fun stopLoading() {
        isLoading = false

        view?.showLoading(false)
        view?.showMoreLoading(false)
    }

    // </editor-fold>
}
