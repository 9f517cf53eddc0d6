package com.lanrevel.common.ui.adapters.item

/**
 * Enum ItemViewType to indicate view type for current row
 */

enum class ItemViewType(val value: Int) {
    /**
     * These values serve as view type ints, so each must stay distinct.
     */
    HEADER(0),
    FOOTER(1),
    ITEM(2)
}
