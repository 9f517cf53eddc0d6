/*
 * Shows the user's bookmarked novels in a list whose data and behaviour are driven by an injected
 * presenter through the NovelBookmarkMvpView callbacks. onCreate sets up the list and registers
 * the presenter as its refresh listener before starting the presenter. The presenter then hands
 * over a data source, which is stored on the adapter. Row actions come back as openReader,
 * openMore or showConfirm, and the presenter asks for a full or single-row redraw after it changes
 * data.
 */
package com.lanrevel.features.novel_bookmark

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanrevel.R
import com.lanrevel.base.BaseActivity
import com.lanrevel.common.util.SweetDialogFactory
import com.lanrevel.databinding.ActivityNovelBookmarkBinding
import com.lanrevel.features.novel_item_more.NovelItemMoreFragment
import com.lanrevel.features.reader.ReaderActivity
import com.lanrevel.injection.component.ActivityComponent

import cn.pedant.SweetAlert.SweetAlertDialog

import javax.inject.Inject

class NovelBookmarkActivity : BaseActivity<ActivityNovelBookmarkBinding>(), NovelBookmarkMvpView {

    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, NovelBookmarkActivity::class.java)
        }
    }

    /**
     * Both are filled by inject(activityComponent); if the component is null, nothing is injected
     * and the first access throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var presenter: NovelBookmarkPresenter
    @Inject lateinit var adapter: NovelBookmarkAdapter

    private fun prepare() {
        setTitle(R.string.text_main_tab_favorite)
        showButtonBack()
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            // Refresh gestures on the list go straight to the presenter, without any handling in
            // this activity.
            setRefreshListener(presenter)
            setAdapter(this@NovelBookmarkActivity.adapter)
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityNovelBookmarkBinding = ActivityNovelBookmarkBinding::inflate

    override fun attachView() = presenter.attachView(this)

    override fun detachPresenter() = presenter.detachView()

    override fun inject(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list and adapter are set up before presenter.onCreate, so any data the presenter
        // pushes already has an adapter to land in.
        prepare()
        presenter.onCreate()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, for example when the reader or another screen
        // closes.
        presenter.onResume()
    }

    override fun showNovelBookmark(dataSource: NovelBookmarkDataSource) {
        // The adapter reads rows and click callbacks from this object; it is kept until the
        // presenter supplies another one.
        adapter.dataSource = dataSource
    }

    override fun showLoading(show: Boolean) = showDialogLoading(show)

    override fun showError(error: Throwable) = showDialogError(error)

    override fun openReader(novelId: Int) {
        ReaderActivity.openReader(this, novelId, null, true)
    }

    override fun openMore(novelId: Int) {
        // The tag lets this dialog fragment be found again in supportFragmentManager.
        NovelItemMoreFragment.newInstance(novelId).show(supportFragmentManager, "NovelItemMoreFragment")
    }

    override fun reloadNovelBookmark() = adapter.notifyDataSetChanged()

    /**
     * The position is an adapter position, so it must match the data source's current ordering.
     */
    override fun reloadNovelBookmarkAtPosition(position: Int) = adapter.notifyItemChanged(position)

    /**
     * The listener runs only when the user confirms; dismissing the dialog does not call it.
     */
    override fun showConfirm(msg: String, l: SweetAlertDialog.OnSweetClickListener) = SweetDialogFactory.createConfirmDialog(this, message = msg, listener = l).show()
}
