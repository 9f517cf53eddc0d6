/*
 * Reads the current chapter aloud with the platform TextToSpeech engine, one newline-separated
 * paragraph at a time, and tells the reader screen when to reload, turn the page or show an
 * interstitial. SpeechManager owns the persisted speech setting and the public entry points, and
 * forwards each call to the inner SpeechService, which drives the engine and the PLAY/PAUSE/STOP
 * state. SpeechService reads text through the inner SpeechDS cursor, which loads it from
 * dataSource on demand. Each finished utterance advances the cursor on the main thread and speaks
 * the next paragraph until the chapter text runs out.
 */
package com.lanrevel.common.data

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.speech.tts.TextToSpeech
import androidx.core.content.ContextCompat
import com.lanrevel.common.R
import com.lanrevel.common.annotation.OpenClassOnDebug
import com.lanrevel.common.data.local.PrefsHelper
import com.lanrevel.common.data.model.speech.SpeechLanguage
import com.lanrevel.common.data.model.speech.SpeechSetting
import com.lanrevel.common.data.model.speech.SpeechState
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.util.rx.scheduler.SchedulerUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import timber.log.Timber
import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@OpenClassOnDebug
class SpeechManager @Inject constructor(
    @ApplicationContext val context: Context,
    private val prefsHelper: PrefsHelper,
    private val appManager: AppManager,
    private val realmManager: RealmManager,
) {
    /**
     * Guards initSpeechLanguages so the list is built once per manager, even though every new
     * engine reaches onInit again.
     */
    private var isInitSpeechLanguages = false

    fun hasForegroundServiceMediaPlaybackPermission(): Boolean {
        // Below API 34 there is no FOREGROUND_SERVICE_MEDIA_PLAYBACK permission to hold, so older
        // devices always report true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ContextCompat.checkSelfPermission(context, Manifest.permission.FOREGROUND_SERVICE_MEDIA_PLAYBACK) == PackageManager.PERMISSION_GRANTED
        } else true
    }

    companion object {
        private const val PREF_SPEECH_SETTING = "PREF_SPEECH_SETTING"
        
        // Locale list - only English
        private val LOCALE_CODE = listOf<String>(
            "en",
        )
    }

    /**
     * Each of the three subjects emits true when SpeechService enters the matching state, for
     * observers outside the listener.
     */
    val playSubject: Subject<Boolean> = PublishSubject.create()

    val stopSubject: Subject<Boolean> = PublishSubject.create()

    val pauseSubject: Subject<Boolean> = PublishSubject.create()

    /**
     * Loaded once at construction and falling back to a default SpeechSetting; callers change this
     * instance in place and then call settingSave.
     */
    val setting = prefsHelper.getJson(PREF_SPEECH_SETTING, SpeechSetting::class.java)
        ?: SpeechSetting()

    private val disposable = CompositeDisposable()

    private val changedSubject: Subject<SpeechSetting> = PublishSubject.create()

    val speechLanguages = mutableListOf<SpeechLanguage>()

    /**
     * Both dataSource and listener are cleared by speechDestroy, after which text lookups yield
     * empty strings and callbacks are dropped.
     */
    var dataSource: SpeechDataSource? = null

    var listener: SpeechListener? = null

    /**
     * The 500 ms debounce turns a burst of saves into one engine restart: saves at 0, 200 and 400
     * ms trigger onSettingChanged once, at about 900 ms. speechService is initialised later in the
     * constructor, but the lambda only runs after the debounce delay.
     */
    init {
        changedSubject.debounce(500, TimeUnit.MILLISECONDS)
            .compose(SchedulerUtils.ioToMain())
            .subscribe({
                speechService.onSettingChanged()
            }, {
                it.printStackTrace()
            })
            .addTo(disposable)
    }

    val speechChapterTitle: String
        get() = dataSource?.chapterTitle ?: ""

    val speechNovelTitle: String
        get() = dataSource?.novelTitle ?: ""

    fun initSpeechLanguages(tts: TextToSpeech) {
        if (isInitSpeechLanguages) {
            return
        }
        isInitSpeechLanguages = true
        speechLanguages.clear()
        speechLanguages += LOCALE_CODE.map {
            SpeechLanguage(
                localeCode = it,
            )
        }
        // availableLanguages can be null, hence orEmpty. If the engine offers en-US and en-GB, the
        // list becomes en, en-US, en-GB.
        tts.availableLanguages.orEmpty().forEach { locale ->
            val langCode = locale.toLanguageTag()
            if (langCode.startsWith("en-") || langCode.startsWith("en_")) {
                speechLanguages += SpeechLanguage(
                    localeCode = langCode,
                )
            }
        }
    }

    val isInSpeechMode: Boolean
        get() = speechService.isInSpeechMode

    /**
     * Persists first and then notifies, so the restarted engine reads the saved values when
     * applySetting runs.
     */
    fun settingSave() {
        prefsHelper.putJson(PREF_SPEECH_SETTING, setting)
        changedSubject.onNext(setting)
    }

    /**
     * Calls shutdown rather than stop, so onStop and the page-reload callback are not sent; the
     * listener is already null at that point anyway.
     */
    fun speechDestroy() {
        listener = null
        dataSource = null
        stopSubject.onNext(true)
        speechService.shutdown()
    }

    fun speechInit() = speechService.init()

    fun speechIsPause() = speechService.isPause

    fun speechIsPlaying() = speechService.isPlaying

    fun speechIsStop() = speechService.isStop

    fun speechPause() = speechService.pause()

    /**
     * The ad flag is set only in playNextParagraph. If the listener is null, nothing plays and the
     * flag stays set.
     */
    fun speechPlay() {
        if (speechService.needToShowAdsNow && speechService.isInSpeechMode) {
            listener?.onShowAds {
                speechService.resumeFromShowAds()
            }
        } else {
            speechService.play()
        }
    }

    fun speechSettingChanged() = speechService.onSettingChanged()

    fun speechStop() = speechService.stop()

    private val speechService = SpeechService()

    /**
     * state describes playback only; whether speech mode is active depends solely on tts being
     * non-null.
     */
    inner class SpeechService : TextToSpeech.OnInitListener, TextToSpeech.OnUtteranceCompletedListener {
        private var tts: TextToSpeech? = null

        private var state = SpeechState.STOP

        var needToShowAdsNow: Boolean = false

        // When an engine already exists, this stops and releases it instead of building a new one,
        // so a second call ends speech mode.
        fun init() {
            listener?.onInit()
            
            if (tts == null) {
                tts = TextToSpeech(context, this)
            } else {
                // Already created: stop and release it
                stop()
            }
        }

        // Playback starts automatically once the engine is ready; any status other than SUCCESS,
        // or an engine released before the callback, goes to onInitError.
        override fun onInit(status: Int) {
            Timber.d("[SpeechService] onInit() status: $status")
            if (status == TextToSpeech.SUCCESS && tts != null) {
                listener?.onInitSuccess()
                tts?.setOnUtteranceCompletedListener(this)
                initSpeechLanguages(tts!!)
                applySetting()
                play()
            } else {
                listener?.onInitError(Throwable(context.getString(R.string.speech_init_error, status.toString())))
            }
        }

        private fun applySetting() {
            if (isInSpeechMode.not()) {
                return
            }
            setting.apply(tts!!)
        }

        val isInSpeechMode: Boolean
            get() = tts != null

        val isPause get() = isInSpeechMode && state == SpeechState.PAUSE

        val isPlaying get() = isInSpeechMode && state == SpeechState.PLAY

        // Unlike isPause and isPlaying, this requires the engine to be gone, so a fresh manager
        // with no engine counts as stopped.
        val isStop get() = isInSpeechMode.not() && state == SpeechState.STOP

        fun pause() {
            if (isInSpeechMode.not()) {
                return
            }
            state = SpeechState.PAUSE
            listener?.onPause()
            pauseSubject.onNext(true)
            // The completion listener is detached only around stop(), so it stays attached for the
            // next play.
            tts?.setOnUtteranceCompletedListener(null)
            tts?.stop()
            tts?.setOnUtteranceCompletedListener(this)
            // Clearing the cursor means a later play starts again from the first paragraph of the
            // current chapterContent, not from the paused one.
            speechDS.clear()
        }

        fun play() {
            if (isInSpeechMode.not()) {
                return
            }
            state = SpeechState.PLAY
            listener?.onPlay()
            playSubject.onNext(true)
            speechDS.clear()
            speak()
        }

        // Only restores the PLAY state and asks the reader for the next page; nothing is spoken
        // here.
        fun resumeFromShowAds() {
            needToShowAdsNow = false
            state = SpeechState.PLAY
            listener?.onResume()
            listener?.onReaderNextPage()
        }

        fun stop() {
            if (isInSpeechMode.not()) {
                return
            }
            Timber.d("[SpeechService] stop()")
            state = SpeechState.STOP
            listener?.onStop()
            stopSubject.onNext(true)
            // Releases the engine, so a later play does nothing until init creates a new one.
            shutdown()
            listener?.onReaderReloadCurrentPage()
        }

        fun shutdown() {
            Timber.d("[SpeechService] shutdown()")
            speechDS.clear()
            tts?.setOnUtteranceCompletedListener(null)
            tts?.stop()
            tts?.shutdown()
            tts = null
        }

        // Restarts the engine only while in speech mode: shutdown nulls tts, so init builds a new
        // engine whose onInit reapplies the setting and starts playing again.
        fun onSettingChanged() {
            if (isInSpeechMode.not()) {
                return
            }
            listener?.onTrack("[SpeechService] onSettingChanged()")
            shutdown()
            init()
        }

        override fun onUtteranceCompleted(utteranceId: String?) {
            Timber.d("onUtteranceCompleted() utteranceId: $utteranceId")
            // Completion arrives on a TextToSpeech thread; posting moves cursor updates and
            // listener calls onto the main looper.
            Handler(Looper.getMainLooper()).post {
                playNextParagraph()
            }
        }

        // When the last paragraph is done, an interstitial takes precedence over turning the page
        // only if the reader is near its last page and an ad may be shown; otherwise the reader is
        // asked for the next page.
        private fun playNextParagraph() {
            if (isPlaying.not()) {
                return
            }
            speechDS.next()
            if (speechDS.isCompleted) {
                speechDS.clear()
                // Near the chapter's last page: pause so an interstitial can be shown first
                if (isInSpeechMode) {
                    if (dataSource?.isReaderNearLastPage() == true && dataSource?.canShowAdsInterstitial() == true) {
                        needToShowAdsNow = true
                        pause()
                        return
                    }
                }
                listener?.onReaderNextPage()
                return
            }
            speak()
        }

        private fun speak() {
            // The paragraph is read inside the map step, before the ioToMain transform. Each
            // subscription is added to the manager-wide disposable.
            realmManager.onSingleRealm()
                .map {
                    speechDS.content
                }
                .compose(SchedulerUtils.ioToMain())
                .subscribe { content ->
                    if (content.isBlank()) {
                        playNextParagraph()
                        return@subscribe
                    }
                    Timber.d("speechSpeak() content: $content")

                    // QUEUE_FLUSH drops anything still queued, so only the current paragraph is
                    // ever pending.
                    tts?.speak(
                        /* text = */ content,
                        /* queueMode = */ TextToSpeech.QUEUE_FLUSH,
                        /* params = */ null,
                        /* utteranceId = */ speechDS.utteranceId
                    )

                    listener?.onSpeakContent(content)
                    listener?.onReaderReloadCurrentPage()
                }
                .addTo(disposable)
        }
    }

    private val speechDS = SpeechDS()

    /**
     * A cursor over the chapter text split into lines. clear, next and the content getter are
     * synchronized because they are called from several places.
     */
    inner class SpeechDS {
        private var contentItems = listOf<String>()

        private var currentIndex = 0

        private fun reset() {
            currentIndex = 0
        }

        @Synchronized
        fun clear() {
            reset()
            contentItems = listOf()
        }

        val content: String
            // After clear the list is empty, so the next read reloads from dataSource at index 0.
            // An empty chapter splits into one blank line, which speak skips, and the cursor then
            // ends the page.
            @Synchronized get() {
                if (isCompleted || isEmpty) {
                    reset()
                    initContent()
                }
                return contentItems[currentIndex].trim()
            }

        private fun initContent() {
            val content = dataSource?.chapterContent ?: ""
            contentItems = content.split("\n")
        }

        @Synchronized
        fun next() {
            currentIndex++
        }

        // The index doubles as the utterance id passed to speak.
        val utteranceId: String
            get() = "$currentIndex"

        // Index 0 on an empty list already counts as completed, since 0 >= 0.
        val isCompleted: Boolean
            get() = currentIndex < 0 || currentIndex >= contentItems.size

        val isEmpty: Boolean
            get() = contentItems.isEmpty()
    }

    interface SpeechListener {
        fun onInit()
        fun onInitSuccess()
        fun onInitError(throwable: Throwable)
        fun onPlay()
        fun onResume()
        fun onPause()
        fun onStop()
        fun onSpeakContent(content: String)
        fun onTrack(msg: String)
        fun onReaderReloadCurrentPage()
        fun onReaderNextPage()
        fun onShowAds(onClosed: Runnable)
    }

    interface SpeechDataSource {
        val chapterTitle: String?
        val novelTitle: String?
        val chapterPage: Int
        val chapterContent: String?
        fun isReaderNearLastPage(): Boolean
        fun canShowAdsInterstitial(): Boolean
    }
}
