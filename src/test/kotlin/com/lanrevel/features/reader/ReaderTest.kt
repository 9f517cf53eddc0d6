/*
 * Robolectric tests that open ReaderActivity on novel 1 and drive it as a user would, with volume
 * keys, taps on the bars and clicks on rows in sheets found by fragment tag. Each test starts from
 * openReader. It then uses settle to run the main looper until the screen, the Realm data or the
 * saved preferences show the result. The tests share the app component's managers and
 * ReplacementServer's static log and reports.
 */
package com.lanrevel.features.reader

import android.view.KeyEvent
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.lanrevel.R
import com.lanrevel.base.MNApplication
import com.lanrevel.common.data.manager.getLocalChapter
import com.lanrevel.common.data.model.theme.ThemeSetting
import com.lanrevel.common.ui.others.SuperRecyclerView
import com.lanrevel.features.reader.reader_bar.ReaderBottomView
import com.lanrevel.features.reader.reader_bar.ReaderTopView
import com.lanrevel.features.reader.reader_chapter_list.ChapterListFragment
import com.lanrevel.features.reader.reader_more.ReaderMoreFragment
import com.lanrevel.features.reader.reader_report.ReportFragment
import com.lanrevel.features.reader.reader_theme.ThemeSettingActivity
import com.lanrevel.features.reader.reader_theme.ThemeSettingFragment
import com.lanrevel.features.reader.reader_view.ReaderAdapter
import com.lanrevel.features.novel.centre
import com.lanrevel.features.novel.touch
import com.lanrevel.features.reader_web.ReaderWebActivity
import cn.pedant.SweetAlert.SweetAlertDialog
import ezy.ui.view.NumberStepper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.server.ReplacementServer

/**
 * The short 320 by 300 dp screen keeps pages small, so a large font spreads a chapter over several
 * pages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MNApplication::class, qualifiers = "w320dp-h300dp")
class ReaderTest {

    /**
     * Taps the more button and waits for ReaderMoreFragment to have a view, because the sheet
     * appears on a later looper pass. It then clicks a row: row 0 opens the chapter list and row 2
     * opens the report sheet.
     */
    private fun ReaderActivity.openMoreItem(position: Int) {
        requireViewById<ReaderTopView>(R.id.readerTopView).binding.buttonMore.click()
        settle("more sheet") { supportFragmentManager.findFragmentByTag(ReaderMoreFragment.TAG)?.view != null }
        supportFragmentManager.findFragmentByTag(ReaderMoreFragment.TAG)!!.requireView()
            .requireViewById<RecyclerView>(R.id.recyclerView).clickRow(position)
    }

    @Test
    fun chapterReadInPagesThenTheNextChapterAndTheReadingIsKept() {
        // Set on the live theme setting before the reader opens, so the first layout already uses
        // the huge font.
        component.themeManager().setting.fontSize = 99f
        val controller = openReader()
        val reader = controller.get()
        // The adapter holds two items that are not pages of this chapter, and page n sits at
        // position n. With itemCount 5 there are 3 pages, at positions 1 to 3, and the reader
        // starts at 1.
        val pages = reader.readerView.adapter!!.itemCount - 2
        assertTrue(pages > 1)

        val texts = mutableListOf(reader.pageText())
        // Each volume-down turns one page, and the text is read only once currentPage has reached
        // that number.
        for (page in 2..pages) {
            reader.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
            settle("page $page") { reader.readerView.currentPage == page }
            texts += reader.pageText()
        }
        // Both sentences must appear somewhere in the chapter, not on a given page, since the page
        // breaks depend on the font.
        assertTrue(texts.joinToString().let { it.contains("She counted her steps") && it.contains("Nobody answered the knock") })
        // One more volume-down past the last page moves to the next chapter, and both the top bar
        // and the page must show it.
        reader.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
        settle("next chapter") { reader.chapterName() == "Chapter 2: Stairs of Light" && reader.pageText().contains("Stairs of Light") }

        // Pausing saves the reading position. The Realm check repeats until novel 1's last read
        // chapter is 102 and that chapter's current page is 1.
        controller.pause()
        val dataManager = component.dataManager()
        settle("kept") { dataManager.onSingleRealm().map { dataManager.getLocalNovel(1)!!.lastChapterReadId == 102 && dataManager.getLocalChapter(102)!!.currentPage == 1 }.await() }
    }

    @Test
    fun themeChangedInTheSheetLaysTheChapterOutAgain() {
        val reader = openReader().get()
        // Looked up on each call, since laying the chapter out again may bind the first page,
        // position 1, to another holder.
        val page = { (reader.readerView.findViewHolderForAdapterPosition(1) as? ReaderAdapter.ViewHolder)?.binding?.textContent }

        reader.requireViewById<ReaderBottomView>(R.id.readerBottomView).binding.buttonTheme.click()
        settle("theme sheet") { reader.supportFragmentManager.findFragmentByTag(ThemeSettingFragment.TAG)?.view != null }
        reader.supportFragmentManager.findFragmentByTag(ThemeSettingFragment.TAG)!!.requireView()
            .requireViewById<NumberStepper>(R.id.numberStepperFontSize).value = 30

        // what the first page holds depends on whether the chapter's image was inlined yet
        settle("laid out again") { page()?.textSize == 30f && page()!!.text.isNotBlank() }
        // The new size is also saved as JSON under PREF_THEME_SETTING.
        assertEquals(30f, component.prefsHelper().getJson<ThemeSetting>("PREF_THEME_SETTING", ThemeSetting::class.java)!!.fontSize)
    }

    @Test
    fun moreMenuOpensTheChapterListAndAChosenChapterIsRead() {
        val reader = openReader().get()
        reader.openMoreItem(0)
        settle("chapter list") { reader.supportFragmentManager.findFragmentByTag(ChapterListFragment.TAG)?.view != null }
        // This is SuperRecyclerView's inner list, and its rows arrive only after the chapters
        // load, hence the wait for 5.
        val list = reader.supportFragmentManager.findFragmentByTag(ChapterListFragment.TAG)!!.requireView()
            .requireViewById<SuperRecyclerView>(R.id.recyclerView).recyclerView!!
        settle("chapters") { list.adapter!!.itemCount == 5 }

        // Row 3 is the fourth chapter. Choosing it loads that chapter and removes the chapter list
        // fragment.
        list.clickRow(3)
        settle("chapter 4") { reader.chapterName() == "Chapter 4: Shards" && reader.pageText().isNotEmpty() }
        assertTrue(reader.supportFragmentManager.findFragmentByTag(ChapterListFragment.TAG) == null)
    }

    @Test
    fun theSeekBarDraggedToTheEndReadsTheLastChapterAndNearTheStartTheFirst() {
        val reader = openReader().get()
        val bar = reader.requireViewById<ReaderBottomView>(R.id.readerBottomView).binding.seekBarProgress
        // Taps the seek bar at a fraction of its track: the view's left edge, plus its left
        // padding, plus that fraction of the width between the paddings. For a bar 200 wide,
        // centred at x 160, with padding 16 on each side, 0.1 gives 160 - 100 + 16 + 16.8 = 92.8.
        fun seekTo(fraction: Float) {
            // a tap on the page shows the bars
            val page = reader.readerView.findViewHolderForAdapterPosition(reader.readerView.currentPage)!!.itemView
            // Only tapped while the bar is hidden, so a bar still showing from the earlier seek is
            // used as it is.
            if (!bar.isShown) reader.touch(page.centre(), page.centre())
            settle("bar") { bar.isShown }
            val (x, y) = bar.centre()
            val at = x - bar.width / 2f + bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * fraction
            reader.touch(at to y, at to y)
        }
        seekTo(1f)
        settle("last chapter") { reader.chapterName() == "Chapter 5: The Top" && reader.pageText().isNotEmpty() }
        seekTo(0.1f)
        settle("first chapter") { reader.chapterName() == "Chapter 1: The Gate" && reader.pageText().isNotEmpty() }
        // No logged detail-by-index request may have got a 404 during the two seeks.
        assertTrue(ReplacementServer.log.none { "detail-by-index" in it && "404" in it })
    }

    @Test
    fun reportWithoutAReasonIsRefusedAndWithOneReachesTheServer() {
        val reader = openReader().get()
        reader.openMoreItem(2)
        settle("report sheet") { reader.supportFragmentManager.findFragmentByTag(ReportFragment.TAG)?.view != null }
        val sheet = reader.supportFragmentManager.findFragmentByTag(ReportFragment.TAG)!!.requireView()

        // Submitting with no reason chosen or written is refused at once with a dialog, and
        // nothing is sent.
        sheet.requireViewById<Button>(R.id.buttonSubmit).click()
        assertEquals("Please choose or write a reason.", (ShadowDialog.getLatestDialog() as SweetAlertDialog).contentText)
        assertTrue(ReplacementServer.reports.isEmpty())

        // Once sent, the report carries chapter 101, the chapter being read. Its reason starts
        // with the chosen kind in brackets and ends with the typed text.
        sheet.requireViewById<RadioButton>(R.id.buttonMissing).isChecked = true
        sheet.requireViewById<EditText>(R.id.editReason).setText("The last paragraph is cut")
        sheet.requireViewById<Button>(R.id.buttonSubmit).click()
        settle("report sent") { ReplacementServer.reports.isNotEmpty() }
        assertEquals(101, ReplacementServer.reports[0]["chapterId"])
        assertTrue(ReplacementServer.reports[0]["reason"].toString().startsWith("[missing]"))
        assertTrue(ReplacementServer.reports[0]["reason"].toString().endsWith("The last paragraph is cut"))
    }

    @Test
    fun settingsScreenSavesAReaderSwitch() {
        // The settings screen is built without a reader. One click turns keep-screen-on off, so it
        // starts on, and the change reaches the theme manager and the preferences with no wait.
        val screen = Robolectric.buildActivity(ThemeSettingActivity::class.java, ThemeSettingActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get()
        screen.requireViewById<CheckedTextView>(R.id.checkboxKeepScreenOn).click()
        assertFalse(component.themeManager().setting.isKeepScreenOn)
        assertTrue(component.prefsHelper().getJson<ThemeSetting>("PREF_THEME_SETTING", ThemeSetting::class.java)!!.isKeepScreenOn.not())
    }

    @Test
    fun webReaderShowsTheChapterAndTheNextOne() {
        // Called only to start the server and store novel 1, from which the web reader's intent is
        // built.
        openReader()
        val intent = ReaderWebActivity.getStartIntent(RuntimeEnvironment.getApplication(), component.dataManager().getLocalNovel(1)!!)
        assertEquals(ReaderWebActivity::class.java.name, intent.component!!.className)
        val web = Robolectric.buildActivity(ReaderWebActivity::class.java, intent).setup().get()
        val name = web.requireViewById<android.widget.TextView>(R.id.textName)
        settle("web chapter") { name.text.toString() == "Chapter 1: The Gate" }
        web.requireViewById<android.view.View>(R.id.buttonNext).click()
        settle("web next chapter") { name.text.toString() == "Chapter 2: Stairs of Light" }
    }
}
