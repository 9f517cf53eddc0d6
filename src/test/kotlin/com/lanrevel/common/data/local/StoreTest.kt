/*
 * Runs the bookmark and chapter data sources under Robolectric, using the Realm that RealmManager
 * sets up. Each test does all its data-source calls inside onRealm and returns a list of what it
 * observed, so one assertEquals checks the whole sequence. The manager's looper is quit after
 * every test.
 */
package com.lanrevel.common.data.local

import com.lanrevel.common.data.RealmManager
import com.lanrevel.common.data.model.db.Chapter
import com.lanrevel.common.data.model.db.Novel
import com.lanrevel.common.data.model.db.NovelBookmark
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StoreTest {
    private val realmManager = RealmManager(RuntimeEnvironment.getApplication()).apply { init() }

    /**
     * Runs block inside the map step of the Single from onSingleRealm and waits for its value, so
     * every call in block goes through the manager's Realm access; block must not return null,
     * because T is bounded by Any.
     */
    private fun <T : Any> onRealm(block: () -> T): T = realmManager.onSingleRealm().map { block() }.blockingGet()

    @After
    fun quit() {
        // quitSafely lets the messages already queued on the manager's looper finish before that
        // looper stops, so work a test started is not cut off.
        realmManager.looper().quitSafely()
    }

    @Test
    fun bookmarkAddedFoundSoftDeletedAndListedNewestFirst() {
        val ds = NovelBookmarkDS.instance
        val novels = (1..3).map { Novel().apply { id = it } }
        val result = onRealm {
            // The 2 ms pause gives each bookmark a distinct save time. The expected order 3, 1
            // then shows that findAll lists the newest first, with novel 2 missing after its
            // delete.
            novels.forEach { ds.saveByNovel(it); Thread.sleep(2) }
            val found = ds.findActiveOneByNovel(novels[0])?.novelId
            ds.deleteByNovel(novels[1])
            // Novel 2's row is still found by findOneByNovelId with isActive false, yet
            // findActiveOneByNovel no longer finds it, so deleteByNovel only marks the bookmark
            // inactive.
            listOf(found, ds.findActiveOneByNovel(2), ds.findOneByNovelId(2)?.isActive, ds.findAll().map { it.novelId })
        }
        assertEquals(listOf(1, null, false, listOf(3, 1)), result)
    }

    @Test
    fun aSaveRefusedForAKeyAlreadyStoredChangesNothingAndTheNextSaveIsKept() {
        val ds = NovelBookmarkDS.instance
        val result = onRealm {
            ds.saveByNovel(Novel().apply { id = 1 })
            val twins = listOf(NovelBookmark().apply { novelId = 2 }, NovelBookmark().apply { novelId = 1 })
            // Novel 2 is new but novel 1 is already stored, so the batch fails. The expected list
            // 3, 1 shows that novel 2 was not kept either, and that the next save still works.
            val refused = runCatching { ds.saveAll(twins) }.isFailure
            ds.saveByNovel(Novel().apply { id = 3 })
            listOf(refused, ds.findAll().map { it.novelId })
        }
        assertEquals(listOf(true, listOf(3, 1)), result)
    }

    @Test
    fun chapterSavedWithContentReplacesItsContentlessTwin() {
        val ds = ChapterDS.instance
        fun chapter(text: String?) = Chapter().apply { id = 7; novelId = 1; index = 1.0; content = text }
        val result = onRealm {
            ds.saveAll(listOf(chapter(null)))
            // The expected null shows that findOneById does not return a chapter stored by saveAll
            // without content.
            val before = ds.findOneById(7)
            ds.save(chapter("text"))
            // Saving the contentless twin again must keep the stored text and add no second row
            // for id 7, as the content "text" and findAll(1).size of 1 check.
            ds.saveAll(listOf(chapter(null)))
            listOf(before, ds.findOneById(7)?.content, ds.findAll(1).size)
        }
        assertEquals(listOf(null, "text", 1), result)
    }
}
