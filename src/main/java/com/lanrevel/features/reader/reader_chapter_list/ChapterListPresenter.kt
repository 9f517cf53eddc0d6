/*
 * Loads a novel's chapters for the chapter list, first the local copy, then the remote list when
 * online. One data source object holds the items. It is handed to the view once in onCreate and
 * refilled in place, and the view is told to redraw after each change. onCreate must run first
 * because it sets the novel that fetching, refresh and clicks read.
 */
package com.lanrevel.features.reader.reader_chapter_list

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanrevel.common.base.BasePresenter
import com.lanrevel.common.data.DataManager
import com.lanrevel.common.data.manager.getLocalChapters
import com.lanrevel.common.data.manager.getRemoteChapters
import com.lanrevel.common.data.model.db.Chapter
import com.lanrevel.common.data.model.db.Novel
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.injection.ConfigPersistent
import com.lanrevel.common.ui.adapters.chapter.ItemView
import com.lanrevel.common.ui.others.ErrorView
import com.lanrevel.common.util.NetworkUtil
import com.lanrevel.common.util.rx.scheduler.SchedulerUtils
import javax.inject.Inject

@ConfigPersistent
class ChapterListPresenter @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dataManager: DataManager
) : BasePresenter<ChapterListMvpView>(), ErrorView.ErrorListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created once and kept for the presenter's life, so the adapter's reference to it stays valid
     * across refetches.
     */
    private val chapterDS: ChapterDS = ChapterDS()

    private lateinit var novel: Novel

    private fun fetchChapters() {
        // Show the cached chapters first; the remote list replaces them when online
        val localChapters = dataManager.getLocalChapters(novel.id)
        chapterDS.items.clear()
        chapterDS.items.addAll(localChapters)
        view?.reloadChapterList()

        // When offline, only the local list is shown and no loading indicator starts.
        if (!NetworkUtil.isNetworkConnected(context)) return

        startLoading()
        disposable.add(
            dataManager.getRemoteChapters(novel.id)
                .compose(SchedulerUtils.ioToMain())
                .subscribe({ chapters ->
                    stopLoading()
                    chapterDS.items.clear()
                    chapterDS.items.addAll(chapters)
                    view?.reloadChapterList()
                }, {
                    stopLoading()
                    // A remote failure is reported only when there was no local list to fall back
                    // on; otherwise the cached chapters stay on screen without an error.
                    if (localChapters.isEmpty()) {
                        onError(it)
                    }
                })
        )
    }

    fun onCreate(novelId: Int) {
        // Throws if no local novel has this id.
        this.novel = dataManager.getLocalNovel(novelId)!!
        // The view gets the data source before the first fetch, so the reload calls below redraw
        // an adapter that already holds it.
        view?.showChapterList(chapterDS)
        fetchChapters()
    }

    override fun onRefresh() {
        fetchChapters()
    }

    override fun onReloadData() {
        fetchChapters()
    }

    private inner class ChapterDS(
        val items: MutableList<Chapter> = mutableListOf()
    ) : ChapterDataSource {

        override fun itemCount(): Int = items.size

        override fun onItemBind(itemView: ItemView, position: Int) {
            itemView.showItem(items[position])
        }

        override fun onItemClick(itemView: ItemView, position: Int) {
            // Clicks pass the novel and the chapter at that position to the view.
            view?.openReader(novel, items[position])
        }
    }

}
