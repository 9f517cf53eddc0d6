/*
 * A bottom sheet shows the current novel's cover, title and author above a list of extra reader
 * actions. onViewCreated sets up the list and the click on the novel header, then asks the
 * presenter to load the novel by the id stored in the arguments. The presenter answers through
 * showNovel and showData. A chosen action is written to the activity-scoped ReaderMoreViewModel so
 * the host can read it, and the presenter then calls finish to dismiss the sheet.
 */
package com.lanrevel.features.reader.reader_more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.lanrevel.base.BaseBottomSheetDialogFragment
import com.lanrevel.common.data.model.db.Novel
import com.lanrevel.common.data.model.other.ReaderMoreItem
import com.lanrevel.databinding.FragmentReaderMoreBinding
import com.lanrevel.injection.component.FragmentComponent
import javax.inject.Inject

/**
 * The ReaderMoreFragment extends [BaseBottomSheetDialogFragment] and demonstrate the display of other
 * reader actions for the reader.
 */
class ReaderMoreFragment : BaseBottomSheetDialogFragment<FragmentReaderMoreBinding>(), ReaderMoreMvpView {

    companion object {
        const val TAG = "ReaderMoreFragment"
        fun newInstance(novelId: Int): ReaderMoreFragment {
            val fragment = ReaderMoreFragment()
            // This key string is read back in onViewCreated, so both places must use the same
            // text.
            fragment.arguments = Bundle().apply { putInt("KEY_NOVEL_ID", novelId) }
            return fragment
        }
    }

    /* Vars */

    @Inject lateinit var presenter: ReaderMorePresenter
    @Inject lateinit var adapter: ReaderMoreAdapter

    /**
     * The ViewModel is scoped to the host activity, so the activity sees the same instance and the
     * chosen item survives this sheet being dismissed.
     */
    private val viewModel: ReaderMoreViewModel by activityViewModels()

    /* Private - functions */

    private fun prepare() {
        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = adapter

            viewNovel.setOnClickListener { presenter.onClickNovelInfo() }
        }
    }

    /* Override */

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReaderMoreBinding =
        FragmentReaderMoreBinding::inflate

    /* Override MVP view */

    override fun attachView() {
        presenter.attachView(this)
    }

    override fun detachPresenter() {
        presenter.detachView()
    }

    override fun inject(fragmentComponent: FragmentComponent?) {
        fragmentComponent?.inject(this)
    }

    override fun showLoading(show: Boolean) {
        showDialogLoading(show)
    }

    override fun showError(error: Throwable) {
        showDialogError(error)
    }

    /* Override ReaderMoreMvpView */

    override fun showNovel(novel: Novel) {
        binding.apply {
            val root = binding.root
            // The load falls back through the image URLs: with no thumbnail but a tiny URL, the
            // tiny image loads, and the full image loads only when both smaller ones are null.
            Glide.with(root).load(novel.imageThumbnailUrl ?: novel.imageTinyUrl ?: novel.imageUrl).into(imageNovelPhoto)
            textNovelName.text = novel.getTitle(requireContext())
            textNovelAuthor.text = novel.author
        }
    }

    override fun showData(dataSource: ReaderMoreDataSource) {
        adapter.dataSource = dataSource
        // The whole source is replaced, so every row is rebound.
        adapter.notifyDataSetChanged()
    }

    override fun selectItem(item: ReaderMoreItem) {
        viewModel.selectItem(item)
    }

    override fun finish() {
        dismiss()
    }

    /* Override fragment */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepare()

        // -1 is passed only when arguments is null; a bundle without this key yields 0 from
        // getInt.
        presenter.onCreate(arguments?.getInt("KEY_NOVEL_ID") ?: -1)
    }

}
