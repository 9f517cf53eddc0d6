/*
 * Helpers shared by the reader tests. openReader prepares the server and the stored novel, then
 * opens ReaderActivity. settle and await turn background work into waits on the main looper, and
 * small lookups read the current page's text and the chapter name.
 */
package com.lanrevel.features.reader

import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanrevel.R
import com.lanrevel.common.app.CommonApplication
import com.lanrevel.common.util.rx.scheduler.SchedulerUtils
import com.lanrevel.features.reader.reader_bar.ReaderTopView
import com.lanrevel.features.reader.reader_view.ReaderAdapter
import com.lanrevel.features.reader.reader_view.ReaderView
import com.lanrevel.testing.waitFor
import io.reactivex.rxjava3.core.Single
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.ReplacementServer
import java.time.Duration

val component get() = CommonApplication[RuntimeEnvironment.getApplication()].component

/** Runs the main looper with its clock moving (delayed posts, scrolling) until [done] holds. */
fun settle(what: String, done: () -> Boolean) =
    waitFor(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }

/**
 * Subscribes through the app's ioToMain transformer, keeps the first value or error, and settles
 * until one arrives. An error is rethrown here, and no answer fails the wait after its timeout.
 */
fun <T : Any> Single<T>.await(): T {
    var result: Result<T>? = null
    compose(SchedulerUtils.ioToMain()).subscribe({ result = Result.success(it) }, { result = Result.failure(it) })
    settle("result") { result != null }
    return result!!.getOrThrow()
}

/** Stores the novel as the lists do before they open it, then opens the reader with the app's intent. */
fun openReader(novelId: Int = 1): ActivityController<ReaderActivity> {
    ReplacementServer.start().reset()
    Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    val dataManager = component.dataManager()
    // Awaited so the novel is stored before the reader asks for it. The id itself is unused.
    dataManager.getRemoteNovel(novelId).map { it.id }.await()
    val intent = ReaderActivity.getStartIntent(RuntimeEnvironment.getApplication(), null, novelId)
    val controller = Robolectric.buildActivity(ReaderActivity::class.java, intent).setup()
    settle("first page") { controller.get().pageText().isNotEmpty() }
    // One more second of looper time lets delayed posts after the first page run before the test
    // acts.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    return controller
}

val ReaderActivity.readerView: ReaderView get() = requireViewById(R.id.readerView)

/**
 * Gives an empty string while the current position has no bound page holder, so settle can poll it
 * without null checks.
 */
fun ReaderActivity.pageText() = (readerView.findViewHolderForAdapterPosition(readerView.currentPage) as? ReaderAdapter.ViewHolder)
    ?.binding?.textContent?.text?.toString().orEmpty()

fun ReaderActivity.chapterName() = requireViewById<ReaderTopView>(R.id.readerTopView).binding.textChapterName.text.toString()

fun RecyclerView.clickRow(position: Int) {
    // Waits for the row to be bound, because a newly shown list lays out on a later pass.
    settle("row $position") { findViewHolderForAdapterPosition(position) != null }
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

fun View.click() = performClick()
