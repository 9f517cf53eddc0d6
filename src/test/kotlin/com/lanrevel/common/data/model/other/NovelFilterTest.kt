/*
 * Checks how NovelFilter turns its choices into request params and a badge count, and how the enum
 * find helpers map values back.
 */
package com.lanrevel.common.data.model.other

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NovelFilterTest {
    @Test
    fun paramsAndBadgeCountEachFilterGroup() {
        val filter = NovelFilter().apply {
            chaptersType = NovelFilterChaptersType.FROM_100_TO_500
            statuses = listOf(NovelFilterStatusType.FULL, NovelFilterStatusType.HOT)
            sortType = NovelFilterSortType.values().last()
            genres = listOf("1", "2")
        }
        val params = filter.params()
        // FROM_100_TO_500 sets both bounds: cGreater is 100 and cLess is 500.
        assertEquals("100", params["cGreater"])
        assertEquals("500", params["cLess"])
        assertEquals("1", params["isFull"])
        assertEquals("1", params["isHot"])
        assertEquals("1,2", params["genres"])
        // No ignored genres are set, so this key is absent.
        assertEquals(null, params["ignoreGenres"])
        // Four groups are set here (chapter range, statuses, sort and genres), and the expected
        // badge is 4.
        assertEquals(4, filter.badge())
        assertEquals(NovelFilterChaptersType.GREATER_1000, NovelFilterChaptersType.find(4))
        // An unknown key finds no status.
        assertEquals(null, NovelFilterStatusType.find("isOld"))
    }
}
