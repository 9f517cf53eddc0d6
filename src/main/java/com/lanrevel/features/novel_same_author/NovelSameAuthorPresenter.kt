/*
 * Loads the novel for an id and the remote list of novels by its author. The list lives in an
 * inner data source that the view's adapter reads directly. onCreate must run first: it stores the
 * id, hands the data source to the view, and then fetches the title novel and the list. Refresh
 * and error retry both rerun the list load, and each subscription is added to disposable.
 */
package com.lanrevel.features.novel_same_author

import android.content.Context

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lanrevel.common.base.BasePresenter
import com.lanrevel.common.data.DataManager
import com.lanrevel.common.data.model.db.Novel
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.injection.ConfigPersistent
import com.lanrevel.common.ui.adapters.novel.ItemView
import com.lanrevel.common.ui.others.ErrorView
import com.lanrevel.common.util.extenstions.copy
import com.lanrevel.common.util.extenstions.toMaybe
import com.lanrevel.common.util.rx.scheduler.SchedulerUtils

import javax.inject.Inject

import io.reactivex.rxjava3.kotlin.addTo

@ConfigPersistent
class NovelSameAuthorPresenter @Inject constructor(@ApplicationContext private val context: Context, private val dataManager: DataManager) :
    BasePresenter<NovelSameAuthorMvpView>(), ErrorView.ErrorListener, SwipeRefreshLayout.OnRefreshListener {

    private var novelId: Int = -1

    private val novelDS = NovelSameAuthorDS()

    private inner class NovelSameAuthorDS(val items: MutableList<Novel> = ArrayList()) : NovelSameAuthorDataSource {
        override fun itemCount() = items.size
        override fun onItemBind(itemView: ItemView, position: Int) {
            val item = items[position]
            itemView.showItem(item)
        }

        override fun onItemClick(itemView: ItemView, position: Int) {
            val novel = items[position]
            // A tap runs storeNovelIfNeeded on the io scheduler before the novel opens. A failure
            // is only printed, and then nothing opens.
            dataManager.onSingleRealm()
                .map { dataManager.storeNovelIfNeeded(novel) }
                .compose(SchedulerUtils.ioToMain())
                .subscribe({
                    view?.openNovel(novel)
                }, {
                    it.printStackTrace()
                }).addTo(disposable)
        }
    }

    fun onCreate(novelId: Int) {
        this.novelId = novelId

        view?.showNovelSameAuthor(novelDS)
        fetchNovel()
        reloadNovels()
    }

    override fun onRefresh() {
        reloadNovels()
    }

    override fun onReloadData() {
        reloadNovels()
    }

    private fun fetchNovel() {
        dataManager.onSingleRealm()
            .flatMapMaybe {
                dataManager.getLocalNovel(novelId)?.copy().toMaybe()
            }
            .compose(SchedulerUtils.ioToMain())
            .subscribe({
                view?.showNovel(it)
            }).addTo(disposable)
    }

    private fun reloadNovels() {
        // Clearing and redrawing before the load makes old rows vanish at once. Items are added
        // only on success, so a failed load leaves the list empty.
        novelDS.items.clear()
        view?.reloadNovelSameAuthor()

        startLoading()
        dataManager.onSingleRealm()
            .flatMap {
                // When no local novel exists for the id, the remote query falls back to an empty
                // author name.
                val author = dataManager.getLocalNovel(novelId)?.author ?: ""
                dataManager.getRemoteNovelsByAuthor(author)
            }
            .compose(SchedulerUtils.ioToMain())
            .subscribe({
                stopLoading()

                // Appends to the list that was cleared at the start of this call.
                novelDS.items.addAll(it)
                view?.reloadNovelSameAuthor()
            }, this::onError).addTo(disposable)
    }

}
