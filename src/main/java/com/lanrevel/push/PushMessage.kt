package com.lanrevel.push

import android.os.Bundle
import java.io.Serializable

/**
 * What a push carries: the kind of message (channelId, e.g. "chapter_new") and the novel it is about.
 */
class PushMessage(val channelId: String, val novelId: Int) : Serializable {

    /**
     * A missing channelId gives "" and a missing or non-numeric novelId gives 0, so either makes
     * the message invalid.
     */
    fun isValid() = channelId.isNotEmpty() && novelId > 0

    companion object {
        private const val KEY = "PushMessage"
        private const val KEY_CHANNEL_ID = "channelId"
        private const val KEY_NOVEL_ID = "novelId"

        /**
         * This never fails: absent or unparsable keys fall back to "" and 0.
         */
        fun createFromData(data: Map<String, String>) =
            PushMessage(data[KEY_CHANNEL_ID].orEmpty(), data[KEY_NOVEL_ID]?.toIntOrNull() ?: 0)

        /**
         * Reads the message MainActivity.getStartIntent put in, or else the data keys the system
         * copies into the extras when it showed the notification itself.
         */
        fun createFromBundle(extras: Bundle?): PushMessage? {
            extras ?: return null
            (extras.getSerializable(KEY) as? PushMessage)?.let { return it }
            // Without a channelId the extras are not taken as a push. A missing novelId becomes ""
            // and then 0.
            val channelId = extras.getString(KEY_CHANNEL_ID) ?: return null
            return createFromData(mapOf(KEY_CHANNEL_ID to channelId, KEY_NOVEL_ID to extras.getString(KEY_NOVEL_ID).orEmpty()))
        }
    }
}
