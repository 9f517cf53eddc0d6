/*
 * Stores a chapter's text as numbered pages, one Content row per page, tagged with its chapter and
 * novel. addContent appends a page whose number is the count of pages already stored, and
 * getContent reads one page back by number. The delete methods clear pages by chapter, by novel,
 * or for every novel but one.
 */
package com.lanrevel.common.data.local

import com.lanrevel.common.data.model.db.Content
import com.lanrevel.common.util.extenstions.wordCount
import io.realm.RealmQuery
import java.util.Date

class ContentDS private constructor() : BaseDS<Content>() {

    private fun contentQuery(chapterId: Int): RealmQuery<Content> {
        return query.equalTo("chapterId", chapterId)
    }

    fun addContent(novelId: Int, chapterId: Int, text: String) {

        // With two pages stored, the new page gets page 2, so pages added one by one run 0, 1, 2.
        val size = getSize(chapterId)
        save(
            Content().also {
                it.id = Date().time.toInt()
                it.text = text
                it.count = text.wordCount()
                it.page = size
                it.novelId = novelId
                it.chapterId = chapterId
            }
        )
    }

    fun deleteAll(chapterId: Int) {
        deleteAll(contentQuery(chapterId).findAll())
    }

    fun deleteAllByNovelId(novelId: Int) {
        deleteAll(query.equalTo("novelId", novelId).findAll())
    }

    fun deleteAllExcludeNovelId(novelId: Int) {
        // Removes the pages of every novel except the given one.
        deleteAll(query.notEqualTo("novelId", novelId).findAll())
    }

    fun getContent(chapterId: Int, page: Int): String? {
        // Numbers outside 0 until the page count, such as 3 when three pages exist, return null
        // without querying.
        if (page in 0 until getSize(chapterId))
            contentQuery(chapterId).equalTo("page", page).findFirst()?.let {
                return it.text
            }

        return null
    }

    fun getSize(chapterId: Int): Int {
        return contentQuery(chapterId).count().toInt()
    }

    override val tClass: Class<Content>
        get() = Content::class.java

    companion object {
        val instance: ContentDS = ContentDS()
    }

}
