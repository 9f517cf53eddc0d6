/*
 * Shows a novel's chapters inside the reader and hands the picked chapter back to it. The novel id
 * travels in the fragment arguments. onViewCreated sets up the list, then passes the id to the
 * presenter, which fills and redraws the adapter through the view callbacks here. Picking a
 * chapter informs the reader activity's presenter and pops this fragment off the back stack.
 */
package com.lanrevel.features.reader.reader_chapter_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrevel.base.BaseFragment
import com.lanrevel.common.data.model.db.Chapter
import com.lanrevel.common.data.model.db.Novel
import com.lanrevel.databinding.FragmentReaderChapterListBinding
import com.lanrevel.features.reader.ReaderActivity
import com.lanrevel.injection.component.FragmentComponent

class ChapterListFragment : BaseFragment<FragmentReaderChapterListBinding>(), ChapterListMvpView {

    companion object {

        const val TAG = "ChapterListFragment"

        private const val KEY_NOVEL_ID = "KEY_NOVEL_ID"

        /**
         * Only the id is stored in the arguments; the presenter reloads the novel from local data.
         */
        fun newInstance(novel: Novel) = newInstance(novel.id)

        private fun newInstance(novelId: Int): ChapterListFragment {
            val arguments = Bundle().apply {
                putInt(KEY_NOVEL_ID, novelId)
            }

            return ChapterListFragment().apply {
                this.arguments = arguments
            }
        }

    }

    /**
     * Set by the injection in inject(); reading it before that throws.
     */
    lateinit var presenter: ChapterListPresenter

    lateinit var adapter: ChapterAdapter

    private fun prepare() {
        with(binding.recyclerView) {
            setLayoutManager(LinearLayoutManager(context))
            // The presenter handles both retry from the error view and pull-to-refresh, and each
            // one refetches the chapters.
            setErrorListener(presenter)
            setRefreshListener(presenter)
            enableDivider()
            setAdapter(this@ChapterListFragment.adapter)
        }
    }

    override fun attachView() {
        presenter.attachView(this)
    }

    override fun detachPresenter() {
        presenter.detachView()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReaderChapterListBinding
        get() = FragmentReaderChapterListBinding::inflate

    override fun inject(fragmentComponent: FragmentComponent?) {
        fragmentComponent?.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepare()
        // Falls back to -1 only when there are no arguments at all; if the arguments lack the key,
        // getInt returns its default of 0.
        presenter.onCreate(arguments?.getInt(KEY_NOVEL_ID) ?: -1)
    }

    /**
     * The novel argument is unused. Only the chapter id reaches the reader, and only when the host
     * is a ReaderActivity.
     */
    override fun openReader(novel: Novel, chapter: Chapter) {
        (activity as? ReaderActivity)?.presenter?.onSelectChapter(chapter.id)
        // After the reader is told, this fragment is removed by popping the back stack.
        parentFragmentManager.popBackStack()
    }

    override fun reloadChapterList() {
        adapter.notifyDataSetChanged()
    }

    override fun showChapterList(dataSource: ChapterDataSource) {
        // The adapter keeps the presenter's live data source, so later changes to it appear only
        // after reloadChapterList.
        adapter.dataSource = dataSource
    }

    override fun showError(error: Throwable) {
        binding.recyclerView.showError(error)
    }

    override fun showLoading(show: Boolean) {
        binding.recyclerView.showLoading(show)
    }

}
