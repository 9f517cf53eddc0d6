/*
 * Shows a form for writing or editing one novel's review, with a rating bar and a text field.
 * Callers build the launch intent with getStartIntent; onCreate wires the buttons, reads the novel
 * id and optional existing review, and passes them to the injected presenter, which prefills the
 * form through showNovelReview when a review is given. Both send buttons hand the current rating
 * and text to the presenter. On success, doFinishSuccess returns the saved review to the caller as
 * a RESULT_OK extra and closes the screen.
 */
package com.lanrevel.features.novel_review.form

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.lanrevel.base.BaseActivity
import com.lanrevel.common.data.model.entity.NovelReview
import com.lanrevel.common.util.extenstions.serverRating
import com.lanrevel.databinding.ActivityNovelReviewFormBinding
import com.lanrevel.injection.component.ActivityComponent
import javax.inject.Inject

class NovelReviewFormActivity : BaseActivity<ActivityNovelReviewFormBinding>(),
    NovelReviewFormMvpView {

    companion object {

        private const val KEY_NOVEL_ID = "KEY_NOVEL_ID"
        /**
         * The list screen reads the result extra by this same literal string, so changing the
         * value breaks that hand-off.
         */
        private const val KEY_NOVEL_REVIEW = "NovelReview"

        fun getStartIntent(context: Context, novelId: Int, review: NovelReview?): Intent {
            val intent = Intent(context, NovelReviewFormActivity::class.java)
            intent.putExtra(KEY_NOVEL_ID, novelId)
            intent.putExtra(KEY_NOVEL_REVIEW, review)
            return intent
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityNovelReviewFormBinding
        get() = ActivityNovelReviewFormBinding::inflate

    @Inject
    lateinit var presenter: NovelReviewFormPresenter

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
        binding.buttonBack.setOnClickListener { onBackPressed() }
        // One listener is shared so the toolbar button and the bottom button submit in exactly the
        // same way.
        val onClickSend = View.OnClickListener {
            presenter.onClickSend(
                binding.ratingBar.serverRating,
                binding.editContent.text.toString()
            )
        }
        binding.buttonToolbarSend.setOnClickListener(onClickSend)
        binding.buttonSend.setOnClickListener(onClickSend)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prepare()
        // A missing id yields -1, which the presenter stores unchanged and later puts into the
        // review it saves.
        val novelId = intent.getIntExtra(KEY_NOVEL_ID, -1)
        val novelReview = intent.getSerializableExtra(KEY_NOVEL_REVIEW)
        // A missing extra, or one of another type, becomes null and leaves the form empty for a
        // new review.
        presenter.onCreate(novelId, novelReview as? NovelReview)
    }

    override fun showError(error: Throwable) {
        showDialogError(error)
    }

    override fun showLoading(show: Boolean) {
        showDialogLoading(show)
    }

    override fun showNovelReview(review: NovelReview) {
        binding.ratingBar.serverRating = review.rating
        binding.editContent.setText(review.content)
    }

    override fun doFinishSuccess(review: NovelReview) {
        setResult(RESULT_OK, Intent().apply {
            putExtra(KEY_NOVEL_REVIEW, review)
        })
        finish()
    }
}
