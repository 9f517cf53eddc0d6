/*
 * Starts the main screen under Robolectric and checks its five tabs against ReplacementServer's
 * seed data. The tests cover saving the installation with and without the notification permission,
 * sorting on the home tab, the novel filter and how it is kept, the library order, and restoring
 * the new-chapter topics after an app update. They also cover the products tab, VIP status with
 * the ad banner, and the settings tab for a guest. Loading is asynchronous, so each check waits
 * with settle until the expected state shows, and database reads go through onRealm.
 */
package com.lanrevel.features.main

import android.Manifest
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.firebase.messaging.FirebaseMessaging
import com.lanrevel.R
import com.lanrevel.common.ads.AdsBannerView
import com.lanrevel.common.data.manager.getLocalNovelBookmarks
import com.lanrevel.common.data.model.other.NovelFilterStatusType
import com.lanrevel.common.ui.others.SuperRecyclerView
import com.lanrevel.features.home.HomeFragment
import com.lanrevel.features.library.LibraryFragment
import com.lanrevel.features.library_sort.LibrarySortFragment
import com.lanrevel.features.novel_filter.NovelFilterFragment
import com.lanrevel.features.product.ProductFragment
import com.lanrevel.features.setting.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.ReplacementServer

@RunWith(RobolectricTestRunner::class)
class MainTest {

    /**
     * Lists the notification channels the app has created, through the platform's
     * NotificationManager.
     */
    private fun channels() = app.getSystemService(NotificationManager::class.java)!!.notificationChannels

    /**
     * Returns the RecyclerView held inside the SuperRecyclerView with the given id.
     */
    private fun View.list(id: Int) = requireViewById<SuperRecyclerView>(id).recyclerView

    @Test
    fun startShowsFiveTabsAndSavesTheInstallationWithItsPushTokenOnceNotificationsAreAllowed() {
        val main = startMain()
        // The tab order here matches the indexes given to openTab: 0 is home, 1 is filter, 2 is
        // library, 3 is settings and 4 is products.
        assertEquals(listOf("Home", "Filter", "Library", "Settings", "Products"), main.tabs.texts())
        settle("installation") { requests("installation/save").isNotEmpty() }
        settle("channel") { channels().isNotEmpty() }
        val token = FirebaseMessaging.getInstance().token.result
        // The server's installation/save replaces an entry that has the same id or installationId,
        // so repeated saves still leave a single installation. That entry must end up carrying
        // this Firebase token.
        settle("device token") { ReplacementServer.installations.singleOrNull()?.get("deviceToken") == token }
    }

    @Test
    fun refusedNotificationsStillSaveTheInstallationButMakeNoChannel() {
        val main = startMain(grantNotifications = false)
        val asked = shadowOf(main).lastRequestedPermission
        // Nothing has been saved yet, so the installation is only sent after the permission
        // request has been answered.
        assertTrue(requests("installation/save").isEmpty())
        // Answers the app's own permission request with a denial, using the request code and
        // permissions it asked with.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        settle("installation") { requests("installation/save").isNotEmpty() }
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        assertTrue(channels().isEmpty())
    }

    @Test
    fun homeListsServerNovelsAndASortChipReordersThemWithNoPageBeyondTheLast() {
        val home = startMain().openTab<HomeFragment>(0)
        val list = home.requireView().list(R.id.recyclerView)
        // Eight items are expected both in the novel list and in the sort chips below.
        settle("novels") { list.adapter?.itemCount == 8 }
        val chips = home.requireView().requireViewById<RecyclerView>(R.id.recyclerViewSort)
        assertEquals(8, chips.adapter!!.itemCount)

        chips.clickRow(5)
        // Chip 5 must send sortType=5, which the server's filterNovels sorts by viewCount from
        // highest to lowest.
        settle("by views") { requests("novel/index?sortType=5").isNotEmpty() && list.adapter?.itemCount == 8 }
        assertEquals(listOf("VIEWS"), chips.findViewHolderForAdapterPosition(5)!!.itemView.texts())
        settle("rows") { list.childCount >= 2 }
        assertEquals(listOf("[FULL] Ember Crown", "Orbit Nine"), list.rowTexts().take(2).map { it[0] })
        // All eight novels fit on the first page, so a request for page 2 would go past the last
        // page and must never be made.
        assertTrue(requests("novel/index").none { "page=2" in it })
    }

    @Test
    fun filterAppliedWithAStatusAndAGenreListsOnlyMatchingNovelsAndIsKept() {
        val filter = startMain().openTab<NovelFilterFragment>(1)
        val form = filter.requireView()
        val genres = form.requireViewById<RecyclerView>(R.id.pickerGenres)
        // The wait is for all five genre rows before any of them is clicked.
        settle("genres") { genres.childCount == 5 }
        form.requireViewById<RecyclerView>(R.id.pickerStatus).clickRow(0)
        genres.clickRow(1)
        form.requireViewById<View>(R.id.buttonApply).performClick()

        val list = form.list(R.id.recyclerView)
        // Status row 0 and genre row 1 must produce a request with isFull=1 and genres=2. The
        // server then keeps only the full novels that carry genre 2.
        settle("results") { requests("novel/index").any { "isFull=1" in it && "genres=2" in it } && list.childCount > 0 }
        assertEquals(listOf("[FULL] Salt and Iron"), list.rowTexts().map { it[0] })
        assertEquals(listOf(NovelFilterStatusType.FULL), component.appManager().novelFilter.statuses)
        // The chosen status and genre must also be stored in appManager's novelFilter, not only
        // used for this one request.
        assertEquals(listOf("2"), component.appManager().novelFilter.genres)
    }

    @Test
    fun libraryShowsTheNovelBeingReadThenTheBookmarksInTheChosenOrder() {
        val main = startMain()
        val dataManager = component.dataManager()
        // The server's list-by-recommend returns at most six novels, so six local bookmarks means
        // that list was stored.
        settle("recommended bookmarks") { onRealm { dataManager.getLocalNovelBookmarks().size } == 6 }
        // Marking novel 4 as being read makes the library add a "Now reading" card ahead of the
        // six bookmarks, which is why seven grid items are expected.
        onRealm { dataManager.saveNovelRecent(dataManager.getLocalNovel(4)!!) }
        main.openTab<HomeFragment>(0)
        val library = main.openTab<LibraryFragment>(2)
        val grid = library.requireView().requireViewById<RecyclerView>(R.id.rvFavorite)
        settle("library") { grid.adapter?.itemCount == 7 && grid.childCount > 0 }
        assertEquals(listOf("Now reading", "The Quiet House"), grid.getChildAt(0).texts())

        library.requireView().requireViewById<View>(R.id.buttonSort).performClick()
        settle("sort sheet") { library.childFragmentManager.findFragmentByTag("LibrarySortFragment")?.view != null }
        val sort = library.childFragmentManager.findFragmentByTag("LibrarySortFragment") as LibrarySortFragment
        sort.requireView().requireViewById<RecyclerView>(R.id.recyclerView).clickRow(1)
        // The first item is the book being read. The other six are the bookmarks by title, which
        // is why The Quiet House appears twice.
        val byTitle = listOf("The Quiet House", "Ember Crown", "Northern Lights", "Orbit Nine", "Salt and Iron", "The Glass Tower", "The Quiet House")
        settle("by title") { library.adapterFavorite.dataSource.items.map { it.novel.name } == byTitle }

        // Two sync-finished signals are sent in a row. The main looper and the manager's Realm are
        // then drained so that any reload they start has run before the check.
        repeat(2) { dataManager.syncFinishSubject.onNext(true) }
        shadowOf(Looper.getMainLooper()).idle()
        onRealm { }
        // The list must be unchanged, with no novel added twice by the repeated reloads.
        settle("each novel once") { library.adapterFavorite.dataSource.items.map { it.novel.name } == byTitle }
    }

    @Test
    fun anUpdatedAppReappliesTheNewChapterTopicOfEachBookmarkAtItsNextStart() {
        startMain()
        val dataManager = component.dataManager()
        settle("recommended bookmarks") { onRealm { dataManager.getLocalNovelBookmarks().size } == 6 }
        val topics = onRealm { dataManager.getLocalNovelBookmarks().map { "novel_chapter_new_${it.novelId}" } }
        // Every bookmark's new-chapter topic is unsubscribed first, so the check below only passes
        // if the update step subscribes to them again.
        topics.forEach { FirebaseMessaging.getInstance().unsubscribeFromTopic(it) }
        component.appManager().appVersion = "1.1.605"
        // The stored version 1.1.605 and the installed 1.1.606 differ, so the next start of
        // MainActivity sees an app update.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.1.606"
        Robolectric.buildActivity(MainActivity::class.java).setup()
        settle("migrated") { component.appManager().appVersion == "1.1.606" }
        // After the update step, the Firebase topics must again include every bookmark's
        // new-chapter topic.
        assertTrue(FirebaseMessaging.getInstance().topics.containsAll(topics))
    }

    @Test
    fun productsListTheVipSubscriptionAndAnUnpaidPurchaseLeavesTheAds() {
        val main = startMain()
        val products = main.openTab<ProductFragment>(4)
        val list = products.requireView().list(R.id.recyclerView)
        settle("products") { list.childCount == 1 }
        assertEquals(listOf("VIP", "No ads, every month"), list.getChildAt(0).texts())
        val banner = main.requireViewById<AdsBannerView>(R.id.adsBannerView)
        // The banner counts as shown only once it is visible and has one child view inside it.
        settle("banner") { banner.visibility == View.VISIBLE && banner.childCount == 1 }

        list.getChildAt(0).requireViewById<View>(R.id.textTitle).performClick()
        // The wait lasts until the main looper has no more work, so the purchase flow that the
        // click started has finished.
        settle("flow ended") { shadowOf(android.os.Looper.getMainLooper()).isIdle }
        assertFalse(component.appManager().isVip())
        assertEquals(View.GONE, products.requireView().requireViewById<View>(R.id.textIapSubType).visibility)
        // Without a completed purchase the user is not VIP, the purchased label stays hidden and
        // the banner stays visible.
        assertEquals(View.VISIBLE, banner.visibility)
    }

    @Test
    fun anOwnedVipSubscriptionIsShownAndTakesTheBannerAway() {
        BillingClient.putTestPurchase(Purchase("""{"orderId":"GPA.1","productIds":["vip"],"purchaseState":0}""", "signature"))
        try {
            val main = startMain()
            val label = main.openTab<ProductFragment>(4).requireView().requireViewById<TextView>(R.id.textIapSubType)
            settle("vip") { label.visibility == View.VISIBLE }
            assertEquals("Purchased: VIP", label.text.toString())
            settle("no banner") { main.requireViewById<View>(R.id.adsBannerView).visibility == View.GONE }
        } finally {
            // The test purchase is cleared in finally, so it does not carry over into other tests
            // even when an assertion fails.
            BillingClient.clearTestPurchases()
        }
    }

    @Test
    fun settingsAsAGuestOfferLoginAndAskForItBeforeNotifications() {
        val settings = startMain().openTab<SettingFragment>(3)
        val view = settings.requireView()
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.viewGuest).visibility)
        assertEquals(View.GONE, view.requireViewById<View>(R.id.viewLogged).visibility)
        assertEquals(View.GONE, view.requireViewById<View>(R.id.viewLogout).visibility)
        // A guest sees the welcome text and the version line, while the logged-in and logout
        // sections stay hidden.
        assertTrue(view.texts().containsAll(listOf("Welcome to Lanrevel", "Lanrevel - 1.1.606")))

        // Earlier started activities are cleared first, so the null check below only sees what the
        // notify button started.
        shadowOf(app).clearNextStartedActivities()
        view.requireViewById<View>(R.id.buttonSettingsNotify).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is SweetAlertDialog)
        // For a guest, the notify button shows a SweetAlertDialog asking to log in and opens no
        // screen.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
