// Stand-in for com.google.firebase.messaging.FirebaseMessagingService: a plain Service whose callbacks
// do nothing unless overridden. With no push server, only a caller (a test) delivers messages; a new
// token is handed to the app's service for com.google.firebase.MESSAGING_EVENT (its manifest), as the
// real SDK does: created on the app's context, onNewToken called on a worker thread.
package com.google.firebase.messaging

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import kotlin.concurrent.thread

abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null

    private fun deliver(context: Context, token: String) {
        attachBaseContext(context)
        onCreate()
        onNewToken(token)
        onDestroy()
    }

    companion object {
        @JvmStatic
        fun deliverNewToken(context: Context, token: String) {
            val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName)
            val declared = context.packageManager.resolveService(intent, 0)?.serviceInfo ?: return
            val service = Class.forName(declared.name).getDeclaredConstructor().newInstance() as FirebaseMessagingService
            thread(name = "firebase-messaging") { service.deliver(context, token) }
        }
    }
}
