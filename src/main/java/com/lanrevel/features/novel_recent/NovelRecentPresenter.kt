/*
 * Owns the recent-novel list and keeps the screen in step with stored data. loadRecent runs on
 * every resume and refresh. It reads the recent novels under onSingleRealm, copies them, and on
 * the main thread replaces the list and reloads the view. Badge events reload only the matching
 * row, and a confirmed delete removes one novel and then runs loadRecent again. Every subscription
 * is added to disposable.
 */
package com.lanrevel.features.novel_recent

import android.annotation.SuppressLint
import android.content.Context

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lanrevel.common.base.BasePresenter
import com.lanrevel.common.data.DataManager
import com.lanrevel.common.data.model.db.Novel
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.injection.ConfigPersistent
import com.lanrevel.common.ui.adapters.novel.ItemView
import com.lanrevel.common.util.extenstions.copy
import com.lanrevel.common.util.rx.scheduler.SchedulerUtils

import io.reactivex.rxjava3.kotlin.addTo

import javax.inject.Inject

@ConfigPersistent
class NovelRecentPresenter @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dataManager: DataManager
) : BasePresenter<NovelRecentMvpView>(), SwipeRefreshLayout.OnRefreshListener {

  /**
   * This one list backs the adapter and every handler below. It is modified only on the main
   * thread, after ioToMain.
   */
  private val recentDS = NovelRecentDS()

  //region Lifecycle

  init {
    // Collecting Badge
    dataManager.novelBadgeSubject
        .compose(SchedulerUtils.ioToMain())
        .subscribe({
          val novelId = it
          // The badge subject emits a novel id, which is matched to the first row holding that id.
          val position = recentDS.items.indexOfFirst { it.id == novelId }
          view?.reloadNovelRecentAtPosition(position)
        }, {
          it.printStackTrace()
        })
        .addTo(disposable)
  }

  fun onCreate() {
    view?.showNovelRecent(recentDS)
  }

  fun onResume() {
    loadRecent()
  }

  //endregion

  //region Refresher

  override fun onRefresh() {
    loadRecent()
  }

  //endregion

  //region Loading

  @SuppressLint("CheckResult")
  private fun loadRecent() {
    dataManager.onSingleRealm()
        .map({
          dataManager.getNovelRecent().copy()
        })
        .compose(SchedulerUtils.ioToMain())
        .subscribe {
          // Clearing and refilling in place keeps the same list object that the adapter's data
          // source reads.
          recentDS.items.clear()
          recentDS.items.addAll(it)
          view?.reloadNovelRecent()
        }
        .addTo(disposable)
  }

  //endregion

  //region DataSource

  private inner class NovelRecentDS(val items: MutableList<Novel> = ArrayList()) : NovelRecentDataSource {

    override fun itemCount(): Int {
      return items.size
    }

    override fun onItemBind(itemView: ItemView, position: Int) {
      itemView.showItem(items[position])
    }

    override fun onItemClick(itemView: ItemView, position: Int) {
      view?.openReader(items[position].id)
    }

    override fun onItemClickMore(itemView: ItemView, position: Int) {
      view?.openMore(items[position].id)
    }

    override fun onItemClickDelete(itemView: ItemView, position: Int) {
      dataManager.onSingleRealm()
          .map({
            // After the delete, subscribe calls loadRecent, so the rows come from a fresh read
            // rather than a local removal.
            dataManager.deleteNovelRecent(items[position])
          })
          .compose(SchedulerUtils.ioToMain())
          .subscribe { loadRecent() }
          .addTo(disposable)
    }
  }

  //endregion
}
