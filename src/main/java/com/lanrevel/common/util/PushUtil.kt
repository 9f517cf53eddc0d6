/*
 * Subscribes to or unsubscribes from the Firebase topic for new chapters of one novel; for
 * example, novelId 42 maps to the topic novel_chapter_new_42.
 */
package com.lanrevel.common.util

import com.google.firebase.messaging.FirebaseMessaging

object PushUtil {

    fun activeSubscribeNovelChapterNew(novelId: Int, isActive: Boolean) {
        val topic = "novel_chapter_new_$novelId"
        if (isActive) {
            FirebaseMessaging.getInstance()
                .subscribeToTopic(topic)
        } else {
            FirebaseMessaging.getInstance()
                .unsubscribeFromTopic(topic)
        }
    }
}
