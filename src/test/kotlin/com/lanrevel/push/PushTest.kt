/*
 * Tests that PushService turns a new-chapter push into a notification whose intent, opened through
 * MainActivity, starts the reader for that novel. They also check that an unknown novel or another
 * channel starts nothing. startMain runs first so that novels get stored, and push waits for novel
 * 1 in Realm before sending.
 */
package com.lanrevel.push

import android.app.NotificationManager
import android.content.Intent
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import com.lanrevel.base.MNApplication
import com.lanrevel.features.main.MainActivity
import com.lanrevel.features.main.app
import com.lanrevel.features.main.component
import com.lanrevel.features.main.onRealm
import com.lanrevel.features.main.settle
import com.lanrevel.features.main.startMain
import com.lanrevel.features.novel.follow
import com.lanrevel.features.reader.ReaderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MNApplication::class)
class PushTest {

    /** Hands the push to the service and returns the intent its notification opens. */
    private fun push(channelId: String, novelId: Int): Intent {
        val dataManager = component.dataManager()
        settle("novels stored") { onRealm { dataManager.getLocalNovel(1) != null } }
        // The service is built and called directly with a message bundle. Its data values are
        // strings, so the novel id is sent as text, and gcm.n.title gives the notification's
        // title.
        Robolectric.buildService(PushService::class.java).create().get().onMessageReceived(RemoteMessage(bundleOf(
            "channelId" to channelId, "novelId" to "$novelId", "gcm.n.title" to "A new chapter")))
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
        assertEquals("A new chapter", shadowOf(notification).contentTitle)
        return shadowOf(notification.contentIntent).savedIntent
    }

    private fun openMain(intent: Intent) {
        // Cleared so that only activities started after this MainActivity opens are seen.
        shadowOf(app).clearNextStartedActivities()
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    @Test
    fun aNewChapterPushPostsANotificationThatOpensTheReaderAtItsNovel() {
        startMain()
        openMain(push("chapter_new", 1))
        assertEquals(1, follow<ReaderActivity>().intent.getIntExtra("KEY_NOVEL_ID", -1))
    }

    @Test
    fun aPushForAnUnknownNovelOrAnotherChannelOpensNothing() {
        startMain()
        openMain(push("chapter_new", 3))
        openMain(push("novel_new", 1))
        var waited = 0
        // Used as a fixed wait: the condition holds on its 31st check, which gives a delayed start
        // time to happen.
        settle("push delay") { ++waited > 30 }
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
