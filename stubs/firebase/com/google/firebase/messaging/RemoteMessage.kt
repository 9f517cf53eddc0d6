// Stand-in for com.google.firebase.messaging.RemoteMessage: built from a Bundle as FCM delivers it;
// the "gcm.n.title" / "gcm.n.body" keys make the notification, the other keys are the data.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val bundle: Bundle) {

    class Notification internal constructor(val title: String?, val body: String?)

    /**
     * Unlike FCM, this keeps from, message_type and collapse_key.
     */
    val data: Map<String, String>
        get() = bundle.keySet().filter { !it.startsWith("gcm.") && !it.startsWith("google.") }
            .associateWith { bundle.get(it).toString() }

    val notification: Notification?
        get() = if (bundle.containsKey("gcm.n.title") || bundle.containsKey("gcm.n.body"))
            Notification(bundle.getString("gcm.n.title"), bundle.getString("gcm.n.body")) else null
}
