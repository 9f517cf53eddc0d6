/*
 * Robolectric tests of reading aloud. Speech starts from the reader's bottom bar, and the test
 * plays the device engine's part through ShadowTextToSpeech: it calls onInit itself and reads back
 * what was spoken. Notification and media-playback foreground-service permissions are granted
 * before each test, so SpeechSessionService can start. The tests check sentence order, the turn to
 * the next chapter and stopping, and that a changed speed is saved and used by a restarted engine.
 */
package com.lanrevel.features.reader

import android.Manifest
import android.os.Bundle
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import com.lanrevel.R
import com.lanrevel.base.MNApplication
import com.lanrevel.common.data.model.speech.SpeechSetting
import com.lanrevel.features.reader.reader_bar.ReaderBottomView
import com.lanrevel.features.reader.reader_speech_setting.SpeechSettingFragment
import com.lanrevel.speech.SpeechSessionService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@Config(application = MNApplication::class)
class SpeechTest {

    /**
     * Read again on each use, since a speed change creates a new engine instance.
     */
    private val tts get() = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())

    @Before
    fun grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.FOREGROUND_SERVICE_MEDIA_PLAYBACK)
    }

    /** Starts speech from the bottom bar; the TextToSpeech shadow stands for the device's engine. */
    private fun ReaderActivity.startSpeech() {
        requireViewById<ReaderBottomView>(R.id.readerBottomView).binding.buttonSpeech.click()
        settle("engine") { ShadowTextToSpeech.getLastTextToSpeechInstance() != null }
    }

    @Test
    fun speechReadsTheSentencesInOrderTurnsThePageAndStops() {
        val reader = openReader().get()
        reader.startSpeech()
        // The shadow never calls onInit, so the test reports success itself. By then the speech
        // service has been started.
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals(SpeechSessionService::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.component!!.className)

        // The chapter's sentences in order, then the page turns on to the next chapter, which is read on.
        settle("next chapter spoken") { tts.spokenTextList.contains("Stairs of Light") }
        // The first four utterances are a notice, the chapter title, and then one utterance per
        // sentence.
        assertEquals(listOf("This chapter contains images.", "The Gate", "She counted her steps, because counting kept the fear small and the path straight.",
            "Nobody answered the knock, yet the door opened on its own and warm light spilled out."), tts.spokenTextList.take(4))
        assertEquals("Chapter 2: Stairs of Light", reader.chapterName())

        // Stopping shuts the engine down, hides the speech view and stops the service, all without
        // settling.
        reader.requireViewById<View>(R.id.buttonSpeechStop).click()
        assertTrue(tts.isShutdown)
        assertEquals(View.GONE, reader.requireViewById<View>(R.id.readerSpeechView).visibility)
        assertEquals(SpeechSessionService::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStoppedService.component!!.className)
    }

    @Test
    fun changedSpeedIsSavedAndUsedByTheNextEngine() {
        val reader = openReader().get()
        // The first engine is left starting: the shadow would report utterances after its shutdown.
        reader.startSpeech()
        reader.requireViewById<View>(R.id.buttonSpeechSetting).click()
        settle("speech settings") { reader.supportFragmentManager.findFragmentByTag(SpeechSettingFragment.TAG)?.view != null }
        // Kept so the engine that the speed change creates can be told apart from this one.
        val engine = ShadowTextToSpeech.getLastTextToSpeechInstance()

        val settings = reader.supportFragmentManager.findFragmentByTag(SpeechSettingFragment.TAG) as SpeechSettingFragment
        // Called on the presenter directly. The speed is saved at once, before the engine
        // restarts.
        settings.presenter.onSpeedChanged(66)

        assertEquals(66, component.prefsHelper().getJson<SpeechSetting>("PREF_SPEECH_SETTING", SpeechSetting::class.java)!!.speed)
        settle("engine restarted") { ShadowTextToSpeech.getLastTextToSpeechInstance() !== engine }
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        val params = ReflectionHelpers.getField<Bundle>(ShadowTextToSpeech.getLastTextToSpeechInstance(), "mParams")
        // A saved speed of 66 reaches the new engine as rate 200, read from TextToSpeech's private
        // mParams field.
        assertEquals(200, params.getInt(TextToSpeech.Engine.KEY_PARAM_RATE))

        // A change stopped within the restart's half second starts no new engine after the stop.
        val last = ShadowTextToSpeech.getLastTextToSpeechInstance()
        settings.presenter.onSpeedChanged(80)
        reader.requireViewById<View>(R.id.buttonSpeechStop).click()
        // Wall-clock sleep outlasts the half-second restart delay, and idling then runs anything
        // that delay posted. The last engine must still be the latest.
        Thread.sleep(800)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(last, ShadowTextToSpeech.getLastTextToSpeechInstance())
    }
}
