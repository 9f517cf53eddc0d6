/*
 * Keeps the state of Novel records in Realm through a single shared instance, including which
 * novels were read recently. A lastChapterReadTime above 0 puts a novel in the recent list;
 * clearRecent resets it to 0 and lastChapterReadId to -1. Every change goes through update, which
 * this class overrides so that storeIfNeeded runs before the change is committed. The merge that
 * takes a bookmark copies its reading position onto a novel that is already stored.
 */
package com.lanrevel.common.data.local

import com.lanrevel.common.data.model.db.Chapter
import com.lanrevel.common.data.model.db.Novel
import com.lanrevel.common.data.model.db.NovelBookmark
import com.lanrevel.common.util.extenstions.serverTime
import io.realm.RealmQuery
import io.realm.Sort
import java.util.Date

class NovelDS private constructor() : BaseDS<Novel>() {
    override val tClass get() = Novel::class.java

    companion object {
        val instance = NovelDS()
    }

    fun clearBadge(novel: Novel) {
        saveBadge(novel, 0)
    }

    fun clearLastChapterRead(novel: Novel) {
        saveLastChapterRead(novel, null)
    }

    fun clearRecent(novel: Novel) {
        // A time of 0 fails recentQuery's greater-than-0 test, so the novel leaves findRecent and
        // findNow.
        update(novel) {
            it.lastChapterReadId = -1
            it.lastChapterReadTime = 0
        }
    }

    fun clearRecent() {
        findRecent().forEach {
            clearRecent(it)
        }
    }

    private val recentQuery: RealmQuery<Novel>
        get() = query
            // Những novel đang đọc thì lastChapterReadTime > 0
            .greaterThan("lastChapterReadTime", 0)
            .sort("lastChapterReadTime", Sort.DESCENDING)

    /**
     * The novel with the largest lastChapterReadTime, that is, the one read last.
     */
    fun findNow(): Novel? {
        return recentQuery.findFirst()
    }

    fun findRecent(): List<Novel> {
        return recentQuery.findAll()
    }

    /**
     * Thêm comment bù
     */
    fun increaseCommentCount(novel: Novel, count: Int) {
        update(novel) {
            // Adds count to the current value, so a negative count lowers it.
            it.commentCount = it.commentCount + count
        }
    }

    fun merge(newNovel: Novel, oldNovel: Novel?) {
        // The caller supplies the stored record. If there is one, the new data goes into it inside
        // a transaction; otherwise newNovel goes through storeIfNeeded.
        if (oldNovel != null) {
            commit {
                oldNovel.merge(newNovel)
            }
        } else {
            storeIfNeeded(newNovel)
        }
    }

    fun merge(novel: Novel, bookmark: NovelBookmark) {
        // Realm's isManaged flag: a novel that is not stored returns without any change.
        if (!novel.isManaged) return
        commit {
            novel.lastChapterReadId = bookmark.lastChapterReadId
            novel.lastChapterReadPosition = bookmark.lastChapterReadPosition
            novel.lastChapterReadTime = bookmark.lastChapterReadTime
        }
    }

    fun saveBadge(novel: Novel, badge: Int) {
        update(novel) {
            it.badge = badge
        }
    }

    fun saveLastChapterRead(novel: Novel, chapter: Chapter?) {
        update(novel) {
            it.lastChapterRead = chapter
        }
    }

    fun saveRecent(novel: Novel) {
        update(novel) {
            // Any positive time puts this novel in recentQuery, ordered against the others by this
            // value.
            it.lastChapterReadTime = Date().serverTime()
        }
    }

    override fun update(item: Novel, updateCommit: (Novel) -> Unit) {
        // Must come before super.update so the novel is stored before the change is committed.
        storeIfNeeded(item)
        super.update(item, updateCommit)
    }
}
