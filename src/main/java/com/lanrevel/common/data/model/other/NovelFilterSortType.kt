/*
 * Lists sort orders for the novel filter, each with a display string and a numeric code sent as
 * the sortType query parameter; find maps a code back and returns null if none matches.
 */
package com.lanrevel.common.data.model.other

import com.lanrevel.common.R

enum class NovelFilterSortType(val value: Int, val resource: Int) {

    DEFAULT (0, R.string.novel_filter_sort_type_default),
    POPULAR (1, R.string.novel_filter_sort_type_popular),
    CHAPTERS (2, R.string.novel_filter_sort_type_chapters),
    NEW (3, R.string.novel_filter_sort_type_new),
    LATEST (4, R.string.novel_filter_sort_type_latest),
    VIEWS (5, R.string.novel_filter_sort_type_views),
    FAVORITE (6, R.string.novel_filter_sort_type_favorite),
    RATING (7, R.string.novel_filter_sort_type_rating);

    /**
     * Each enum constant exists once, so this selection state is shared by every user of the enum.
     */
    var isSelected = false

    fun params(): Map<String, String> {
        return mapOf(Pair("sortType", value.toString()))
    }

    companion object {
        fun find(value: Int?): NovelFilterSortType? {
            return NovelFilterSortType.values().find { it.value == value }
        }
        /**
         * Display order differs from code order: CHAPTERS comes last.
         */
        fun items(): List<NovelFilterSortType> {
            return listOf(
                DEFAULT,
                POPULAR,
                NEW,
                LATEST,
                VIEWS,
                FAVORITE,
                RATING,
                CHAPTERS
            )
        }
    }
}
