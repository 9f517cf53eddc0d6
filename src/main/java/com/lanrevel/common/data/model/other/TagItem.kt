/*
 * Selectable tag whose id can be any type; toggleSelect flips selection.
 */
package com.lanrevel.common.data.model.other

import java.io.Serializable

class TagItem(var id: Any, var name: String, var isSelected: Boolean): Serializable {

    fun toggleSelect() {
        isSelected = !isSelected
    }
}
