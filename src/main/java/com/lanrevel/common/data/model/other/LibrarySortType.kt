/*
 * Library sort options, each with a numeric code and a string resource id for its label.
 */
package com.lanrevel.common.data.model.other

import com.lanrevel.common.R as ResourceIds
import java.io.Serializable

enum class LibrarySortType(val value: Int, val resource: Int) : Serializable {
    MOST_RECENT(1, ResourceIds.string.library_sort_type_most_recent),
    TITLE(2, ResourceIds.string.library_sort_type_title),
    ADDED_ASC(3, ResourceIds.string.library_sort_type_added_asc),
    ADDED_DESC(4, ResourceIds.string.library_sort_type_added_desc);

    companion object {
        /**
         * Returns null when value is null or matches no code, e.g. find(5) is null.
         */
        fun find(value: Int?): LibrarySortType? {
            return enumValues<LibrarySortType>().find { it.value == value }
        }
    }

    /**
     * Enum constants are single shared instances, so setting isSelected on one is seen by every
     * holder of that constant.
     */
    var isSelected: Boolean = false
}
