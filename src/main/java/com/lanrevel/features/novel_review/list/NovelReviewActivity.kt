/*
 * Lists the reviews of one novel and lets the user add or edit a review through the form screen.
 * onCreate sets up the list widget and passes the novel id from the intent to the presenter. The
 * presenter owns the data: it hands over a data source, then asks the view to notify single
 * inserts, changes and removals, or a full reload. Adding or editing opens the form for a result.
 * A successful result is read back and passed to the presenter, so it can change its data and
 * trigger those notifications.
 */
package com.lanrevel.features.novel_review.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.lanrevel.R
import com.lanrevel.base.BaseActivity
import com.lanrevel.common.data.model.entity.NovelReview
import com.lanrevel.common.util.SnackbarFactory
import com.lanrevel.common.util.SweetDialogFactory
import com.lanrevel.databinding.ActivityNovelReviewBinding
import com.lanrevel.features.auth.login.LoginActivity
import com.lanrevel.features.novel_review.form.NovelReviewFormActivity
import com.lanrevel.injection.component.ActivityComponent
import javax.inject.Inject

class NovelReviewActivity : BaseActivity<ActivityNovelReviewBinding>(), NovelReviewMvpView {

    companion object {

        /**
         * Request codes that tell the two form launches apart in onActivityResult, so they must
         * differ from each other.
         */
        const val RC_NOVEL_REVIEW_FORM_ADD = 1
        const val RC_NOVEL_REVIEW_FORM_UPDATE = 2
        private const val KEY_NOVEL_ID = "KEY_NOVEL_ID"

        fun getStartIntent(context: Context, novelId: Int): Intent {
            val intent = Intent(context, NovelReviewActivity::class.java)
            intent.putExtra(KEY_NOVEL_ID, novelId)
            return intent
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityNovelReviewBinding
        get() = ActivityNovelReviewBinding::inflate

    @Inject
    lateinit var presenter: NovelReviewPresenter

    @Inject
    lateinit var adapter: NovelReviewAdapter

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
        setTitle(R.string.review_title)
        showButtonBack()

        binding.recyclerView.apply {
            setLayoutManager(LinearLayoutManager(context))
            // The presenter serves as the widget's error, refresh and load-more listener, so
            // retries, pull-to-refresh and paging all go to it.
            setErrorListener(presenter)
            setRefreshListener(presenter)
            setupMoreListener(presenter, 2)
            setEmptyMessage(R.string.review_empty)
            // The label selects the activity's injected adapter, because inside apply an
            // unqualified name is looked up on the list widget first.
            setAdapter(this@NovelReviewActivity.adapter)
        }

        binding.buttonSendReview.setOnClickListener { presenter.onClickSendReview() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prepare()
        // A missing extra gives -1, which is passed on as is.
        val novelId = intent.getIntExtra(KEY_NOVEL_ID, -1)
        presenter.onCreate(novelId)
    }

    override fun showNovelReview(dataSource: NovelReviewDataSource) {
        // The notify methods below pass no data, so the adapter must read its items from this
        // source.
        adapter.dataSource = dataSource
    }

    override fun insertNovelReviewAtPosition(position: Int) {
        adapter.notifyItemInserted(position)
        // Scrolling to the inserted row keeps a newly added review in sight.
        binding.recyclerView.recyclerView?.scrollToPosition(position)
    }

    override fun updateNovelReviewAtPosition(position: Int) {
        adapter.notifyItemChanged(position)
    }

    override fun deleteNovelReviewAtPosition(position: Int) {
        adapter.notifyItemRemoved(position)
    }

    override fun showError(error: Throwable) {
        binding.recyclerView.showError(error)
    }

    override fun showLoading(show: Boolean) {
        binding.recyclerView.showLoading(show)
    }

    override fun showErrorDialog(throwable: Throwable) {
        showDialogError(throwable)
    }

    override fun showLoadingDialog(show: Boolean) {
        showDialogLoading(show)
    }

    override fun showSnakbarMessage(msg: String) {
        SnackbarFactory.showNormal(binding.viewRoot, msg, Snackbar.LENGTH_SHORT)
    }

    override fun showLoginRequired() {
        SweetDialogFactory.createRequireLoginDialog(this) {
            openLogin()
        }.show()
    }

    override fun openLogin() {
        startActivity(LoginActivity.getStartIntent(this))
    }

    override fun reloadNovelReview() {
        adapter.notifyDataSetChanged()
    }

    override fun openNovelReviewFormAdd(novelId: Int) {
        val intent = NovelReviewFormActivity.getStartIntent(this, novelId, null)
        startActivityForResult(intent, RC_NOVEL_REVIEW_FORM_ADD)
    }

    override fun openNovelReviewFormUpdate(novelId: Int, review: NovelReview) {
        val intent = NovelReviewFormActivity.getStartIntent(this, novelId, review)
        startActivityForResult(intent, RC_NOVEL_REVIEW_FORM_UPDATE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A form closed with back, or without a successful save, leaves the list untouched.
        if (resultCode != RESULT_OK) return

        when (requestCode) {
            RC_NOVEL_REVIEW_FORM_ADD -> {
                // This literal must match the form screen's private result key, since that
                // constant is not visible from here.
                val result = data?.getSerializableExtra("NovelReview")
                // A missing data intent, or an extra of another type, ends handling without
                // telling the presenter.
                val novelReview = result as? NovelReview ?: return
                presenter.onNovelReviewAdd(novelReview)
            }
            RC_NOVEL_REVIEW_FORM_UPDATE -> {
                val result = data?.getSerializableExtra("NovelReview")
                val novelReview = result as? NovelReview ?: return
                presenter.onNovelReviewUpdate(novelReview)
            }
        }
    }
}
