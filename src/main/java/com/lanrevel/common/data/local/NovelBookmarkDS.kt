/*
 * Keeps one Realm record of reading bookmarks per novel, looked up by novelId, behind a single
 * shared instance. Removal is soft: deleteByNovel clears isActive, and the listing queries keep
 * only active rows. findOneByNovelId ignores that flag, so saveByNovel and merge reuse a
 * deactivated record instead of adding a second one. saveCurrentReading works only on an existing
 * bookmark, so saveByNovel has to run for that novel first.
 */
package com.lanrevel.common.data.local

import com.lanrevel.common.data.model.db.Novel
import com.lanrevel.common.data.model.db.NovelBookmark
import com.lanrevel.common.util.extenstions.copyFindAll
import com.lanrevel.common.util.extenstions.copyFindFirst
import io.realm.Sort
import java.util.Date

class NovelBookmarkDS private constructor() : BaseDS<NovelBookmark>() {
    override val tClass get() = NovelBookmark::class.java

    companion object {
        val instance = NovelBookmarkDS()
    }

    fun findActiveOneByNovel(novel: Novel): NovelBookmark? {
        return findActiveOneByNovel(novel.id)
    }

    /**
     * Only an active bookmark matches, and the query's own findFirst is returned rather than the
     * copying extension used by the list methods.
     */
    fun findActiveOneByNovel(novelId: Int): NovelBookmark? {
        return query
            .equalTo("novelId", novelId)
            .equalTo("isActive", true)
            .findFirst()
    }

    /**
     * Any record with this novelId, active or not, blocks the save. createdAt is stamped in epoch
     * milliseconds only here, and that value orders findAll and findFirst newest first.
     */
    override fun storeIfNeeded(item: NovelBookmark) {
        val oldItem = findOneByNovelId(item.novelId)
        if (oldItem != null) return
        item.createdAt = Date().time
        save(item)
    }

    /**
     * Runs the same active, newest-first query as copyFindAll, so both return the same list.
     */
    override fun findAll(): List<NovelBookmark> {
        return query
            .equalTo("isActive", true)
            .sort("createdAt", Sort.DESCENDING)
            .copyFindAll()
    }

    override fun copyFindAll(): List<NovelBookmark> {
        return query
            .equalTo("isActive", true)
            .sort("createdAt", Sort.DESCENDING)
            .copyFindAll()
    }

    fun copyFindOneByNovelId(novelId: Int): NovelBookmark? {
        return query
            .equalTo("novelId", novelId)
            .copyFindFirst()
    }

    fun deleteByNovel(novel: Novel) {
        // With no record there is nothing to do; an existing record is kept and only marked
        // inactive, so saveByNovel can later revive it.
        val bookmark = findOneByNovel(novel) ?: return
        commit {
            bookmark.isActive = false
        }
    }

    fun findFirst(): NovelBookmark? {
        return query
            .equalTo("isActive", true)
            .sort("createdAt", Sort.DESCENDING)
            .findFirst()
    }

    fun findOneByNovel(novel: Novel): NovelBookmark? {
        return findOneByNovelId(novel.id)
    }

    fun findOneByNovelId(novelId: Int): NovelBookmark? {
        return query
            .equalTo("novelId", novelId)
            .findFirst()
    }

    /**
     * Not filtered by isActive, so a deactivated bookmark still flagged as reading is returned
     * too, and saveCurrentReading clears it.
     */
    fun findReading(): List<NovelBookmark> {
        return query
            .equalTo("isReading", true)
            .findAll()
    }

    fun merge(bookmark: NovelBookmark) {
        // A match by novelId, active or not, takes the incoming fields inside a transaction.
        // Otherwise the incoming bookmark is saved as it is, without the createdAt stamp from
        // storeIfNeeded.
        val oldItem = findOneByNovelId(bookmark.novelId)
        if (oldItem != null) {
            commit {
                oldItem.merge(bookmark)
            }
        } else {
            save(bookmark)
        }
    }

    fun mergeAll(bookmarks: List<NovelBookmark>) {
        bookmarks.forEach {
            merge(it)
        }
    }

    fun saveByNovel(novel: Novel): NovelBookmark {
        // A bookmark found here, even an inactive one, makes storeIfNeeded skip; only a freshly
        // built one gets stored.
        val item = findOneByNovel(novel) ?: NovelBookmark(novel)
        storeIfNeeded(item)

        // Sets isActive back to true, so a soft-deleted bookmark becomes visible again.
        commit {
            item.applyNovel(novel)
            item.isActive = true
        }
        return item
    }

    fun saveCurrentReading(novel: Novel): NovelBookmark? {
        val bookmark = findOneByNovel(novel) ?: return null // Ko có bookmark thì ko cho chuyển thành đang đọc

        // Every flagged bookmark is unflagged, each in its own transaction, before the new one is
        // flagged.
        findReading().forEach { item ->
            commit { item.isReading = false }
        }

        commit {
            bookmark.applyNovel(novel)
            bookmark.isReading = true
        }
        return bookmark
    }
}
