/*
 * Home screen fragment that shows a horizontal sort strip above a vertical novel list. Both are
 * backed by injected adapters whose data sources HomePresenter supplies through the HomeMvpView
 * calls. prepare connects the list's error, refresh and load-more callbacks to the presenter
 * before presenter.onCreate runs. The remaining view methods only pass calls on to the recycler
 * view or the adapters. The presenter is also told on each resume.
 */
package com.lanrevel.features.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanrevel.base.BaseFragment
import com.lanrevel.common.data.model.db.Novel
import com.lanrevel.databinding.FragmentHomeBinding
import com.lanrevel.features.home.adapters.NovelAdapter
import com.lanrevel.features.home.adapters.NovelDataSource
import com.lanrevel.features.home.adapters.SortAdapter
import com.lanrevel.features.home.adapters.SortDataSource
import com.lanrevel.features.novel.NovelActivity
import com.lanrevel.features.novel_search.NovelSearchActivity
import com.lanrevel.injection.component.FragmentComponent

import javax.inject.Inject

class HomeFragment : BaseFragment<FragmentHomeBinding>(), HomeMvpView {

    /**
     * Set by fragmentComponent in inject.
     */
    @Inject lateinit var presenter: HomePresenter
    @Inject lateinit var adapter: NovelAdapter
    @Inject lateinit var sortAdapter: SortAdapter

    companion object {
        fun newInstance(): Fragment {
            return HomeFragment()
        }
    }

    override fun attachView() {
        presenter.attachView(this)
    }

    override fun detachPresenter() {
        presenter.detachView()
    }
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeBinding
        get() = FragmentHomeBinding::inflate

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun inject(fragmentComponent: FragmentComponent?) {
        fragmentComponent?.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapters and listeners are attached before the presenter starts, so its first data
        // sources and callbacks find the views ready.
        prepare()
        presenter.onCreate()
    }
    private fun prepare() {

        binding.recyclerViewSort.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = sortAdapter
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            setErrorListener(presenter)
            setRefreshListener(presenter)
            // The presenter, as OnMoreListener, is asked for the next page as the list nears its
            // end.
            setupMoreListener(presenter, 2)
            // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
            // qualified name picks the injected NovelAdapter.
            adapter = this@HomeFragment.adapter
        }

        binding.buttonSearch.setOnClickListener {
            startActivity(NovelSearchActivity.getStartIntent(requireContext()))
        }
    }

    override fun showError(error: Throwable) {
        binding.recyclerView.showError(error)
    }

    override fun showLoading(show: Boolean) {
        binding.recyclerView.showLoading(show)
    }

    override fun showMoreLoading(show: Boolean) {
        binding.recyclerView.showMoreProgress(show)
    }

    override fun showSortDataSource(dataSource: SortDataSource) {
        // The adapter reads through the presenter's data source, so later changes appear after
        // reloadSorts.
        sortAdapter.dataSource = dataSource
    }

    override fun showNovelDataSource(dataSource: NovelDataSource) {
        // Likewise, novel changes appear after reloadNovels.
        adapter.dataSource = dataSource
    }

    override fun reloadSorts() {
        sortAdapter.notifyDataSetChanged()
    }

    override fun reloadNovels() {
        // Redraws every row, not only the rows that changed.
        adapter.notifyDataSetChanged()
    }

    override fun openNovel(novel: Novel) {
        startActivity(NovelActivity.getStartIntent(requireContext(), novel))
    }

}
