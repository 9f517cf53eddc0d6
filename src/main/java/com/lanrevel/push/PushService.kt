/*
 * Each incoming push is turned into a PushMessage. The notification channel is then ensured, and a
 * notification is posted whose id and tap intent both use the message's novelId. A new token is
 * passed to AppManager for its background installation update.
 */
package com.lanrevel.push

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lanrevel.R
import com.lanrevel.common.app.CommonApplication
import com.lanrevel.features.main.MainActivity

/**
 * Receives pushes and token changes; a push becomes a notification whose tap opens MainActivity
 * with the PushMessage.
 */
class PushService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        CommonApplication.get(this).component.appManager().updateInstallationDeviceTokenInBackground(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val pushMessage = PushMessage.createFromData(message.data)
        createDefaultNotificationChannel(this)
        // Using novelId as the request code keeps each novel's tap intent apart, and
        // FLAG_UPDATE_CURRENT refreshes its extras when the same novel is pushed again. Pushes
        // whose novelId is missing or not a number parse to 0, so they all share request code 0.
        val intent = PendingIntent.getActivity(this, pushMessage.novelId, MainActivity.getStartIntent(this, pushMessage),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(this, CHANNEL_DEFAULT)
            .setSmallIcon(android.R.drawable.stat_notify_more)
            .setContentTitle(message.notification?.title ?: getString(R.string.app_name))
            .setContentText(message.notification?.body)
            .setAutoCancel(true)
            .setContentIntent(intent)
            .build()
        // Uses the same id as the request code, so a later push for the same novel replaces the
        // earlier notification instead of adding another.
        NotificationManagerCompat.from(this).notify(pushMessage.novelId, notification)
    }

    companion object {
        const val CHANNEL_DEFAULT = "default"

        fun createDefaultNotificationChannel(context: Context) {
            NotificationManagerCompat.from(context).createNotificationChannel(NotificationChannelCompat
                .Builder(CHANNEL_DEFAULT, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(R.string.push_channel_default)).build())
        }
    }
}
