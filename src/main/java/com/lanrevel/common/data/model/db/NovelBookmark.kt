/*
 * Realm-stored reading state for one novel, keyed by novel id. applyNovel seeds it from a Novel,
 * and merge reconciles it with another copy.
 */
package com.lanrevel.common.data.model.db

import androidx.annotation.Keep
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import java.io.Serializable

@Keep
@RealmClass
open class NovelBookmark() : RealmObject(), Serializable {

    @PrimaryKey
    var novelId: Int = -1
    var lastChapterReadId: Int? = null
    var lastChapterReadPosition: Int = 1
    var lastChapterReadTime: Long = 0
    var isReading: Boolean = false
    var isSearchHistory: Boolean = false
    var isNotificationActive: Boolean = true
    var isActive: Boolean = true
    var createdAt: Long = 0
    var updatedAt: Long = 0

    /**
     * Held only in memory: Realm ignores it and Java serialization skips it, so a reloaded or
     * deserialized bookmark has null here until applyNovel runs again.
     */
    @Ignore
    @Transient
    var novel: Novel? = null

    constructor(novel: Novel) : this() {
        applyNovel(novel)
    }

    fun applyNovel(novel: Novel) {
        this.novel = novel
        novelId = novel.id
        lastChapterReadId = novel.lastChapterReadId
        lastChapterReadPosition = novel.lastChapterReadPosition
        lastChapterReadTime = novel.lastChapterReadTime
    }

    /**
     * The position fields change only when the other read time is strictly later, for example 500
     * over 300; on equal times ours stay. The three flags are always taken from the other
     * bookmark.
     */
    fun merge(bookmark: NovelBookmark) {
        if (bookmark.lastChapterReadTime > lastChapterReadTime) {
            lastChapterReadId = bookmark.lastChapterReadId
            lastChapterReadPosition = bookmark.lastChapterReadPosition
            lastChapterReadTime = bookmark.lastChapterReadTime
        }
        isReading = bookmark.isReading
        isSearchHistory = bookmark.isSearchHistory
        isNotificationActive = bookmark.isNotificationActive
    }
}
