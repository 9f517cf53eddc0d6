/*
 * Stores and looks up the chapters of novels, replacing any stored chapter with the same id on
 * save and refusing to overwrite a chapter that has content with one that has none. Each save
 * passes canSaveChapter, then deleteTwin removes the old row before the base class inserts the new
 * one. Lookups by id, by index and of the first chapter return null when the found chapter has no
 * content, while findAll, findLast and search return chapters either way. Chapters point to
 * neighbours by id through l and r, which findPrev, findNext and findLastIndex follow.
 */
package com.lanrevel.common.data.local

import com.lanrevel.common.data.model.db.Chapter
import io.realm.Case
import io.realm.RealmQuery
import io.realm.Sort
import java.util.Locale

class ChapterDS private constructor() : BaseDS<Chapter>() {

    /**
     * This guard also hides content-less chapters from update, saveCurrentPage and canSaveChapter.
     */
    override fun findOneById(id: Int): Chapter? {
        return guardChapterHasContent(super.findOneById(id))
    }

    override fun save(item: Chapter) {
        if (canSaveChapter(item)) {
            deleteTwin(item)
            super.save(item)
        }
    }

    // A chapter without content is only saved when no chapter with content is stored under its id
    private fun canSaveChapter(chapter: Chapter): Boolean {
        chapter.content?.let {
            if (it.isNotEmpty())
                return true
        }

        // Uses the guarded lookup, so a stored chapter without content does not block the save: it
        // is replaced.
        if (findOneById(chapter.id) != null)
            return false

        return true
    }

    override fun saveAll(items: List<Chapter>) {


        // The filter runs over the whole list first, then each kept chapter's twin is deleted in
        // its own transaction, before the single insert transaction.
        super.saveAll(items.filter { canSaveChapter(it) }.onEach(::deleteTwin))


    }

    // Chapter has no @PrimaryKey: the stored row with the same id is replaced, not kept beside it
    private fun deleteTwin(chapter: Chapter) = deleteAll(query.equalTo("id", chapter.id).findAll())

    private fun guardChapterHasContent(chapter: Chapter?): Chapter? {
        // Rejects both null and empty content.
        if (chapter != null && chapter.content != null && chapter.content.orEmpty().isNotEmpty()) {
            return chapter
        }
        return null
    }

    fun countHasContent(novelId: Int): Int {
        // Counts chapters with non-null content, so a chapter with empty text is counted here
        // though the guard treats it as having none.
        return getQuery(novelId).isNotNull("content").count().toInt()
    }

    fun deleteAll(novelId: Int) {
        deleteAll(getQuery(novelId).findAll())
    }

    fun findAll(novelId: Int, sort: Sort = Sort.ASCENDING): List<Chapter> {
        return getQuery(novelId).sort("index", sort).findAll()
    }

    fun findEmptyContent(novelId: Int): List<Chapter> {
        return getQuery(novelId).isNull("content").findAll()
    }

    fun findFirst(novelId: Int): Chapter? {
        return guardChapterHasContent(getQuery(novelId).sort("index", Sort.ASCENDING).findFirst())
    }

    fun findIndex(novelId: Int, index: Double): Chapter? {
        return guardChapterHasContent(getQuery(novelId).equalTo("index", index).findFirst())
    }

    fun findLast(novelId: Int): Chapter? {
        // Not guarded, so the last chapter may have no content.
        return getQuery(novelId).sort("index", Sort.DESCENDING).findFirst()
    }

    // Index of the first chapter whose next chapter is not among the following stored chapters
    fun findLastIndex(novelId: Int): Double {
        // Returns -1.0 when the novel has no chapter at index 1.0.
        if (!hasIndex(novelId, 1.0))
            return -1.0

        val chapters = findAll(novelId)
        val size = chapters.size
        val list: MutableList<Int> = chapters.map { it.id }.toMutableList()
        // With ids [10, 11, 12] in index order and r values 11, 12 and null, 11 and 12 are found
        // in the remaining ids, chapter 12's null is not, so chapter 12's index is returned.
        chapters.forEachIndexed { index, chapter ->
            if (list.subList(index, size).indexOf(chapter.r) == -1) {
                return chapter.index
            }
        }

        return -1.0
    }

    fun findNext(chapter: Chapter): Chapter? {
        // The next chapter is looked up through the guarded findOneById, so one without content
        // gives null.
        chapter.r?.let {
            findOneById(it)?.let {
                return it
            }
        }

        return null
    }

    fun findPrev(chapter: Chapter): Chapter? {
        chapter.l?.let {
            findOneById(it)?.let {
                return it
            }
        }

        return null
    }

    fun getQuery(novelId: Int): RealmQuery<Chapter> {
        return query.equalTo("novelId", novelId)
    }

    override val tClass: Class<Chapter>
        get() = Chapter::class.java

    fun hasIndex(novelId: Int, index: Double): Boolean {
        return getQuery(novelId).equalTo("index", index).findFirst() != null
    }

    fun saveCurrentPage(chapter: Chapter, page: Int) {
        // Acts only when Chapter implements RealmPrimaryKey and the stored row has content.
        update(chapter) {
            it.currentPage = page
        }
    }

    fun search(novelId: Int, q: String, sort: Sort = Sort.ASCENDING): List<Chapter> {
        return getQuery(novelId)
            .contains("name", q.trim { it <= ' ' }.lowercase(Locale.getDefault()), Case.INSENSITIVE)
            .sort("index", sort)
            .findAll()
    }

    companion object {
        val instance: ChapterDS = ChapterDS()
    }

}
