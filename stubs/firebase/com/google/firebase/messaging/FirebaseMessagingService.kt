// Stand-in for com.google.firebase.messaging.FirebaseMessagingService: a plain Service whose callbacks
// do nothing unless overridden; with no push server, only a caller (a test) delivers messages.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
