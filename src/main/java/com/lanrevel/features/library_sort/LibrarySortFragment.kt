/*
 * Shows the library sort options as a list inside a bottom sheet. The presenter and adapter are
 * injected, and the view model is shared at activity scope. When the view is created, the
 * RecyclerView gets its adapter and the presenter starts. The presenter then calls showData to
 * hand over its data source and reloadData to redraw the rows. The chosen sort goes into the
 * activity-scoped view model, so other observers in the same activity can read it.
 */
package com.lanrevel.features.library_sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrevel.base.BaseBottomSheetDialogFragment
import com.lanrevel.databinding.FragmentLibrarySortBinding
import com.lanrevel.injection.component.FragmentComponent
import javax.inject.Inject

class LibrarySortFragment : BaseBottomSheetDialogFragment<FragmentLibrarySortBinding>(), LibrarySortMvpView {

    companion object {
        const val TAG = "LibrarySortFragment"

        fun newInstance(): LibrarySortFragment {
            return LibrarySortFragment()
        }
    }

    // ##################################################
    // region Variables

    @Inject
    lateinit var presenter: LibrarySortPresenter
    @Inject
    lateinit var adapter : LibrarySortAdapter

    /**
     * This is scoped to the host activity, not this fragment, so the selection outlives the
     * dismissed sheet and is visible to other activity-scoped users.
     */
    private val viewModel: LibrarySortViewModel by activityViewModels()

    // region Variables
    // ##################################################
    // region Init

    override fun inject(fragmentComponent: FragmentComponent?) {
        fragmentComponent?.inject(this)
    }

    // region Init
    // ##################################################
    // region Base fragment

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLibrarySortBinding
        get() = FragmentLibrarySortBinding::inflate

    override fun attachView() {
        presenter.attachView(this)
    }

    override fun detachPresenter() {
        presenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepare()
        // The presenter stores the view model here, and item clicks call viewModel.selectItem.
        // This call must therefore happen before any row can be clicked.
        presenter.onCreate(viewModel)
    }

    private fun prepare() {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            // The qualifier is needed because inside with(recyclerView) a bare adapter refers to
            // the RecyclerView's own property.
            adapter = this@LibrarySortFragment.adapter
        }
    }

    // region Base fragment
    // ##################################################
    // region Mvp

    override fun showError(error: Throwable) {
        showDialogError(error)
    }

    override fun showLoading(show: Boolean) {
        showDialogLoading(show)
    }

    override fun showData(dataSource: LibrarySortDataSource) {
        adapter.dataSource = dataSource
    }

    override fun reloadData() {
        // A selection change affects at least two rows (the old and the new check), so the whole
        // list is redrawn.
        adapter.notifyDataSetChanged()
    }

    // region Mvp
    // ##################################################

}
