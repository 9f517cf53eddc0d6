package com.lanrevel.features.main

import android.Manifest
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.lanrevel.R
import com.lanrevel.common.app.CommonApplication
import com.lanrevel.testing.waitFor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ReplacementServer
import java.time.Duration

val app get() = RuntimeEnvironment.getApplication()
val component get() = CommonApplication[app].component

/** Runs the main looper with its clock moving (the push delay, dialogs) until [done] holds. */
fun settle(what: String, done: () -> Boolean) =
    waitFor(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }

/**
 * Runs block on the data manager's Realm thread and waits for its result.
 */
fun <T : Any> onRealm(block: () -> T): T =
    component.dataManager().onSingleRealm().map { block() }.blockingGet()

/** The server fresh, then the launcher activity as the host starts it. */
fun startMain(grantNotifications: Boolean = true): MainActivity {
    // Reset gives every test the server's starting data.
    ReplacementServer.start().reset()
    // Every start uses the same ANDROID_ID for the device.
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    if (grantNotifications) shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

/**
 * Log lines look like "POST /api/user/upload-avatar -> 200". The path is matched as a substring,
 * so query strings still match.
 */
fun requests(path: String) = ReplacementServer.log.filter { it.contains("/api/$path") }

/** The texts shown under this view, in layout order. */
fun View.texts(): List<String> = if (visibility != View.VISIBLE) emptyList() else when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}.filter { it.isNotEmpty() }

val MainActivity.tabs: AHBottomNavigation get() = requireViewById(R.id.bottomNavigationView)

/** Selects the tab as a touch does and returns its page once its view is made. */
inline fun <reified F : Fragment> MainActivity.openTab(position: Int): F {
    tabs.getChildAt(position).performClick()
    // This is the tag FragmentPagerAdapter gives each page: the pager id, then the position.
    val tag = "android:switcher:${R.id.viewPager}:$position"
    // The tab is ready only once its fragment is resumed, not when it is merely added.
    settle("tab $position") { supportFragmentManager.findFragmentByTag(tag)?.isResumed == true }
    return supportFragmentManager.findFragmentByTag(tag) as F
}

/**
 * Only rows currently laid out are listed, not every item in the adapter.
 */
fun RecyclerView.rowTexts(): List<List<String>> =
    (0 until childCount).map { getChildAt(it).texts() }

fun RecyclerView.clickRow(position: Int) {
    // A view holder exists only for a laid-out row, so the list scrolls first and waits for one.
    scrollToPosition(position)
    settle("row $position") { findViewHolderForAdapterPosition(position) != null }
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}
