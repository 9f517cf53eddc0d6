/*
 * Serializable review of a novel, holding text content, a rating that defaults to 0, an optional
 * author profile and a creation time that defaults to 0L.
 */
package com.lanrevel.common.data.model.entity

import java.io.Serializable

class NovelReview(
        var novelId: Int,
        var content: String,
        var rating: Float = 0f,
        var author: UserProfile? = null,
        var createdAt: Long = 0L
) : BaseEntity(), Serializable {
    companion object {
        const val KEY = "NovelReview"
    }
}
