// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessaging). There is no
// push server: the token and the subscribed topics are kept in memory, so callers can see them.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import java.util.UUID

class FirebaseMessaging private constructor() {
    private val topicSet = LinkedHashSet<String>()
    private var token: String? = null

    /** The subscribed topics (stand-in only, for tests and logs). */
    val topics: Set<String> get() = synchronized(topicSet) { topicSet.toSet() }

    fun getToken(): Task<String> = Task.forResult(synchronized(this) { token ?: UUID.randomUUID().toString().also { token = it } })

    fun subscribeToTopic(topic: String): Task<Void?> = Task.forResult(synchronized(topicSet) { topicSet.add(topic); null })

    fun unsubscribeFromTopic(topic: String): Task<Void?> = Task.forResult(synchronized(topicSet) { topicSet.remove(topic); null })

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance() = instance
    }
}
