/*
 * Status filter flags whose value is itself the query key, sent with "1"; find matches that key
 * exactly or returns null.
 */
package com.lanrevel.common.data.model.other

import com.lanrevel.common.R

enum class NovelFilterStatusType(val value: String, val resource: Int) {

    FULL("isFull", R.string.novel_filter_status_full),
    NEW("isNew", R.string.novel_filter_status_new),
    HOT("isHot", R.string.novel_filter_status_hot);

    fun params(): Map<String, String> {
        return mapOf(Pair(value, "1"))
    }

    companion object {
        fun find(value: String): NovelFilterStatusType? {
            return NovelFilterStatusType.values().find { it.value == value }
        }
    }
}
