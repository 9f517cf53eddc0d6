/*
 * Shows a filtered list of novels and a form of five tag pickers (status, chapters, sort, genres,
 * ignored genres), with only one of the two visible at a time. onViewCreated attaches layout
 * managers and adapters to every view first, then calls presenter.onCreate. The presenter pushes
 * data back through the show callbacks, and each of them sets the source of one adapter. The apply
 * button brings the list back into view and asks the presenter to filter again. openNovel starts
 * NovelActivity for the novel it is given.
 */
package com.lanrevel.features.novel_filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexboxLayoutManager
import com.lanrevel.base.BaseFragment
import com.lanrevel.common.data.model.db.Novel
import com.lanrevel.common.util.extenstions.show
import com.lanrevel.databinding.FragmentNovelFilterBinding
import com.lanrevel.features.novel.NovelActivity
import com.lanrevel.injection.component.FragmentComponent
import javax.inject.Inject

class NovelFilterFragment:
    BaseFragment<FragmentNovelFilterBinding>(), NovelFilterMvpView {

    companion object {
        fun newInstance(): NovelFilterFragment {
            return NovelFilterFragment()
        }
    }

    /**
     * Method reference to the generated binding's inflate, which matches the (inflater, parent,
     * attachToParent) signature.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNovelFilterBinding = FragmentNovelFilterBinding::inflate

    /**
     * inject() fills these lateinit fields; reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: NovelFilterPresenter

    @Inject
    lateinit var adapter: NovelFilterAdapter

    @Inject
    lateinit var statusAdapter: NovelFilterTagAdapter

    /**
     * The five picker fields share the NovelFilterTagAdapter type. prepare gives each one its own
     * picker, and each one is fed by its own show callback.
     */
    @Inject
    lateinit var chaptersTypeAdapter: NovelFilterTagAdapter

    @Inject
    lateinit var sortAdapter: NovelFilterTagAdapter

    @Inject
    lateinit var genresAdapter: NovelFilterTagAdapter

    @Inject
    lateinit var ignoreGenresAdapter: NovelFilterTagAdapter

    /**
     * Builds a new manager on every call, because a RecyclerView layout manager can be attached to
     * only one RecyclerView at a time.
     */
    private fun createFlexboxLayoutManager(): FlexboxLayoutManager {
        val flexboxLayoutManager = FlexboxLayoutManager(requireContext())
        flexboxLayoutManager.setFlexDirection(0)
        flexboxLayoutManager.setJustifyContent(0)
        flexboxLayoutManager.setAlignItems(0)

        return flexboxLayoutManager
    }

    /**
     * Needs the binding to exist, and must run before presenter.onCreate so that data the
     * presenter pushes lands on adapters already attached to their views.
     */
    private fun prepare() {
        binding.run {
            recyclerView.run {
                layoutManager = LinearLayoutManager(context)

                // The presenter acts as the list's error, refresh and load-more listener.
                setErrorListener(presenter)
                setRefreshListener(presenter)
                setupMoreListener(presenter, 2)

                // The qualified this is needed because a plain adapter inside recyclerView.run
                // would refer to the RecyclerView's own property.
                adapter = this@NovelFilterFragment.adapter
            }

            listOf(
                pickerStatus,
                pickerChapters,
                pickerSort,
                pickerGenres,
                pickerIgnoreGenres
            ).forEach {
                it.layoutManager = createFlexboxLayoutManager()
            }

            pickerStatus.adapter = statusAdapter
            pickerChapters.adapter = chaptersTypeAdapter
            pickerSort.adapter = sortAdapter
            pickerGenres.adapter = genresAdapter
            pickerIgnoreGenres.adapter = ignoreGenresAdapter

            buttonFilter.setOnClickListener {
                showViewForm()
            }

            buttonApply.setOnClickListener {
                // The list is shown again before filtering, so results and loading state appear in
                // a visible view.
                showViewFilter()

                presenter.applyFilter()
            }
        }

    }

    /**
     * The form and the list are never shown together, and the filter button appears only with the
     * list.
     */
    private fun showViewFilter() {
        binding.run {
            viewForm.show(false)
            recyclerView.show(true)
            buttonFilter.show(true)
        }
    }

    private fun showViewForm() {
        binding.run {
            viewForm.show(true)
            recyclerView.show(false)
            buttonFilter.show(false)
        }
    }

    override fun attachView() {
        presenter.attachView(this)
    }

    override fun detachPresenter() {
        presenter.detachView()
    }

    /**
     * With a null component nothing is injected, and the lateinit fields stay unset.
     */
    override fun inject(fragmentComponent: FragmentComponent?) {
        fragmentComponent?.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        prepare()

        presenter.onCreate()
    }

    override fun openNovel(novel: Novel) {
        startActivity(
            NovelActivity.getStartIntent(requireContext(),
            novel))
    }

    /**
     * Redraws the whole list. showNovelFilter only swaps the source, so this call is what makes
     * new data visible.
     */
    override fun reloadNovelFilter() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Each tag setter replaces its adapter's source and then redraws that whole picker.
     */
    override fun showChapters(dataSource: NovelFilterTagDataSource) {
        chaptersTypeAdapter.dataSource = dataSource
        chaptersTypeAdapter.notifyDataSetChanged()
    }

    override fun showError(error: Throwable) {
        binding.recyclerView.showError(error)
    }

    override fun showGenres(dataSource: NovelFilterTagDataSource) {
        genresAdapter.dataSource = dataSource
        genresAdapter.notifyDataSetChanged()
    }

    override fun showIgnoreGenres(dataSource: NovelFilterTagDataSource) {
        ignoreGenresAdapter.dataSource = dataSource
        ignoreGenresAdapter.notifyDataSetChanged()
    }

    override fun showLoading(show: Boolean) {
        binding.recyclerView.showLoading(show)
    }

    override fun showMoreLoading(show: Boolean) {
        binding.recyclerView.showMoreProgress(show)
    }

    override fun showNovelFilter(dataSource: NovelFilterDataSource) {
        adapter.dataSource = dataSource
    }

    override fun showSort(dataSource: NovelFilterTagDataSource) {
        sortAdapter.dataSource = dataSource
        sortAdapter.notifyDataSetChanged()
    }

    override fun showStatus(dataSource: NovelFilterTagDataSource) {
        statusAdapter.dataSource = dataSource
        statusAdapter.notifyDataSetChanged()
    }


}
