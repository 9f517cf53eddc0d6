/*
 * Maps each chapter-count filter choice to a numeric code, a string resource and its query
 * parameters; find returns null for a null or unknown code.
 */
package com.lanrevel.common.data.model.other

import com.lanrevel.common.R

enum class NovelFilterChaptersType(val value: Int, val resource: Int, val options: Map<String, String>) {

    LESS_100(1, R.string.novel_filter_chapters_type_less_100, mapOf(
        Pair("cLess", "100"))),
    /**
     * Middle ranges send both cGreater and cLess, while the end ranges set only one bound.
     */
    FROM_100_TO_500(2, R.string.novel_filter_chapters_type_100_500, mapOf(
        Pair("cGreater", "100"),
        Pair("cLess", "500"))),
    FROM_500_TO_1000(3, R.string.novel_filter_chapters_type_500_1000, mapOf(
        Pair("cGreater", "500"),
        Pair("cLess", "1000"))),
    GREATER_1000(4, R.string.novel_filter_chapters_type_greater_1000, mapOf(
        Pair("cGreater", "1000"))
    );

    fun params(): Map<String, String> {
        return options
    }

    companion object {
        fun find(value: Int?): NovelFilterChaptersType? {
            return NovelFilterChaptersType.values().find { it.value == value }
        }
    }
}
