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
import com.lanrevel.common.ui.others.SuperRecyclerView
import com.lanrevel.features.reader.reader_bar.ReaderBottomView
import com.lanrevel.features.reader.reader_bar.ReaderTopView
import com.lanrevel.features.reader.reader_chapter_list.ChapterListFragment
import com.lanrevel.features.reader.reader_more.ReaderMoreFragment
import com.lanrevel.features.reader.reader_report.ReportFragment
import com.lanrevel.features.reader.reader_theme.ThemeSettingActivity
import com.lanrevel.features.reader.reader_theme.ThemeSettingFragment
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

@RunWith(RobolectricTestRunner::class)
@Config(application = MNApplication::class)
class ReaderTest {

    private fun ReaderActivity.openMoreItem(position: Int) {
        requireViewById<ReaderTopView>(R.id.readerTopView).binding.buttonMore.click()
        settle("more sheet") { supportFragmentManager.findFragmentByTag(ReaderMoreFragment.TAG)?.view != null }
        supportFragmentManager.findFragmentByTag(ReaderMoreFragment.TAG)!!.requireView()
            .requireViewById<RecyclerView>(R.id.recyclerView).clickRow(position)
    }

    @Test
    fun chapterReadInPagesThenTheNextChapterAndTheReadingIsKept() {
        component.themeManager().setting.fontSize = 40f
        val controller = openReader()
        val reader = controller.get()
        assertTrue(reader.pageText().contains("She counted her steps"))
        assertTrue(reader.readerView.adapter!!.itemCount > 3)

        val first = reader.pageText()
        reader.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
        settle("second page") { reader.readerView.currentPage == 2 && reader.pageText() != first }
        settle("next chapter") {
            if (reader.readerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) reader.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, null)
            reader.chapterName() == "Chapter 2: Stairs of Light"
        }
        settle("chapter 2 text") { reader.pageText().contains("Nobody answered") }

        controller.pause()
        val dataManager = component.dataManager()
        settle("kept") { dataManager.onSingleRealm().map { dataManager.getLocalNovel(1)!!.lastChapterReadId == 102 && dataManager.getLocalChapter(102)!!.currentPage == 1 }.await() }
    }

    @Test
    fun themeChangedInTheSheetLaysTheChapterOutAgain() {
        val reader = openReader().get()
        val pages = reader.readerView.adapter!!.itemCount

        reader.requireViewById<ReaderBottomView>(R.id.readerBottomView).binding.buttonTheme.click()
        settle("theme sheet") { reader.supportFragmentManager.findFragmentByTag(ThemeSettingFragment.TAG)?.view != null }
        reader.supportFragmentManager.findFragmentByTag(ThemeSettingFragment.TAG)!!.requireView()
            .requireViewById<NumberStepper>(R.id.numberStepperFontSize).value = 44

        settle("laid out again") { reader.readerView.adapter!!.itemCount > pages && reader.pageText().isNotEmpty() }
        assertEquals(44f, component.themeManager().setting.fontSize)
    }

    @Test
    fun moreMenuOpensTheChapterListAndAChosenChapterIsRead() {
        val reader = openReader().get()
        reader.openMoreItem(0)
        settle("chapter list") { reader.supportFragmentManager.findFragmentByTag(ChapterListFragment.TAG)?.view != null }
        val list = reader.supportFragmentManager.findFragmentByTag(ChapterListFragment.TAG)!!.requireView()
            .requireViewById<SuperRecyclerView>(R.id.recyclerView).recyclerView!!
        settle("chapters") { list.adapter!!.itemCount == 5 }

        list.clickRow(3)
        settle("chapter 4") { reader.chapterName() == "Chapter 4: Shards" && reader.pageText().isNotEmpty() }
        assertTrue(reader.supportFragmentManager.findFragmentByTag(ChapterListFragment.TAG) == null)
    }

    @Test
    fun reportWithoutAReasonIsRefusedAndWithOneReachesTheServer() {
        val reader = openReader().get()
        reader.openMoreItem(2)
        settle("report sheet") { reader.supportFragmentManager.findFragmentByTag(ReportFragment.TAG)?.view != null }
        val sheet = reader.supportFragmentManager.findFragmentByTag(ReportFragment.TAG)!!.requireView()

        sheet.requireViewById<Button>(R.id.buttonSubmit).click()
        assertEquals("Please choose or write a reason.", (ShadowDialog.getLatestDialog() as SweetAlertDialog).contentText)
        assertTrue(ReplacementServer.reports.isEmpty())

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
        val screen = Robolectric.buildActivity(ThemeSettingActivity::class.java, ThemeSettingActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get()
        screen.requireViewById<CheckedTextView>(R.id.checkboxKeepScreenOn).click()
        assertFalse(component.themeManager().setting.isKeepScreenOn)
        assertTrue(component.prefsHelper().getJson<com.lanrevel.common.data.model.theme.ThemeSetting>("PREF_THEME_SETTING", com.lanrevel.common.data.model.theme.ThemeSetting::class.java)!!.isKeepScreenOn.not())
    }

    @Test
    fun webReaderShowsTheChapterAndTheNextOne() {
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
