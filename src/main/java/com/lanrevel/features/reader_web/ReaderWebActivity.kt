/*
 * Shows one chapter of a novel as HTML in a WebView, with close, next and previous buttons, and
 * leaves all loading to the presenter. On create it sets up the WebView and click handlers, then
 * passes the novel and chapter ids from the intent to the presenter. The presenter calls back
 * through showChapter and showChapterContent with the title and the page. The base class hooks
 * attach and detach the presenter.
 */
package com.lanrevel.features.reader_web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.WebSettings
import com.lanrevel.base.BaseActivity
import com.lanrevel.common.data.model.db.Chapter
import com.lanrevel.common.data.model.db.Novel
import com.lanrevel.databinding.ActivityReaderWebBinding
import com.lanrevel.injection.component.ActivityComponent
import javax.inject.Inject

class ReaderWebActivity: BaseActivity<ActivityReaderWebBinding>(), ReaderWebMvpView {
    @Inject
    lateinit var presenter: ReaderWebPresenter

    override val bindingInflater: (LayoutInflater) -> ActivityReaderWebBinding
        get() = ActivityReaderWebBinding::inflate

    override fun attachView() {
        presenter.attachView(this)
    }

    override fun detachPresenter() {
        presenter.detachView()
    }

    override fun inject(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }

    private fun prepare() {
        // Wide viewport plus overview mode scale the page to fit the screen width, and text
        // autosizing keeps the text readable. Pinch zoom stays on while the on-screen zoom buttons
        // are hidden.
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = false
        prepareClicks()
    }

    private fun prepareClicks() {
        binding.buttonClose.setOnClickListener {
            finish()
        }
        binding.buttonNext.setOnClickListener {
            presenter.onClickNext()
        }
        binding.buttonPrev.setOnClickListener {
            presenter.onClickPrev()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the presenter starts, so the WebView settings and click listeners are set
        // before any content arrives.
        prepare()
        presenter.onCreate(
            intent.getIntExtra(KEY_NOVEL_ID, -1),
            intent.getIntExtra(KEY_CHAPTER_ID, -1)
        )
    }

    override fun onPause() {
        // The presenter is told before the base class pauses.
        presenter.onPause()
        super.onPause()
    }

    override fun showChapter(chapter: Chapter) {
        binding.textName.text = chapter.name
    }

    override fun showChapterContent(content: String) {
        // The HTML goes in as a string with an explicit UTF-8 charset in the MIME type.
        binding.webView.loadData(content, "text/html; charset=UTF-8", null)
    }

    override fun showLoading(show: Boolean) {
        showDialogLoading(show)
    }

    override fun showError(error: Throwable) {
        showDialogError(error)
    }

    companion object {
        const val KEY_NOVEL_ID = "KEY_NOVEL_ID"
        const val KEY_CHAPTER_ID = "KEY_CHAPTER_ID"

        /**
         * Takes raw ids, where a null chapterId means no chapter was chosen.
         */
        private fun getStartIntent(context: Context, novelId: Int, chapterId: Int? = null): Intent {
            val intent = Intent(context, ReaderWebActivity::class.java)
            intent.putExtra(KEY_NOVEL_ID, novelId)
            intent.putExtra(KEY_CHAPTER_ID, chapterId)
            return intent
        }

        /**
         * The public way to open the reader. Leaving out the chapter lets the presenter pick which
         * one to show.
         */
        fun getStartIntent(context: Context, novel: Novel, chapter: Chapter? = null): Intent {
            return getStartIntent(context, novel.id, chapter?.id)
        }
    }
}
