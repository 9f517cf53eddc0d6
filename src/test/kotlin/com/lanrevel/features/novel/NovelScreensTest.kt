/*
 * Tests the novel screens end to end on the replacement server. It covers search, the detail's
 * favourite, share and same-author actions, and the chapter list with sorting, reading and
 * downloading. It also covers the library item sheet's topic switch, recent novels and bookmarks.
 * Each test starts from startMain or openNovelFromHome, moves between activities with follow and
 * waits with settle, which runs the main looper with its clock moving until a condition holds.
 * Requests are checked through requests, which filters the server log by API path, and local data
 * through onRealm, which reads the local store through the data manager.
 */
package com.lanrevel.features.novel

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import com.google.firebase.messaging.FirebaseMessaging
import com.lanrevel.R
import com.lanrevel.base.MNApplication
import com.lanrevel.common.data.manager.getLocalChapters
import com.lanrevel.common.data.manager.getLocalNovelBookmarks
import com.lanrevel.common.data.manager.isNovelBookmark
import com.lanrevel.common.ui.others.SearchView
import com.lanrevel.common.ui.others.SuperRecyclerView
import com.lanrevel.common.ui.others.Switch
import com.lanrevel.features.chapter_list.ChapterListActivity
import com.lanrevel.features.home.HomeFragment
import com.lanrevel.features.library.LibraryFragment
import com.lanrevel.features.main.app
import com.lanrevel.features.main.clickRow
import com.lanrevel.features.main.component
import com.lanrevel.features.main.onRealm
import com.lanrevel.features.main.openTab
import com.lanrevel.features.main.requests
import com.lanrevel.features.main.rowTexts
import com.lanrevel.features.main.settle
import com.lanrevel.features.main.startMain
import com.lanrevel.features.novel_bookmark.NovelBookmarkActivity
import com.lanrevel.features.novel_item_more.NovelItemMoreFragment
import com.lanrevel.features.novel_recent.NovelRecentActivity
import com.lanrevel.features.novel_same_author.NovelSameAuthorActivity
import com.lanrevel.features.novel_search.NovelSearchActivity
import com.lanrevel.features.reader.ReaderActivity
import com.lanrevel.features.reader.chapterName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Opens a novel of the Home list (row 0: The Glass Tower, row 2: Letters to June) and waits for its detail. */
fun openNovelFromHome(row: Int): NovelActivity {
    // SuperRecyclerView wraps the inner RecyclerView that holds the rows, and all counting and
    // clicking is done on that inner list.
    val home = startMain().openTab<HomeFragment>(0).requireView().requireViewById<SuperRecyclerView>(R.id.recyclerView).recyclerView!!
    // Waiting for all 8 Home rows makes sure the list has loaded before a row is clicked.
    settle("home") { home.adapter?.itemCount == 8 }
    home.clickRow(row)
    // The detail counts as loaded once textInfo shows any text.
    return follow<NovelActivity>().also { settle("detail") { it.requireViewById<TextView>(R.id.textInfo).text.isNotEmpty() } }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = MNApplication::class)
class NovelScreensTest {

    private fun searchFromHome(): NovelSearchActivity {
        // Opens the search screen from the Home tab's search button and returns it once it has
        // started.
        startMain().openTab<HomeFragment>(0).requireView().requireViewById<View>(R.id.buttonSearch).performClick()
        return follow()
    }

    @Test
    fun searchSuggestsNovelsAsTheUserTypesAndATapOpensTheNovel() {
        val search = searchFromHome()
        search.requireViewById<SearchView>(R.id.searchView).setQuery("glass", false)
        // Typing "glass" leaves one suggestion. The first text of each row is the novel's name.
        settle("suggestions") { search.list().childCount == 1 }
        assertEquals(listOf("The Glass Tower"), search.list().rowTexts().map { it[0] })
        search.list().clickRow(0)
        val novel = follow<NovelActivity>()
        settle("detail") { novel.requireViewById<TextView>(R.id.textName).text.toString() == "The Glass Tower" }
    }

    @Test
    fun blankSearchShowsNoNovelsAndAsksTheServerNothing() {
        val search = searchFromHome()
        // A query of only spaces must show the empty view and send no suggest request to the
        // server.
        search.requireViewById<SearchView>(R.id.searchView).setQuery("  ", false)
        settle("empty") { search.requireViewById<View>(R.id.textEmpty).isShown }
        assertTrue(requests("novel/suggest").isEmpty())
    }

    @Test
    fun theHeartAddsTheNovelToTheFavouritesAndRemovesItAfterConfirmingSyncedForALoggedUser() {
        // Row 2 of Home is Letters to June, which the bookmark checks below refer to by id 3.
        val novel = openNovelFromHome(2)
        login()
        assertEquals("Author: Tom Hale", novel.requireViewById<TextView>(R.id.textAuthor).text.toString())
        val dataManager = component.dataManager()
        novel.click(R.id.buttonFavorite)
        // The heart's tag holds the drawable it shows, so a tag equal to the filled heart means
        // the novel is now a favourite.
        settle("added") { novel.requireViewById<View>(R.id.buttonFavorite).tag == R.drawable.ic_heart_fill_16 }
        // For a logged-in user, adding is sent to the sync-one endpoint and is also stored
        // locally.
        assertTrue(requests("novel-bookmark/sync-one").isNotEmpty() && onRealm { dataManager.isNovelBookmark(3) })

        // Removing asks for confirmation first. It is then sent to the delete endpoint and cleared
        // from the local store.
        novel.click(R.id.buttonFavorite)
        confirm()
        settle("removed") { requests("novel-bookmark/delete").isNotEmpty() && !onRealm { dataManager.isNovelBookmark(3) } }
        // Tapping the cover opens the image dialog, found by its "DialogImage" tag.
        novel.click(R.id.imagePhoto)
        settle("cover") { novel.supportFragmentManager.findFragmentByTag("DialogImage") != null }
    }

    @Test
    fun shareOffersTheNovelsTitleWithTheAppLinkAndSameAuthorListsTheAuthorsNovels() {
        val novel = openNovelFromHome(0)
        novel.click(R.id.buttonShare)
        // Share starts a chooser. Its wrapped intent's text is the title, a dash and the store
        // link.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("The Glass Tower - https://play.google.com/store/apps/details?id=com.lanrevel",
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        novel.click(R.id.buttonSameAuthor)
        val sameAuthor = follow<NovelSameAuthorActivity>()
        // Same author must list three novels under the title "Author: Mira Vale", in this order,
        // with the opened novel first. The other two names are shown with a "[FULL] " prefix.
        settle("novels") { sameAuthor.list().childCount == 3 }
        assertEquals("Author: Mira Vale", sameAuthor.title)
        assertEquals(listOf("The Glass Tower", "[FULL] Salt and Iron", "[FULL] Ember Crown"), sameAuthor.list().rowTexts().map { it[0] })
        sameAuthor.list().clickRow(2)
        follow<NovelActivity>()
    }

    @Test
    fun chapterListSortsAndOpensTheReaderAndItsDownloadModeStoresEveryChapter() {
        val novel = openNovelFromHome(0)
        novel.click(R.id.buttonChapterList)
        val chapters = follow<ChapterListActivity>()
        settle("chapters") { chapters.list().childCount == 5 }
        // readable checks each row on screen. The chapter name against the row background needs a
        // contrast ratio of at least 4.5. The downloaded marker, only where it shows, needs at
        // least 3.
        val readable = { list: androidx.recyclerview.widget.RecyclerView -> list.children.forEach { row ->
            val background = (row.requireViewById<View>(R.id.viewLayout).background as ColorDrawable).color
            assertTrue(ColorUtils.calculateContrast(row.requireViewById<TextView>(R.id.textName).currentTextColor, background) >= 4.5)
            // the downloaded marker, where it shows; untinted, the platform icon is white
            val marker = row.requireViewById<ImageView>(R.id.imageDownloaded)
            assertTrue(!marker.isShown || ColorUtils.calculateContrast(marker.imageTintList?.defaultColor ?: Color.WHITE, background) >= 3)
        } }
        readable(chapters.list())
        chapters.click(R.id.buttonSort)
        // One tap on sort puts chapter 5 first, and the app manager then stores the sort as
        // descending.
        settle("sorted") { chapters.list().rowTexts().firstOrNull() == listOf("Chapter 5: The Top") }
        assertFalse(component.appManager().isChapterListSortAscending)
        chapters.list().clickRow(0)
        // The controller is kept so the reader can be paused once its chapter name shows. After
        // that pause, the chapter list opened later is expected to mark a last-read row.
        val reader = followController<ReaderActivity>()
        settle("chapter") { reader.get().chapterName().isNotEmpty() }
        reader.pause()

        novel.click(R.id.buttonDownload)
        val download = follow<ChapterListActivity>()
        // Download opens a chapter list and asks for confirmation before it stores anything.
        confirm()
        val dataManager = component.dataManager()
        // The download is done when all 5 chapters of novel 1 are stored locally with content. The
        // screen must then read 100% and show every row's marker.
        settle("stored") { onRealm { dataManager.getLocalChapters(1, true).count { !it.content.isNullOrEmpty() } } == 5 }
        assertEquals("100%", download.requireViewById<TextView>(R.id.textDownload).text.toString())
        settle("markers") { download.list().children.all { it.requireViewById<View>(R.id.imageDownloaded).isShown } }
        readable(download.list())
        novel.click(R.id.buttonChapterList)
        val after = follow<ChapterListActivity>()
        settle("chapters again") { after.list().childCount == 5 }
        // Reopened, the list must mark the chapter read earlier with the primary_light background.
        settle("last read") { after.list().children.any { (it.background as ColorDrawable).color == app.getColor(R.color.primary_light) } }
        readable(after.list())
    }

    @Test
    fun itemSheetFromTheLibrarySubscribesAndUnsubscribesTheNewChapterTopic() {
        // The Library tab is at position 2, and its favourites grid must list 6 bookmarks before a
        // row's more button is tapped.
        val library = startMain().openTab<LibraryFragment>(2)
        val grid = library.requireView().requireViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvFavorite)
        settle("bookmarks") { grid.adapter?.itemCount == 6 && grid.childCount > 0 }
        grid.getChildAt(0).requireViewById<View>(R.id.buttonMore).performClick()
        // The sheet is a child fragment of the library. It counts as ready once its bookmark view
        // shows.
        settle("sheet") { (library.childFragmentManager.findFragmentByTag(NovelItemMoreFragment.TAG) as? NovelItemMoreFragment)?.view?.findViewById<View>(R.id.viewNovelBookmark)?.isShown == true }
        val sheet = library.childFragmentManager.findFragmentByTag(NovelItemMoreFragment.TAG) as NovelItemMoreFragment
        val switch = sheet.requireView().requireViewById<Switch>(R.id.switchNotifyNewChapters)
        // The topic name is built from the sheet's novel id.
        val topic = "novel_chapter_new_${sheet.presenter.novelId}"
        // on is the state the first tap should reach, so the test works whichever way the switch
        // starts.
        val on = !switch.isChecked
        switch.performClick()
        // Each tap must flip whether the topic is among FirebaseMessaging's topics. The second tap
        // must restore the starting state.
        settle("topic") { (topic in FirebaseMessaging.getInstance().topics) == on }
        switch.performClick()
        settle("topic back") { (topic in FirebaseMessaging.getInstance().topics) != on }
    }

    @Test
    fun recentListsTheNovelsReadATapReadsAndASwipeShowsTheDeletePanel() {
        val library = startMain().openTab<LibraryFragment>(2)
        val dataManager = component.dataManager()
        // Novel 4 is saved as recently read before the screen opens, so the recent list holds
        // exactly that novel.
        onRealm { dataManager.saveNovelRecent(dataManager.getLocalNovel(4)!!) }
        library.requireView().requireViewById<View>(R.id.buttonRecent).performClick()
        val recent = follow<NovelRecentActivity>()
        settle("recent") { recent.list().childCount == 1 }
        assertTrue("The Quiet House" in recent.list().rowTexts()[0])
        recent.list().clickRow(0)
        // A tap on the row starts the reader. The swipe then opens the row's delete panel, and a
        // tap on the panel asks for confirmation.
        follow<ReaderActivity>()
        recent.swipeAndTapDelete(recent.list().getChildAt(0))
        confirm()
        settle("deleted") { recent.list().adapter!!.itemCount == 0 }
    }

    @Test
    fun bookmarksStartedByTheirIntentListTheFavouritesAndDeleteOneAfterConfirming() {
        startMain()
        val dataManager = component.dataManager()
        settle("bookmarks") { onRealm { dataManager.getLocalNovelBookmarks().size } == 6 }
        // The bookmark screen is built straight from its start intent once all 6 bookmarks are in
        // the local store.
        val bookmarks = Robolectric.buildActivity(NovelBookmarkActivity::class.java, NovelBookmarkActivity.getStartIntent(com.lanrevel.features.main.app)).setup().get()
        settle("rows") { bookmarks.list().adapter?.itemCount == 6 && bookmarks.list().childCount > 0 }
        bookmarks.list().clickRow(0)
        follow<ReaderActivity>()
        bookmarks.swipeAndTapDelete(bookmarks.list().getChildAt(0))
        // Two confirmations are answered in turn before the list is expected to drop from 6 rows
        // to 5.
        confirm()
        confirm()
        settle("deleted") { bookmarks.list().adapter!!.itemCount == 5 }
    }
}
