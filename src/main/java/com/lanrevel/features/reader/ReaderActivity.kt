/*
 * Hosts the reading screen as a thin view over ReaderPresenter. prepare wires the buttons, seek
 * bar, reader view and loading view to the presenter, and the presenter answers through the
 * ReaderMvpView methods that update text, pages, bars and speech controls. Novel and chapter ids
 * arrive as intent extras, on creation and again through onNewIntent, and each lifecycle step is
 * forwarded to the presenter. Sheets are shown through the fragment manager, other screens are
 * started as activities, and the comment screen's result comes back through onActivityResult.
 */
package com.lanrevel.features.reader

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.drawToBitmap
import androidx.lifecycle.ViewModelProvider
import com.lanrevel.base.BaseActivity
import com.lanrevel.common.data.model.db.Chapter
import com.lanrevel.common.data.model.db.Novel
import com.lanrevel.common.data.model.other.ChapterReport
import com.lanrevel.common.data.model.theme.ThemeSetting
import com.lanrevel.common.util.extenstions.adsManager
import com.lanrevel.common.util.extenstions.hideSystemUI
import com.lanrevel.common.util.extenstions.show
import com.lanrevel.databinding.ActivityReaderBinding
import com.lanrevel.features.chapter_list.ChapterListActivity
import com.lanrevel.features.comment.CommentActivity
import com.lanrevel.features.novel.NovelActivity
import com.lanrevel.features.reader.reader_chapter_list.ChapterListFragment
import com.lanrevel.features.reader.reader_more.ReaderMoreFragment
import com.lanrevel.features.reader.reader_more.ReaderMoreViewModel
import com.lanrevel.features.reader.reader_report.ReportFragment
import com.lanrevel.features.reader.reader_speech_setting.SpeechSettingFragment
import com.lanrevel.features.reader.reader_theme.ThemeSettingFragment
import com.lanrevel.features.reader.reader_view.ReaderAdapter
import com.lanrevel.features.reader.reader_view.ReaderDataSource
import com.lanrevel.injection.component.ActivityComponent
import javax.inject.Inject

/**
 * The reader: pages of the chapter, the top and bottom bars, the speech panel and the sheets
 * opened from them. Single-top, so opening another chapter reaches onNewIntent.
 */
class ReaderActivity : BaseActivity<ActivityReaderBinding>(), ReaderMvpView, DialogInterface.OnDismissListener {

    companion object {
        /**
         * Request code for the comment screen; its result carries an int under KEY_RESULT_INT.
         */
        private const val RC_COMMENT = 1

        /**
         * A null chapterId is stored as a null extra, which getIntExtra later reads as -1, the
         * same as an absent key.
         */
        fun getStartIntent(context: Context, chapterId: Int?, novelId: Int): Intent {
            val intent = Intent(context, ReaderActivity::class.java)
            intent.putExtra("KEY_NOVEL_ID", novelId)
            intent.putExtra("KEY_CHAPTER_ID", chapterId)
            return intent
        }

        /**
         * isClearTop brings a reader already below the caller back (to onNewIntent) instead of
         * stacking a second one.
         */
        fun openReader(activity: Activity, novelId: Int, chapterId: Int? = null, isClearTop: Boolean = false) {
            val intent = getStartIntent(activity, chapterId, novelId)
            if (isClearTop) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        }
    }

    @Inject
    lateinit var presenter: ReaderPresenter

    @Inject
    lateinit var readerAdapter: ReaderAdapter

    /**
     * Set by showNovel so that openChapterList can build the chapter list; it stays null until the
     * presenter shows a novel.
     */
    private var novel: Novel? = null

    /**
     * Registered as a field initializer because the result API requires registration before the
     * activity is started; the granted flag goes to the presenter whether or not permission was
     * given.
     */
    private val speechPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { presenter.onSpeechForegroundPermissionCallback(it) }

    override val bindingInflater: (LayoutInflater) -> ActivityReaderBinding
        get() = ActivityReaderBinding::inflate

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
        // The presenter itself is the reader view's listener and the loading view's error
        // listener, so their events reach it without passing through this activity.
        binding.readerView.adapter = readerAdapter
        binding.readerView.listener = presenter
        binding.readerLoadingView.setErrorListener(presenter)
        with(binding.readerTopView.binding) {
            buttonClose.setOnClickListener { presenter.onClickClose() }
            buttonMore.setOnClickListener { presenter.onClickMore() }
        }
        with(binding.readerBottomView.binding) {
            buttonPrev.setOnClickListener { presenter.onClickPrev() }
            buttonNext.setOnClickListener { presenter.onClickNext() }
            buttonComment.setOnClickListener { presenter.onClickComment() }
            buttonTheme.setOnClickListener { openThemeSetting() }
            buttonChapterRefresh.setOnClickListener { presenter.onClickChapterRefresh() }
            // On Android 13 and later, the tap reaches the presenter only through the permission
            // callback, never through onClickSpeech here.
            buttonSpeech.setOnClickListener {
                // The speech notification needs this permission from Android 13 on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) speechPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                else presenter.onClickSpeech()
            }
            seekBarProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Runs for user drags and for progress set by showReadProgress alike, so the
                    // percentage label always matches the bar.
                    textProgress.text = "$progress%"
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                // Only the release hands a position to the presenter, so a drag from 10 to 40
                // moves the reader once, to 40, not through each value in between.
                override fun onStopTrackingTouch(seekBar: SeekBar) = presenter.onProgressChanged(seekBar.progress)
            })
        }
        with(binding.viewReaderSpeech) {
            buttonSpeechPlay.setOnClickListener { presenter.onClickSpeechPlay() }
            buttonSpeechStop.setOnClickListener { presenter.onClickSpeechStop() }
            buttonSpeechSetting.setOnClickListener { openSpeechSetting() }
        }
        // ViewModelProvider(this) scopes the ViewModel to this activity; each selection posted to
        // it is passed on to the presenter.
        ViewModelProvider(this).get(ReaderMoreViewModel::class.java).selectedItem.observe(this) { presenter.onSelectMoreItem(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // prepare must run before onNewData and onCreate, so that anything the presenter pushes to
        // the view lands on wired views with the adapter already set.
        prepare()
        // A missing extra becomes -1 for either id.
        presenter.onNewData(intent.getIntExtra("KEY_NOVEL_ID", -1), intent.getIntExtra("KEY_CHAPTER_ID", -1))
        presenter.onCreate()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the latest ids for any later read.
        setIntent(intent)
        presenter.onNewData(intent.getIntExtra("KEY_NOVEL_ID", -1), intent.getIntExtra("KEY_CHAPTER_ID", -1))
        presenter.onNewIntent()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        // In onPause, onStop and onDestroy the presenter is called before super, while the
        // activity is still in its earlier state; here it also gets the page currently shown.
        presenter.onPause(binding.readerView.currentPage)
        super.onPause()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The presenter sees each key first; a true return consumes it, and a false return passes
        // it on to the default handling.
        return presenter.onKeyDown(keyCode) || super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_COMMENT && resultCode == Activity.RESULT_OK) {
            // Both a missing intent and a missing extra give 0.
            presenter.onCommentResult(data?.getIntExtra("KEY_RESULT_INT", 0) ?: 0)
        }
    }

    override fun onDismiss(dialog: DialogInterface?) {
        // Hides the system bars again when a dialog that reports to this listener is dismissed.
        hideSystemUI()
    }

    override fun showError(error: Throwable) {
        showDialogError(error)
    }

    override fun showLoading(show: Boolean) {
        showDialogLoading(show)
    }

    override fun reloadReaderAtPosition(position: Int) {
        readerAdapter.notifyItemChanged(position)
    }

    override fun reloadReader(oldSize: Int, newSize: Int) {
        readerAdapter.notifyDataSetChanged()
    }

    override fun doFinish() {
        finish()
    }

    override fun showNovel(novel: Novel) {
        this.novel = novel
        binding.readerTopView.binding.textNovelName.text = novel.getTitle(this)
    }

    override fun showChapter(chapter: Chapter) {
        binding.readerTopView.binding.textChapterName.text = chapter.name
    }

    override fun showReaderDataSource(dataSource: ReaderDataSource) {
        readerAdapter.dataSource = dataSource
    }

    override fun showReaderPage(page: Int) {
        binding.readerView.showPage(page)
    }

    override fun showReaderNextPage() {
        binding.readerView.nextPage()
    }

    override fun showReaderPrevPage() {
        binding.readerView.prevPage()
    }

    override fun showReaderError(error: Throwable) {
        binding.readerLoadingView.showError(error)
    }

    override fun showReaderLoading(show: Boolean) {
        binding.readerLoadingView.showLoading(show)
    }

    override fun showReadProgress(progress: Int) {
        binding.readerBottomView.binding.seekBarProgress.progress = progress
    }

    override fun reloadThemeSetting(setting: ThemeSetting) {
        // The background, the reader's theme and the keep-screen-on flag all follow the one
        // setting. The flag is set or cleared on every call, so turning the option off takes
        // effect at once.
        binding.viewRoot.setBackgroundResource(setting.colorTheme.background())
        binding.readerView.applyTheme(setting)
        if (setting.isKeepScreenOn) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        else window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun toggleBar() {
        // The top bar's visibility stands as the state of both bars.
        showBar(!binding.readerTopView.isShown)
    }

    override fun showBar(show: Boolean) {
        binding.readerTopView.show(show)
        binding.readerBottomView.show(show)
        // Only hiding touches the system UI; showing the bars does not bring the system bars back
        // here.
        if (!show) hideSystemUI()
    }

    override fun enableButtonPrev(value: Boolean) {
        binding.readerBottomView.binding.buttonPrev.isEnabled = value
    }

    override fun enableButtonNext(value: Boolean) {
        binding.readerBottomView.binding.buttonNext.isEnabled = value
    }

    /**
     * Two overloads: this one passes the chapter's content count, the other relies on an interval.
     * Both hand the ads manager the callback the presenter wants run.
     */
    override fun showInterstitial(contentCount: Int, callback: Runnable) {
        adsManager().showInterstitialReaderWithContentLength(this, contentCount, callback)
    }

    override fun showInterstitial(callback: Runnable) {
        adsManager().showInterstitialReaderWithInterval(this, callback = callback)
    }

    override fun openReport(chapterReport: ChapterReport) {
        // The screenshot is taken of the reader view as drawn now, before the sheet opens over it,
        // and travels inside the report.
        chapterReport.screenshot = binding.readerView.drawToBitmap()
        ReportFragment.newInstance(chapterReport).show(supportFragmentManager, ReportFragment.TAG)
    }

    override fun openComment(novelId: Int, chapter: Chapter) {
        // Each of the three navigations first calls presenter.onStartActivity, then starts its
        // screen.
        presenter.onStartActivity()
        // Started for a result under RC_COMMENT so that onActivityResult can forward the returned
        // int.
        startActivityForResult(CommentActivity.getStartIntent(this, novelId, chapter.id), RC_COMMENT)
    }

    override fun openNovel(novelId: Int) {
        presenter.onStartActivity()
        startActivity(NovelActivity.getStartIntent(this, novelId))
    }

    override fun openDownload(novelId: Int) {
        presenter.onStartActivity()
        startActivity(ChapterListActivity.getStartIntent(this, novelId, true))
    }

    override fun openChapterList(novelId: Int) {
        // Does nothing until showNovel has supplied a novel.
        val novel = novel ?: return
        // Added over the whole content area and put on the back stack, so back removes the list
        // and returns to the reader.
        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ChapterListFragment.newInstance(novel), ChapterListFragment.TAG)
            .addToBackStack(ChapterListFragment.TAG)
            .commit()
    }

    override fun openThemeSetting() {
        // Reached from the bottom bar's theme button directly, without going through the
        // presenter.
        ThemeSettingFragment.newInstance().show(supportFragmentManager, ThemeSettingFragment.TAG)
    }

    override fun openSpeechSetting() {
        SpeechSettingFragment.newInstance().show(supportFragmentManager, SpeechSettingFragment.TAG)
    }

    override fun openMore(novelId: Int) {
        ReaderMoreFragment.newInstance(novelId).show(supportFragmentManager, ReaderMoreFragment.TAG)
    }

    override fun showSpeech(show: Boolean) {
        binding.readerSpeechView.show(show)
    }

    override fun showSpeechStop(show: Boolean) {
        binding.viewReaderSpeech.buttonSpeechStop.show(show)
    }

    override fun showSpeechPlay(show: Boolean) {
        binding.viewReaderSpeech.buttonSpeechPlay.show(show)
    }

    override fun showSpeechLoading(show: Boolean) {
        binding.readerSpeechLoadingView.show(show)
    }

    override fun enableButtonSpeech(value: Boolean) {
        binding.readerBottomView.binding.buttonSpeech.isEnabled = value
    }

    override fun showSpeechSpeakContent(value: String) {
        binding.viewReaderSpeech.textSpeechContent.text = value
    }

    override fun hideSpeechBannerAds() {
        binding.viewReaderSpeech.adsBannerView.show(false)
    }

    override fun loadSpeechBannerAds() {
        binding.viewReaderSpeech.adsBannerView.loadSpeech()
    }
}
