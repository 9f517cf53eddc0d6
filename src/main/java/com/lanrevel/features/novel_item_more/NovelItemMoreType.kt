/*
 * Two list kinds, each tied to a fixed integer value.
 */
package com.lanrevel.features.novel_item_more

enum class NovelItemMoreType(val value: Int) {
    RECENT(1),
    FAVORITE(2)
}
