/*
 * Shows the list of recently read novels and passes its events to the injected presenter. onCreate
 * sets up the recycler view with the injected adapter, then has the presenter hand over its data
 * source. onResume and pull-to-refresh both make the presenter reload. The presenter answers
 * through the view methods below, which forward to the adapter or recycler view, or open another
 * screen.
 */
package com.lanrevel.features.novel_recent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanrevel.R
import com.lanrevel.base.BaseActivity
import com.lanrevel.databinding.ActivityNovelRecentBinding
import com.lanrevel.features.novel_item_more.NovelItemMoreFragment
import com.lanrevel.features.reader.ReaderActivity
import com.lanrevel.injection.component.ActivityComponent

import javax.inject.Inject

class NovelRecentActivity : BaseActivity<ActivityNovelRecentBinding>(), NovelRecentMvpView {

  companion object {
    fun getStartIntent(context: Context): Intent {
      return Intent(context, NovelRecentActivity::class.java)
    }
  }

  @Inject lateinit var presenter: NovelRecentPresenter
  @Inject lateinit var adapter: NovelRecentAdapter

  override val bindingInflater: (LayoutInflater) -> ActivityNovelRecentBinding
    get() = ActivityNovelRecentBinding::inflate

  /**
   * Injection is skipped when the component is null, which leaves presenter and adapter
   * uninitialized.
   */
  override fun inject(activityComponent: ActivityComponent?) {
    activityComponent?.inject(this)
  }

  override fun attachView() {
    presenter.attachView(this)
  }

  override fun detachPresenter() {
    presenter.detachView()
  }

  private fun prepare() {
    setTitle(R.string.text_main_tab_recent)
    showButtonBack()
    binding.recyclerView.apply {
      layoutManager = LinearLayoutManager(context)
      // The presenter is the refresh listener, so a pull-down calls its onRefresh and reloads the
      // list.
      setRefreshListener(presenter)
      adapter = this@NovelRecentActivity.adapter
    }
  }

  //region Lifecycle

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // prepare runs before presenter.onCreate, so the adapter is already attached when the
    // presenter gives it a data source.
    prepare()
    presenter.onCreate()
  }

  override fun onResume() {
    super.onResume()
    presenter.onResume()
  }

  //endregion

  override fun showLoading(show: Boolean) {
    binding.recyclerView.showLoading(show)
  }

  override fun showError(error: Throwable) {
    binding.recyclerView.showError(error)
  }

  override fun showNovelRecent(dataSource: NovelRecentDataSource) {
    // The adapter reads its item count, bindings and click handling from this presenter-owned data
    // source.
    adapter.dataSource = dataSource
  }

  override fun reloadNovelRecent() {
    adapter.notifyDataSetChanged()
  }

  override fun reloadNovelRecentAtPosition(position: Int) {
    adapter.notifyItemChanged(position)
  }

  override fun openReader(novelId: Int) {
    ReaderActivity.openReader(this, novelId)
  }

  override fun openMore(novelId: Int) {
    NovelItemMoreFragment.newInstance(novelId)
      .show(supportFragmentManager, "NovelItemMoreFragment")
  }
}
