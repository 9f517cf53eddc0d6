/*
 * Shows a search screen for novels, with a search field above a list of results. The activity gets
 * its presenter and adapter by injection and builds the list and the search field in prepare(). It
 * then calls presenter.onCreate(), which hands the shared data source to the adapter through
 * showNovelSearch. The presenter drives the screen through the view methods: reload the list, show
 * loading or errors, and open a chosen novel.
 */
package com.lanrevel.features.novel_search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanrevel.R
import com.lanrevel.base.BaseActivity
import com.lanrevel.common.data.model.db.Novel
import com.lanrevel.databinding.ActivityNovelSearchBinding
import com.lanrevel.features.novel.NovelActivity
import com.lanrevel.injection.component.ActivityComponent

import javax.inject.Inject

class NovelSearchActivity : BaseActivity<ActivityNovelSearchBinding>(), NovelSearchMvpView {

    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, NovelSearchActivity::class.java)
        }
    }

    @Inject lateinit var presenter: NovelSearchPresenter
    @Inject lateinit var adapter: NovelSearchAdapter

    override val bindingInflater: (LayoutInflater) -> ActivityNovelSearchBinding = ActivityNovelSearchBinding::inflate
    override fun inject(activityComponent: ActivityComponent?) { activityComponent?.inject(this) }
    override fun attachView() { presenter.attachView(this) }
    override fun detachPresenter() { presenter.detachView() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prepare()
        presenter.onCreate()
        // Runs after the presenter has set the data source, so the empty message is hidden while
        // the list is still empty before the first search.
        binding.recyclerView.hideEmptyView()
    }

    private fun prepare() {
        showButtonBack()
        setTitle(R.string.novel_search)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // The presenter is the list's error listener, so a retry from the error view reaches
            // its onReloadData and repeats the last query.
            setErrorListener(presenter)
            setEmptyMessage(R.string.novel_search_empty)
            enableDivider()
            setAdapter(this@NovelSearchActivity.adapter)
        }
        // Every text change goes straight to the presenter, which holds it back until typing
        // settles before it searches.
        binding.searchView.setup(null, presenter::onSearchChange, null)
    }

    /**
    * Interface
    */

    override fun showNovelSearch(dataSource: NovelSearchDataSource) {
        // The adapter reads its item count and rows from this source, and the presenter fills the
        // source's list in place.
        adapter.dataSource = dataSource
    }

    override fun reloadNovelSearch() { adapter.notifyDataSetChanged() }
    override fun showLoading(show: Boolean) { binding.recyclerView.showLoading(show) }
    override fun openNovel(novel: Novel) {
        // Takes focus off the search field before opening the novel's own screen.
        binding.searchView.clearFocus()
        startActivity(NovelActivity.getStartIntent(this@NovelSearchActivity, novel))
    }

    override fun showError(error: Throwable) { binding.recyclerView.showError(error) }
}
