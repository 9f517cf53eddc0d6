/*
 * Shows the novels that share an author with one novel, whose id arrives as an intent extra.
 * getStartIntent builds that intent. onCreate sets up the list with the injected adapter and
 * presenter, then passes the id on to the presenter. The presenter then drives the screen through
 * the view callbacks: it hands over its data source, sets the title from the novel's author, asks
 * for list redraws, toggles the loading and error states, and opens a tapped novel.
 */
package com.lanrevel.features.novel_same_author

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanrevel.R
import com.lanrevel.base.BaseActivity
import com.lanrevel.common.data.model.db.Novel
import com.lanrevel.databinding.ActivityNovelSameAuthorBinding
import com.lanrevel.features.novel.NovelActivity
import com.lanrevel.injection.component.ActivityComponent

import javax.inject.Inject

class NovelSameAuthorActivity : BaseActivity<ActivityNovelSameAuthorBinding>(), NovelSameAuthorMvpView {

    companion object {
        private const val KEY_NOVEL_ID = "KEY_NOVEL_ID"

        /**
         * Delegates to the id overload, so both entry points write the same extra.
         */
        fun getStartIntent(context: Context, novel: Novel) = getStartIntent(context, novel.id)

        fun getStartIntent(context: Context, novelId: Int): Intent {
            val intent = Intent(context, NovelSameAuthorActivity::class.java)
            intent.putExtra(KEY_NOVEL_ID, novelId)
            return intent
        }
    }

    @Inject
    lateinit var presenter: NovelSameAuthorPresenter
    @Inject
    lateinit var adapter: NovelSameAuthorAdapter

    override val bindingInflater: (LayoutInflater) -> ActivityNovelSameAuthorBinding =
        ActivityNovelSameAuthorBinding::inflate

    override fun inject(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }

    override fun attachView() {
        presenter.attachView(this)
    }

    override fun detachPresenter() {
        presenter.detachView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prepare()
        // A missing extra gives -1, the same value the presenter holds before onCreate. prepare
        // runs first so the list already has its adapter and listeners when the presenter's
        // callbacks arrive.
        presenter.onCreate(intent.getIntExtra(KEY_NOVEL_ID, -1))
    }

    private fun prepare() {
        showButtonBack()
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // The presenter is both the refresh listener and the error listener, and each of those
        // paths reruns its list load.
        recyclerView.setRefreshListener(presenter)
        recyclerView.setErrorListener(presenter)
        recyclerView.adapter = adapter
    }

    override fun showNovel(novel: Novel) {
        this.setTitle(getString(R.string.author_params, novel.author))
    }

    override fun reloadNovelSameAuthor() {
        adapter.notifyDataSetChanged()
    }

    override fun showLoading(show: Boolean) {
        binding.recyclerView.showLoading(show)
    }

    override fun showError(error: Throwable) {
        binding.recyclerView.showError(error)
    }

    override fun openNovel(novel: Novel) {
        startActivity(NovelActivity.getStartIntent(this, novel))
    }

    override fun showNovelSameAuthor(dataSource: NovelSameAuthorDataSource) {
        adapter.dataSource = dataSource
    }

}
