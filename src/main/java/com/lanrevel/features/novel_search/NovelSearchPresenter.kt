/*
 * Runs novel searches for the search screen and owns the result list that the adapter displays.
 * Each typed query goes into a subject that is debounced by 250 ms. Only then does search() clear
 * the list and ask the data manager for suggestions, putting the results on the main thread. Each
 * new search cancels the request before it, so an older reply can't overwrite newer results.
 * Tapping a row stores that novel if needed, then asks the view to open it.
 */
package com.lanrevel.features.novel_search

import android.content.Context

import com.lanrevel.common.base.BasePresenter
import com.lanrevel.common.data.DataManager
import com.lanrevel.common.data.model.db.Novel
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.injection.ConfigPersistent
import com.lanrevel.common.ui.adapters.novel.ItemView
import com.lanrevel.common.ui.others.ErrorView
import com.lanrevel.common.util.rx.scheduler.SchedulerUtils

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

@ConfigPersistent
class NovelSearchPresenter @Inject constructor(
        @ApplicationContext private val context: Context,
        private val dataManager: DataManager) : BasePresenter<NovelSearchMvpView>(), ErrorView.ErrorListener {

    /**
     * There is one list for the life of the presenter, and both the adapter and the click handlers
     * index into it.
     */
    private val novelDS = NovelSearchDS()

    /**
     * The subject keeps the latest query, so onReloadData can run it again. It stays empty until
     * the user has typed.
     */
    private var querySubject: BehaviorSubject<String> = BehaviorSubject.create()

    /**
     * Holds the search request in flight, so the next search can remove it from the composite,
     * which also disposes it.
     */
    private var searchDisposable: Disposable? = null

    init {
        // Search only after the query has settled for 250 ms
        querySubject.debounce(250L, TimeUnit.MILLISECONDS)
                .compose(SchedulerUtils.ioToMain())
                .subscribe({
                    search(it)
                }, {
                    it.printStackTrace()
                }).addTo(disposable)
    }

    fun onCreate() {
        view?.showNovelSearch(novelDS)
    }

    fun onSearchChange(q: String) {
        querySubject.onNext(q)
    }

    override fun onReloadData() {
        // Does nothing if no query has been typed yet.
        querySubject.value?.let(this::search)
    }

    private fun search(q: String) {
        // Clears the old results at once, so stale rows don't show while the new request is
        // loading.
        novelDS.items.clear()
        view?.reloadNovelSearch()

        startLoading()
        searchDisposable?.let { disposable.remove(it) }
        searchDisposable = dataManager.getRemoteSuggestNovels(q)
                .compose(SchedulerUtils.ioToMain()).subscribe({ list ->
                    stopLoading()
                    // Clears the list again before filling it, so the reply replaces the list
                    // instead of adding to it.
                    novelDS.items.clear()
                    novelDS.items.addAll(list)
                    view?.reloadNovelSearch()
                }) { onError(it) }.addTo(disposable)
    }

    inner class NovelSearchDS(var items: MutableList<Novel> = mutableListOf()) : NovelSearchDataSource {

        override fun itemCount() = items.size

        override fun onItemBind(itemView: ItemView, position: Int) {
            // The position comes from the adapter, which is bounded by itemCount().
            var novel = items[position]
            itemView.showItem(novel)
        }

        override fun onItemClick(itemView: ItemView, position: Int) {
            val novel = items[position]
            // The novel is stored off the main thread before navigation. If storing fails, the
            // error is only printed and the novel is not opened.
            dataManager.onSingleRealm()
                    .map { dataManager.storeNovelIfNeeded(novel) }
                    .compose(SchedulerUtils.ioToMain()).subscribe({
                        view?.openNovel(novel)
                    }, {
                        it.printStackTrace()
                    }).addTo(disposable)
        }
    }
}
