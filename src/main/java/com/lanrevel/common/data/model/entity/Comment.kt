/*
 * Comment data that links a novel, an optional chapter and an optional author, with a nesting
 * level and child count. Its identity comes from the id in BaseEntity.
 */
package com.lanrevel.common.data.model.entity

import com.lanrevel.common.data.model.db.Chapter
import com.lanrevel.common.data.model.db.Novel

import java.io.Serializable

class Comment(
        var parentId: Int? = null,
        var novel: Novel,
        var chapter: Chapter? = null,
        var content: String,
        var level: Int,
        var childCount: Int,
        var author: UserProfile? = null,
        var createdAt: Long = 0,
        var updatedAt: Long = 0
) : BaseEntity(), Serializable {
    companion object {
        const val KEY = "Comment"
    }
}
