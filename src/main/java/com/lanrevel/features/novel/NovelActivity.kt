/*
 * Novel detail screen that loads the novel whose id comes in the start intent, shows its cover,
 * rating, text and counts, and turns each button tap into a presenter call. The presenter decides
 * what happens and calls back into the open methods, which start the chapter list, reader,
 * reviews, comments, same-author list, image dialog or share sheet. The comment screen's result
 * comes back through onActivityResult. Loading and errors appear in an inline view, while
 * showLoadingDialog uses the base activity's dialog.
 */
package com.lanrevel.features.novel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.lanrevel.R as AppResources
import com.lanrevel.base.BaseActivity
import com.lanrevel.common.data.model.db.Novel
import com.lanrevel.common.ui.dialogs.DialogImage
import com.lanrevel.common.util.Helpers
import com.lanrevel.common.util.SnackbarFactory
import com.lanrevel.common.util.SweetDialogFactory
import com.lanrevel.common.util.extenstions.underline
import com.lanrevel.common.util.extenstions.pretty
import com.lanrevel.common.util.extenstions.serverRating
import com.lanrevel.databinding.ActivityNovelBinding
import com.lanrevel.features.chapter_list.ChapterListActivity
import com.lanrevel.features.comment.CommentActivity
import com.lanrevel.features.novel_review.list.NovelReviewActivity
import com.lanrevel.features.novel_same_author.NovelSameAuthorActivity
import com.lanrevel.features.reader.ReaderActivity
import com.lanrevel.injection.component.ActivityComponent
import cn.pedant.SweetAlert.SweetAlertDialog
import javax.inject.Inject

class NovelActivity : BaseActivity<ActivityNovelBinding>(), NovelMvpView {

    companion object {

        /**
         * Request code for the comment screen; onActivityResult matches it to pick up the returned
         * integer.
         */
        private const val RC_COMMENT = 1

        /**
         * Delegates to the id overload, so the intent carries only the novel id.
         */
        fun getStartIntent(context: Context, novel: Novel): Intent {
            return getStartIntent(context, novel.id)
        }

        fun getStartIntent(context: Context, novelId: Int): Intent {
            val intent = Intent(context, NovelActivity::class.java)
            // onCreate reads this key back and falls back to -1 when it is absent.
            intent.putExtra("KEY_NOVEL_ID", novelId)
            return intent
        }
    }

    @Inject
    lateinit var presenter: NovelPresenter

    private fun prepare() {
        binding.buttonReview.underline()
        binding.buttonComment.underline()
        binding.buttonSameAuthor.underline()
        // The presenter must already be injected when prepare runs, because this call reads the
        // lateinit field at once and would throw otherwise.
        binding.errorLoadingView.setErrorListener(presenter)
        prepareClicks()
    }

    /**
     * Every tap except back only notifies the presenter; navigation happens later, when the
     * presenter calls an open method.
     */
    private fun prepareClicks() {
        binding.buttonBack.setOnClickListener { onBackPressed() }
        binding.imagePhoto.setOnClickListener { presenter.onClickImage() }
        binding.buttonChapterList.setOnClickListener { presenter.onClickChapterList() }
        binding.buttonReadNow.setOnClickListener { presenter.onClickReadNow() }
        binding.buttonDownload.setOnClickListener { presenter.onClickDownload() }
        binding.buttonReview.setOnClickListener { presenter.onClickNovelReview() }
        binding.buttonComment.setOnClickListener { presenter.onClickComment() }
        binding.buttonSameAuthor.setOnClickListener { presenter.onClickNovelSameAuthor() }
        binding.buttonFavorite.setOnClickListener { presenter.onClickFavorite() }
        binding.buttonShare.setOnClickListener { presenter.onClickShare() }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than RESULT_OK return here, before the request code is checked and before
        // super is called.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == RC_COMMENT) {
            // A missing extra and null data both become 0 before reaching the presenter.
            presenter.onCommentResult(data?.getIntExtra("KEY_RESULT_INT", 0) ?: 0)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prepare()
        presenter.onCreate(intent.getIntExtra("KEY_NOVEL_ID", -1))
    }

    override val bindingInflater: (LayoutInflater) -> ActivityNovelBinding
        get() = ActivityNovelBinding::inflate

    override fun attachView() {
        presenter.attachView(this)
    }

    override fun detachPresenter() {
        presenter.detachView()
    }

    override fun inject(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }

    override fun openChapterList(novelId: Int) {
        startActivity(ChapterListActivity.getStartIntent(this@NovelActivity, novelId))
    }

    override fun openComment(novelId: Int) {
        // Started for a result under RC_COMMENT so that onActivityResult can pass the returned
        // value on.
        startActivityForResult(CommentActivity.getStartIntent(this, novelId), RC_COMMENT)
    }

    override fun openDialogImage(imageUrl: String) {
        DialogImage.newInstance(imageUrl).show(supportFragmentManager, "DialogImage")
    }

    override fun openDownload(novelId: Int) {
        // Opens the same chapter list screen as openChapterList, but with an extra true argument.
        startActivity(ChapterListActivity.getStartIntent(this@NovelActivity, novelId, true))
    }

    override fun openNovelReview(novelId: Int) {
        startActivity(NovelReviewActivity.getStartIntent(this, novelId))
    }

    override fun openNovelSameAuthor(novelId: Int) {
        startActivity(NovelSameAuthorActivity.getStartIntent(this, novelId))
    }

    override fun openShare(url: String, msg: String) {
        // Helpers.openShare takes the message before the URL, the reverse of this method's
        // parameter order.
        Helpers.openShare(this, msg, url)
    }

    override fun openReader(novelId: Int) {
        ReaderActivity.openReader(this, novelId)
    }

    override fun showBookmark(show: Boolean) {
        // Example: show = true picks the filled heart with a red tint; show = false picks the
        // empty heart with a white tint.
        val icon = if (show) AppResources.drawable.ic_heart_fill_16 else AppResources.drawable.ic_heart_empty_16
        binding.buttonFavorite.setImageResource(icon)
        // The chosen drawable id is also stored in the button's tag.
        binding.buttonFavorite.tag = icon
        binding.buttonFavorite.imageTintList = ColorStateList.valueOf(resources.getColor(if (show) AppResources.color.red else AppResources.color.white))
    }

    override fun showComment(value: Int) {
        binding.buttonComment.text = getString(AppResources.string.comment_u_params, value)
    }

    override fun showConfirm(msg: String, l: SweetAlertDialog.OnSweetClickListener) {
        SweetDialogFactory.createConfirmDialog(
            context = this,
            message = msg,
            listener = l
        ).show()
    }

    override fun showError(error: Throwable) {
        // Errors go to the inline view; showLoading uses the same view, while showLoadingDialog
        // uses a dialog.
        binding.errorLoadingView.showError(error)
    }

    override fun showLoading(show: Boolean) {
        binding.errorLoadingView.showLoading(show)
    }

    override fun showLoadingDialog(show: Boolean) {
        showDialogLoading(show)
    }

    override fun showNovel(novel: Novel) {
        // The thumbnail URL is used first, and the tiny image only when the thumbnail is null.
        Glide.with(binding.root).load(novel.imageThumbnailUrl ?: novel.imageTinyUrl).into(binding.imagePhoto)
        binding.ratingBar.serverRating = novel.rating
        binding.textName.text = novel.getTitle(this)
        binding.textAuthor.text = getString(AppResources.string.author_params, novel.author)
        // Genres are joined with a comma and a space, so ["A", "B"] becomes "A, B"; a null
        // alternative name is shown as an empty string.
        binding.textGenres.text = getString(AppResources.string.genre_params, novel.genres.joinToString(", "))
        binding.textOtherNames.text = getString(AppResources.string.other_name_params, novel.alternativeNames ?: "")
        binding.textChapterCount.text = getString(AppResources.string.chapter_count_params, novel.chapterCount.pretty())
        // A null info becomes an empty string before HTML parsing.
        binding.textInfo.text = Html.fromHtml(novel.info.orEmpty())
        binding.buttonReview.text = getString(AppResources.string.review_params, novel.reviewCount)
        binding.buttonSameAuthor.text = getString(AppResources.string.same_author_u_params, novel.sameAuthorCount)
        // This goes through showComment, so a later comment result can refresh just this button
        // with the same format.
        showComment(novel.commentCount)
    }

    override fun showToastMessage(msg: String) {
        val snackbar = SnackbarFactory.createSnackbar(binding.viewRoot, msg,
            Snackbar.LENGTH_SHORT, AppResources.color.success)
        // Anchored to viewAction, so the snackbar is placed above that view instead of at the
        // bottom of the screen.
        snackbar.setAnchorView(AppResources.id.viewAction)
        snackbar.show()
    }
}
