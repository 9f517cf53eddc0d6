/*
 * start launches the service in the foreground. onCreate creates the channel, posts the
 * notification through startForeground, and then rebuilds it each time SpeechManager's play or
 * pause subject emits. The notification's buttons send intents back to this service, and
 * onStartCommand turns them into speechPlay, speechPause or speechStop calls. stop ends the
 * service, and onDestroy drops the subscription and the notification.
 */
package com.lanrevel.speech

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.lanrevel.R
import com.lanrevel.common.app.CommonApplication
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

/**
 * Keeps reading aloud alive while the reader is in the background: a foreground service whose
 * notification shows the chapter and plays, pauses or stops the SpeechManager.
 */
class SpeechSessionService : Service() {

    companion object {
        private const val CHANNEL_ID = "speech"
        /**
         * One id serves startForeground and every later update, so updates replace the foreground
         * notification rather than adding one.
         */
        private const val NOTIFICATION_ID = 7001
        private const val ACTION_PLAY = "com.lanrevel.speech.PLAY"
        private const val ACTION_PAUSE = "com.lanrevel.speech.PAUSE"
        private const val ACTION_STOP = "com.lanrevel.speech.STOP"

        fun start(context: Context) {
            // A service started this way must call startForeground soon after it starts, which
            // onCreate does.
            ContextCompat.startForegroundService(context, Intent(context, SpeechSessionService::class.java))
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, SpeechSessionService::class.java))
        }
    }

    private val speechManager by lazy { CommonApplication.get(this).component.speechManager() }
    private val disposable = CompositeDisposable()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // NotificationChannel exists only from API 26; older versions ignore the channel id.
        // IMPORTANCE_LOW keeps the notification silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.speech_notification_channel), NotificationManager.IMPORTANCE_LOW)
            )
        }
        startForeground(NOTIFICATION_ID, buildNotification())
        Observable.merge(speechManager.playSubject, speechManager.pauseSubject)
            .subscribe { NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, buildNotification()) }
            .addTo(disposable)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Intents from start carry no action and match no branch; only the notification buttons
        // set an action.
        when (intent?.action) {
            ACTION_PLAY -> speechManager.speechPlay()
            ACTION_PAUSE -> speechManager.speechPause()
            ACTION_STOP -> speechManager.speechStop()
        }
        // START_NOT_STICKY: the system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        disposable.clear()
        stopForeground(true)
        super.onDestroy()
    }

    private fun buildNotification(): Notification {
        // While speech is playing, the first button is Pause and sends ACTION_PAUSE; otherwise it
        // is Play and sends ACTION_PLAY. The resulting play or pause emission then rebuilds the
        // notification with the other label.
        val isPlaying = speechManager.speechIsPlaying()
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_btn_speak_now)
            .setContentTitle(speechManager.speechChapterTitle)
            .setContentText(speechManager.speechNovelTitle)
            .setOngoing(true)
            .addAction(0, getString(if (isPlaying) R.string.speech_pause else R.string.speech_play), action(if (isPlaying) ACTION_PAUSE else ACTION_PLAY))
            .addAction(0, getString(R.string.speech_stop), action(ACTION_STOP))
            .build()
    }

    private fun action(name: String): PendingIntent =
        PendingIntent.getService(this, name.hashCode(), Intent(this, SpeechSessionService::class.java).setAction(name), PendingIntent.FLAG_IMMUTABLE)
}
