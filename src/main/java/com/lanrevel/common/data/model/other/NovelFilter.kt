/*
 * Search filter options that turn into a count of active filters for a badge and a flat map of
 * string request parameters.
 */
package com.lanrevel.common.data.model.other

import java.io.Serializable

class NovelFilter : Serializable {
    var chaptersType: NovelFilterChaptersType? = null
    var statuses: List<NovelFilterStatusType> = emptyList()
    var sortType: NovelFilterSortType? = null
    var genres: List<String> = emptyList()
    var ignoreGenres: List<String> = emptyList()

    /**
     * Counts active filter groups, not items, so three genres plus a sort type gives 2, and the
     * most it can return is 5.
     */
    fun badge(): Int {
        var badge = 0
        if (!genres.isNullOrEmpty()) badge++
        if (!ignoreGenres.isNullOrEmpty()) badge++
        badge += if (chaptersType == null) 0 else 1
        badge += if (statuses.isEmpty()) 0 else 1
        badge += if (sortType == null) 0 else 1
        return badge
    }

    /**
     * Later puts overwrite earlier keys: the chapter type and sort type maps go in first, then
     * each status map in list order, so statuses that share a key keep only the last value.
     */
    fun params(): Map<String, String> {
        val params: MutableMap<String, String> = mutableMapOf()
        chaptersType?.run { params.putAll(this.params()) }
        sortType?.run { params.putAll(this.params()) }

        statuses.forEach { status -> params.putAll(status.params()) }
        // Genres are joined with commas, e.g. [a, b] becomes "a,b", and an empty list adds no key.
        if (genres.isNotEmpty()) params["genres"] = genres.joinToString(",")
        if (ignoreGenres.isNotEmpty()) params["ignoreGenres"] = ignoreGenres.joinToString(",")
        return params
    }
}
