/*
 * Serializable holder pairing a novel id with a chapter count and a badge number, both zero by
 * default.
 */
package com.lanrevel.common.data.model.entity

import java.io.Serializable

class NovelBadge(
        var novelId: Int,
        var chapterCount: Int = 0,
        var badge: Int = 0
) : Serializable {
    companion object {
        const val KEY = "NovelBadge"
    }
}
