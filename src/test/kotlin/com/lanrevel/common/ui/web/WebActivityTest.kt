/*
 * Checks WebActivity started through getStartIntent with a title and a URL. It must take the title
 * and load the URL with JavaScript on. It must also show its progress bar between page start and
 * page finish. Errors must appear in a SweetAlertDialog whose confirm button closes it. The start
 * helper builds a fresh activity for each test from that intent.
 */
package com.lanrevel.common.ui.web

import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.lanrevel.common.R
import com.lanrevel.common.app.CommonApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = CommonApplication::class)
class WebActivityTest {

    /**
     * Robolectric's WebView records the address it is asked to load without fetching it, so only
     * the recorded address is compared.
     */
    private val url = "http://127.0.0.1:8765/privacy-policy"

    private fun start() = Robolectric.buildActivity(
        WebActivity::class.java,
        WebActivity.getStartIntent(RuntimeEnvironment.getApplication(), "Privacy policy", url)
    ).setup().get()

    @Test
    fun loadsItsUrlWithAProgressBarUntilThePageFinishes() {
        val activity = start()
        val web = activity.requireViewById<WebView>(R.id.webView)
        val progress = activity.requireViewById<ProgressBar>(R.id.progressBar)
        val shadow = shadowOf(web)

        assertEquals("Privacy policy", activity.title)
        assertEquals(url, shadow.lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
        // The WebView never calls its client here, so the test fires onPageStarted and
        // onPageFinished itself and checks that the progress bar follows each one.
        shadow.webViewClient.onPageStarted(web, url, null)
        assertEquals(View.VISIBLE, progress.visibility)
        shadow.webViewClient.onPageFinished(web, url)
        assertEquals(View.GONE, progress.visibility)
    }

    @Test
    fun errorDialogShowsTheMessageAndItsConfirmCloses() {
        val activity = start()
        // The throwable's message is expected as the dialog's content text.
        activity.showDialogError(Throwable("Server down"))
        val dialog = ShadowDialog.getLatestDialog() as SweetAlertDialog

        assertTrue(dialog.isShowing)
        assertEquals("Server down", dialog.requireViewById<TextView>(R.id.content_text).text.toString())
        dialog.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick()
        // Closing may wait on posted, timed work, so the looper's clock moves on by one second
        // before the dialog is checked.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertFalse(dialog.isShowing)
    }
}
