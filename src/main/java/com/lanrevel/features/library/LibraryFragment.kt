/*
 * Displays the favorite novels in a wrapping, centered grid and serves as the view for
 * LibraryPresenter, which is injected along with the adapter. The presenter drives the screen
 * through the LibraryMvpView callbacks: it supplies a data source, asks for full or single-item
 * refreshes, toggles loading and error states, and requests navigation. A sort choice stored in
 * the activity-scoped sort view model makes the presenter reload.
 */
package com.lanrevel.features.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.lanrevel.base.BaseFragment
import com.lanrevel.databinding.FragmentLibraryBinding
import com.lanrevel.features.library_sort.LibrarySortFragment
import com.lanrevel.features.library_sort.LibrarySortViewModel
import com.lanrevel.features.novel_item_more.NovelItemMoreFragment
import com.lanrevel.features.novel_recent.NovelRecentActivity
import com.lanrevel.features.novel_search.NovelSearchActivity
import com.lanrevel.features.reader.ReaderActivity
import com.lanrevel.injection.component.FragmentComponent
import javax.inject.Inject

class LibraryFragment : BaseFragment<FragmentLibraryBinding>(), LibraryMvpView {

  companion object {
    fun newInstance(): Fragment {
      return LibraryFragment()
    }
  }

  @Inject lateinit var adapterFavorite: LibraryAdapter
  @Inject lateinit var presenter: LibraryPresenter

  /**
   * Scoped to the activity, so the sort dialog and this fragment share the same selectedItem
   * value.
   */
  private val librarySortViewModel: LibrarySortViewModel by activityViewModels()

  /**
   * Items flow left to right in rows that wrap when full, each row centered horizontally, with
   * items aligned to the row's top.
   */
  private fun createFlexboxLayoutManager(): FlexboxLayoutManager {
    val layoutManager = FlexboxLayoutManager(requireContext())
    layoutManager.setFlexDirection(FlexDirection.ROW)
    layoutManager.setJustifyContent(JustifyContent.CENTER)
    layoutManager.setAlignItems(AlignItems.FLEX_START)
    return layoutManager
  }

  private fun prepare() {
    with(binding.rvFavorite) {
      layoutManager = createFlexboxLayoutManager()
      // Disabling the animator keeps change notifications from playing item animations.
      itemAnimator = null
      adapter = adapterFavorite
    }

    binding.buttonRecent.setOnClickListener { startActivity(NovelRecentActivity.getStartIntent(requireContext())) }
    binding.buttonSearch.setOnClickListener { startActivity(NovelSearchActivity.getStartIntent(requireContext())) }
    binding.buttonSort.setOnClickListener { openSort() }
    // Reload favorites whenever the selected sort order changes
    librarySortViewModel.selectedItem.observe(viewLifecycleOwner, { presenter.reload() })
  }

  override fun attachView() {
    presenter.attachView(this)
  }

  override fun detachPresenter() {
    presenter.detachView()
  }

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLibraryBinding
    get() = FragmentLibraryBinding::inflate

  override fun inject(fragmentComponent: FragmentComponent?) {
    fragmentComponent?.inject(this)
  }

  override fun onResume() {
    super.onResume()
    presenter.onResume()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The list, listeners and sort observer are set up before the presenter starts, so anything it
    // delivers has an adapter in place.
    prepare()
    presenter.onCreate()
  }

  override fun openMore(novelId: Int) {
    // The child fragment manager ties the dialog to this fragment's lifetime; the tag names it in
    // that manager.
    NovelItemMoreFragment.newInstance(novelId).show(childFragmentManager, "NovelItemMoreFragment")
  }

  override fun openReader(novelId: Int) {
    ReaderActivity.openReader(requireActivity(), novelId)
  }

  override fun openSort() {
    LibrarySortFragment.newInstance().show(childFragmentManager, "LibrarySortFragment")
  }

  override fun reloadNovelFavorite() {
    // Rebinds every visible item, for when the whole list may differ.
    adapterFavorite.notifyDataSetChanged()
  }

  override fun reloadNovelFavoriteAtPosition(position: Int) {
    // Rebinds only the item at this adapter position.
    adapterFavorite.notifyItemChanged(position)
  }

  override fun showError(error: Throwable) {
    binding.errorLoadingView.showError(error)
  }

  override fun showLoading(show: Boolean) {
    binding.errorLoadingView.showLoading(show)
  }

  override fun showNovelFavorite(dataSource: LibraryDataSource) {
    // The fragment keeps no copy of the data; the adapter reads items from this source.
    adapterFavorite.dataSource = dataSource
  }
}
