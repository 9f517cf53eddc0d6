/*
 * Shows a bottom sheet of actions for one novel, split into a passive view and a presenter. Click
 * and switch listeners only forward events to the presenter. The presenter calls back through the
 * view interface to draw the novel, reveal the bookmark section, show confirm, success, error or
 * loading dialogs, or start another screen. The novel id travels in the fragment arguments set by
 * newInstance and reaches the presenter in onViewCreated, after the listeners are wired. The
 * presenter is field-injected through inject, then bound and unbound in attachView and
 * detachPresenter.
 */
package com.lanrevel.features.novel_item_more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.lanrevel.base.BaseBottomSheetDialogFragment
import com.lanrevel.common.data.model.db.Novel
import com.lanrevel.common.data.model.db.NovelBookmark
import com.lanrevel.common.util.SweetDialogFactory
import com.lanrevel.common.util.extenstions.show
import com.lanrevel.databinding.FragmentNovelItemMoreBinding
import com.lanrevel.features.chapter_list.ChapterListActivity
import com.lanrevel.features.comment.CommentActivity
import com.lanrevel.features.novel.NovelActivity
import com.lanrevel.features.novel_review.list.NovelReviewActivity
import com.lanrevel.injection.component.FragmentComponent
import cn.pedant.SweetAlert.SweetAlertDialog
import javax.inject.Inject

class NovelItemMoreFragment : BaseBottomSheetDialogFragment<FragmentNovelItemMoreBinding>(),
    NovelItemMoreMvpView {
    @Inject
    lateinit var presenter: NovelItemMorePresenter

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNovelItemMoreBinding
        get() = FragmentNovelItemMoreBinding::inflate

    /**
     * Every listener just forwards to the presenter, and no action state is kept in the fragment.
     */
    private fun prepare() {
        binding.viewNovel.setOnClickListener { presenter.onClickInfo() }
        binding.buttonReview.setOnClickListener { presenter.onClickReview() }
        binding.buttonComment.setOnClickListener { presenter.onClickComment() }
        binding.buttonDownload.setOnClickListener { presenter.onClickDownload() }
        binding.buttonReDownload.setOnClickListener { presenter.onClickReDownload() }
        binding.buttonDeleteChapters.setOnClickListener { presenter.onClickDeleteChapters() }
        // Fires on each checked change and passes the new value straight to the presenter as a
        // notification toggle.
        binding.switchNotifyNewChapters.setOnCheckedChangeListener { _, isChecked ->
            presenter.onToggleNovelBookmarkNotification(
                isChecked
            )
        }
    }

    override fun attachView() {
        presenter.attachView(this)
    }

    override fun detachPresenter() {
        presenter.detachView()
    }

    override fun inject(fragmentComponent: FragmentComponent?) {
        fragmentComponent?.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepare()
        // A missing arguments bundle gives -1. If the bundle exists but lacks the key,
        // Bundle.getInt returns 0 instead.
        presenter.onCreate(arguments?.getInt(KEY_NOVEL_ID) ?: -1)
    }

    override fun openComment(novelId: Int) {
        startActivity(CommentActivity.getStartIntent(requireContext(), novelId))
    }

    /**
     * Passes true as an extra flag to the chapter list, unlike the other openers, which take only
     * a context and an id.
     */
    override fun openDownload(novelId: Int) {
        startActivity(ChapterListActivity.getStartIntent(requireContext(), novelId, true))
    }

    override fun openNovel(novelId: Int) {
        startActivity(NovelActivity.getStartIntent(requireContext(), novelId))
    }

    override fun openNovelReview(novelId: Int) {
        startActivity(NovelReviewActivity.getStartIntent(requireContext(), novelId))
    }

    /**
     * The presenter supplies l, so the follow-up to the dialog is decided there rather than here.
     */
    override fun showConfirm(msg: String, l: SweetAlertDialog.OnSweetClickListener) {
        SweetDialogFactory.createConfirmDialog(requireContext(), msg = msg, listener = l).show()
    }

    override fun showError(error: Throwable) {
        showDialogError(error)
    }

    override fun showLoading(show: Boolean) {
        showDialogLoading(show)
    }

    override fun showNovel(novel: Novel) {
        // The image falls back in order: thumbnail, then tiny, then full URL. For example, a novel
        // with a null thumbnail but a tiny URL loads the tiny one.
        Glide.with(binding.root)
            .load(novel.imageThumbnailUrl ?: novel.imageTinyUrl ?: novel.imageUrl)
            .into(binding.imageNovelPhoto)
        binding.textNovelName.setText(novel.getTitle(requireContext()))
        binding.textNovelAuthor.setText(novel.author)
    }

    override fun showNovelBookmark(bookmark: NovelBookmark) {
        // Makes the bookmark section visible only once the presenter reports a bookmark for this
        // novel.
        binding.viewNovelBookmark.show(true)
        binding.switchNotifyNewChapters.setChecked(bookmark.isNotificationActive, false)
    }

    override fun showSuccess(msg: String) {
        SweetDialogFactory.createSuccessDialog(requireContext(), msg = msg, listener = null).show()
    }

    /**
     * TAG is public for callers showing the sheet. KEY_NOVEL_ID is private, so outside code relies
     * on newInstance to store the id under it.
     */
    companion object {
        const val TAG = "NovelItemMoreFragment"

        private const val KEY_NOVEL_ID = "KEY_NOVEL_ID"
        fun newInstance(novelId: Int): NovelItemMoreFragment {
            val fragment = NovelItemMoreFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_NOVEL_ID, novelId)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
