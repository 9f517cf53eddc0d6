package com.lanrevel.features.novel

import android.app.Activity
import android.view.View
import android.widget.EditText
import cn.pedant.SweetAlert.SweetAlertDialog
import com.lanrevel.R
import com.lanrevel.common.ui.others.SuperRecyclerView
import com.lanrevel.features.auth.login.LoginActivity
import com.lanrevel.features.main.app
import com.lanrevel.features.main.component
import com.lanrevel.features.main.settle
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The screen the app asked for last, started as the system starts it. */
inline fun <reified A : Activity> followController(): ActivityController<A> {
    settle("${A::class.simpleName} started") { shadowOf(app).peekNextStartedActivity() != null }
    val intent = shadowOf(app).nextStartedActivity
    assertEquals(A::class.java.name, intent?.component?.className)
    return Robolectric.buildActivity(A::class.java, intent).setup()
}

inline fun <reified A : Activity> follow(): A = followController<A>().get()

fun Activity.list(id: Int = R.id.recyclerView) = requireViewById<SuperRecyclerView>(id).recyclerView!!

fun Activity.type(id: Int, text: String) = requireViewById<EditText>(id).setText(text)

fun Activity.click(id: Int) = requireViewById<View>(id).performClick()

/** The message dialog on screen, once one shows (not the progress one). */
fun dialog(): SweetAlertDialog {
    settle("dialog") { (ShadowDialog.getLatestDialog() as? SweetAlertDialog)?.run { isShowing && contentText != null } == true }
    return ShadowDialog.getLatestDialog() as SweetAlertDialog
}

fun confirm() = dialog().getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick()

/** Hands this finished screen's result to the screen that started it. */
fun Activity.returnTo(caller: Activity) {
    settle("finished") { isFinishing }
    shadowOf(caller).receiveResult(intent, shadowOf(this).resultCode, shadowOf(this).resultIntent)
}

/** Logs in through the login screen, as a user sent there does. */
fun login(email: String = "reader@example.com", password: String = "secret1") {
    val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    screen.type(R.id.editEmail, email)
    screen.type(R.id.editPassword, password)
    screen.click(R.id.buttonLogin)
    settle("logged in") { screen.isFinishing }
    assertEquals(email, component.authManager().user?.email)
}
