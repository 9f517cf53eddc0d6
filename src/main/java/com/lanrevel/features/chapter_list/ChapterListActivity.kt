/*
 * Shows a novel's chapters as a passive view: the activity wires its buttons, list and search box
 * to ChapterListPresenter and forwards every user event to it. The presenter calls back through
 * ChapterListMvpView to fill and refresh the list, show progress, dialogs and ads, or open the
 * reader. Startup reads the novel id and download flag from the intent that getStartIntent builds.
 * The presenter is attached through attachView and released through detachPresenter.
 */
package com.lanrevel.features.chapter_list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrevel.R
import com.lanrevel.base.BaseActivity
import com.lanrevel.common.data.model.db.Chapter
import com.lanrevel.common.data.model.db.Novel
import com.lanrevel.common.util.SweetDialogFactory
import com.lanrevel.common.util.extenstions.adsManager
import com.lanrevel.common.util.extenstions.displayWidth
import com.lanrevel.common.util.extenstions.show
import com.lanrevel.common.util.extenstions.toViewVisibility
import com.lanrevel.databinding.ActivityChapterListBinding
import com.lanrevel.features.reader.ReaderActivity
import com.lanrevel.injection.component.ActivityComponent
import cn.pedant.SweetAlert.SweetAlertDialog
import javax.inject.Inject

class ChapterListActivity : BaseActivity<ActivityChapterListBinding>(), ChapterListMvpView {
    override val bindingInflater: (LayoutInflater) -> ActivityChapterListBinding
        get() = ActivityChapterListBinding::inflate





    @Inject
    lateinit var adapter: ChapterAdapter
    @Inject
    lateinit var presenter: ChapterListPresenter





    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prepare()
        // A missing novel id arrives as -1 and a missing flag as false; the presenter receives
        // these defaults unchanged.
        presenter.onCreate(intent.getIntExtra(KEY_NOVEL_ID, -1), intent.getBooleanExtra(KEY_IS_DOWNLOAD, false))
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called, so back alone never closes the screen; it closes only
        // when the presenter calls doFinish.
        presenter.onBackPressed()
    }

    private fun prepare() {
        binding.buttonBack.setOnClickListener { onBackPressed() }
        binding.buttonDownload.setOnClickListener { presenter.onClickDownload() }
        binding.buttonSort.setOnClickListener { presenter.onClickSort() }
        binding.recyclerView.run {
            setLayoutManager(LinearLayoutManager(context))
            // The presenter receives both the list's error-retry and pull-to-refresh events.
            setErrorListener(presenter)
            setRefreshListener(presenter)
            enableDivider()
            setEmptyMessage(R.string.blank)
            // The label selects the activity's injected adapter rather than any same-named member
            // reachable inside run.
            setAdapter(this@ChapterListActivity.adapter)
        }
        // Only the text-change callback is supplied; the other two setup arguments are null.
        binding.searchView.setup(null, presenter::onSearchChange, null)
    }





    override fun attachView() {
        presenter.attachView(this)
    }

    override fun detachPresenter() {
        presenter.detachView()
    }

    override fun inject(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this@ChapterListActivity)
    }






    override fun showErrorMessage(error: Throwable) {
        showDialogError(error)
    }

    /**
     * showError places the error inside the list and hides the lock overlay, whereas
     * showErrorMessage opens a dialog.
     */
    override fun showError(error: Throwable) {
        binding.recyclerView.showError(error)
        binding.viewLocked.show(false)
    }

    override fun showLoading(show: Boolean) {
        binding.recyclerView.showLoading(show)
        // The lock overlay is shown and hidden together with the list's loading state.
        binding.viewLocked.show(show)
    }

    override fun showDownloadProgress(progress: Int) {
        binding.progressDownload.setProgress(progress)
        // The label shows the raw value with a percent sign, so 40 becomes "40%".
        binding.textDownload.text = "$progress%"
    }

    override fun showSort(isAscending: Boolean) {
        binding.buttonSort.setImageResource(if (isAscending) R.drawable.ic_sort_asc_12 else R.drawable.ic_sort_desc_12)
    }

    override fun showViewDownload(show: Boolean) {
        binding.viewDownload.setVisibility(show.toViewVisibility())
    }





    override fun doFinish() {
        finish()
    }

    override fun showChapterList(dataSource: ChapterDataSource) {
        adapter.dataSource = dataSource
    }

    override fun reloadChapterList() {
        adapter.notifyDataSetChanged()
    }

    override fun reloadChapterListAtPosition(position: Int) {
        adapter.notifyItemChanged(position)
    }

    override fun scrollChapterListToPosition(position: Int, smooth: Boolean) {
        // The smooth branch scrolls to the position with an offset of half the display width, for
        // example 540 px on a 1080 px screen. Both branches do nothing if the inner RecyclerView
        // is null. The smooth branch also does nothing when the layout manager is not a
        // LinearLayoutManager.
        if (smooth) {
            (binding.recyclerView.recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                    position,
                    this.displayWidth() / 2
            )
        } else {
            binding.recyclerView.recyclerView?.scrollToPosition(position)
        }
    }





    override fun openReader(novelId: Int, chapter: Chapter) {
        // Only chapter.id is passed on, together with the novel id.
        ReaderActivity.openReader(this, novelId, chapter.id, true)
    }

    override fun showInterstitial(callback: Runnable) {
        // The presenter's callback is handed to the ads manager, which decides when it runs.
        adsManager().showInterstitialDownload(this, callback)
    }

    override fun showConfirm(msg: String, confirm: String, cancel: String, l: SweetAlertDialog.OnSweetClickListener) {
        SweetDialogFactory.createConfirmDialog(this, msg = msg, confirm = confirm, cancel = cancel, onConfirm = l).show()
    }

    override fun showMessage(msg: Int, l: SweetAlertDialog.OnSweetClickListener) {
        SweetDialogFactory.createSuccessDialog(this, msg, l).show()
    }






    companion object {
        private const val KEY_NOVEL_ID = "KEY_NOVEL_ID"
        private const val KEY_IS_DOWNLOAD = "KEY_IS_DOWNLOAD"

        /**
         * Takes the id from the Novel, so both overloads produce the same extras.
         */
        fun getStartIntent(context: Context, novel: Novel, isDownload: Boolean = false): Intent {
            return getStartIntent(context, novel.id, isDownload)
        }

        /**
         * Writes both extras under the keys that onCreate reads back; isDownload defaults to
         * false.
         */
        fun getStartIntent(context: Context, novelId: Int, isDownload: Boolean = false): Intent {
            val intent = Intent(context, ChapterListActivity::class.java)
            intent.putExtra(KEY_NOVEL_ID, novelId)
            intent.putExtra(KEY_IS_DOWNLOAD, isDownload)
            return intent
        }
    }
}
