package com.lanrevel.features.reader.reader_more

import android.content.Context
import com.lanrevel.common.base.BasePresenter
import com.lanrevel.common.data.AppManager
import com.lanrevel.common.data.DataManager
import com.lanrevel.common.data.model.other.ReaderMoreItem
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.injection.ConfigPersistent
import com.lanrevel.common.ui.adapters.item.ItemView
import com.lanrevel.common.util.extenstions.copy
import com.lanrevel.common.util.extenstions.toMaybe
import com.lanrevel.common.util.rx.scheduler.SchedulerUtils
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

/**
 * Presenter for the [ReaderMoreFragment]. Exposes `showNovel`, `showData`, `selectItem` and `finish`
 * interface for the dialog to handle.
 */
@ConfigPersistent
class ReaderMorePresenter @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appManager: AppManager,
    private val dataManager: DataManager,
) : BasePresenter<ReaderMoreMvpView>() {

    /* Vars */

    private val readerMoreDS: ReaderMoreDS = ReaderMoreDS(ReaderMoreItem.list())

    /* Functions */

    /**
     * Loads a copy of the local novel, then shows it together with the list of actions.
     */
    fun onCreate(novelId: Int) {
        // The lookup runs inside the realm single so it happens on the io scheduler; the novel is
        // copied so the view gets an object detached from that realm.
        dataManager.onSingleRealm().flatMapMaybe {
            val novel = dataManager.getLocalNovel(novelId)
            // When no novel matches the id the Maybe completes empty, subscribe is not called, and
            // neither the novel nor the action list is shown.
            novel?.copy().toMaybe()
        }
            .compose(SchedulerUtils.ioToMain())
            .subscribe {
                // The view may already be detached by the time the result reaches the main thread;
                // the safe calls then drop the update.
                view?.showNovel(it)
                view?.showData(readerMoreDS)

            }
            .addTo(disposable)
    }

    /**
     * Select [ReaderMoreItem.NOVEL_INFO] for the other actions and finish the dialog.
     */
    fun onClickNovelInfo() {
        view?.selectItem(ReaderMoreItem.NOVEL_INFO)
        view?.finish()
    }

    /* Private - class */

    /* Private - class - main */

    /**
     * The DataSource handle data for this adapter.
     */
    private inner class ReaderMoreDS(val items: List<ReaderMoreItem>): ReaderMoreDataSource {

        /**
         * The action list is built once per presenter, so the count never changes while the dialog
         * is open.
         */
        override fun itemCount(): Int {
            return items.size
        }

        override fun onItemClick(itemView: ItemView<ReaderMoreItem>, position: Int) {
            // Selection is reported before finish so the choice reaches the view model while the
            // view is still attached.
            view?.selectItem(items[position])
            view?.finish()
        }

        override fun onItemBind(itemView: ItemView<ReaderMoreItem>, position: Int) {
            itemView.showItem(items[position])
        }

    }

}
