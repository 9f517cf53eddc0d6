package com.lanrevel.features.novel

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import cn.pedant.SweetAlert.SweetAlertDialog
import com.lanrevel.R
import com.lanrevel.common.ui.others.SuperRecyclerView
import com.lanrevel.features.auth.login.LoginActivity
import com.lanrevel.features.main.app
import com.lanrevel.features.main.component
import com.lanrevel.features.main.settle
import com.lanrevel.features.main.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The screen the app asked for last, started as the system starts it. */
inline fun <reified A : Activity> followController(): ActivityController<A> {
    // Peeking leaves the intent in place; nextStartedActivity then consumes it, so the next follow
    // sees only a later start.
    settle("${A::class.simpleName} started") { shadowOf(app).peekNextStartedActivity() != null }
    val intent = shadowOf(app).nextStartedActivity
    // Fails if the last screen asked for is another class.
    assertEquals(A::class.java.name, intent?.component?.className)
    // setup() runs the screen through create, start and resume.
    return Robolectric.buildActivity(A::class.java, intent).setup()
}

inline fun <reified A : Activity> follow(): A = followController<A>().get()

fun Activity.list(id: Int = R.id.recyclerView) = requireViewById<SuperRecyclerView>(id).recyclerView!!

fun Activity.type(id: Int, text: String) = requireViewById<EditText>(id).setText(text)

fun Activity.click(id: Int) = requireViewById<View>(id).performClick()

/** The message dialog on screen, once one shows (not the progress one). */
fun dialog(): SweetAlertDialog {
    // The latest dialog can be the progress one. Only a showing SweetAlertDialog with content text
    // counts.
    settle("dialog") { (ShadowDialog.getLatestDialog() as? SweetAlertDialog)?.run { isShowing && contentText != null } == true }
    return ShadowDialog.getLatestDialog() as SweetAlertDialog
}

/** A finger on the window: down at the first point, through the others, up at the last. */
fun Activity.touch(vararg points: Pair<Float, Float>) {
    val down = SystemClock.uptimeMillis()
    points.forEachIndexed { i, (x, y) ->
        val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
        // All events share the down time, and each is 20 ms after the one before.
        window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, down + 20L * i, action, x, y, 0))
    }
}

fun View.centre(): Pair<Float, Float> {
    // Window coordinates, matching the events sent to the decor view.
    val at = IntArray(2).also(::getLocationInWindow)
    return at[0] + width / 2f to at[1] + height / 2f
}

/** Drags the row to the left until its delete panel shows beside it, then taps the panel. */
fun Activity.swipeAndTapDelete(row: View) {
    val (x, y) = row.centre()
    // Eight points 30 px apart, from x+80 to x-130, drag the row 210 px to the left.
    touch(*Array(8) { x + 80f - 30f * it to y })
    val panel = row.requireViewById<View>(R.id.viewDelete)
    // The row is open once the more button's right edge is at or left of the delete panel's left
    // edge.
    settle("row open") { row.requireViewById<View>(R.id.buttonMore).run { centre().first + width / 2f } <= panel.centre().first - panel.width / 2f }
    assertTrue(panel.width > 0)
    assertEquals(listOf("Delete"), panel.texts())
    // Two equal points make a tap on the panel.
    touch(panel.centre(), panel.centre())
}

fun confirm() = dialog().getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick()

/** Hands this finished screen's result to the screen that started it. */
fun Activity.returnTo(caller: Activity) {
    settle("finished") { isFinishing }
    // The caller receives this screen's result code and result intent, keyed by this screen's
    // intent.
    shadowOf(caller).receiveResult(intent, shadowOf(this).resultCode, shadowOf(this).resultIntent)
}

/** Logs in through the login screen, as a user sent there does. */
fun login(email: String = "reader@example.com", password: String = "secret1") {
    val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    screen.type(R.id.editEmail, email)
    screen.type(R.id.editPassword, password)
    screen.click(R.id.buttonLogin)
    // The login screen finishes only on success; the signed-in email is then checked.
    settle("logged in") { screen.isFinishing }
    assertEquals(email, component.authManager().user?.email)
}
