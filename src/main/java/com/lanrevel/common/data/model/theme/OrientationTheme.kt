/*
 * Two reading orientations, each returning the string resource id for its display label and
 * carrying a selection flag shared per constant.
 */
package com.lanrevel.common.data.model.theme

import com.lanrevel.common.R as ResourceIds

// orientation 1 or 2
enum class OrientationTheme constructor(val value:Int):ThemeSelected{
    VERTICAL(1){
        override fun nameResource()= ResourceIds.string.orientation_vertical
    },
    HORIZONTAL(2){
        override fun nameResource() = ResourceIds.string.orientation_horizontal
    };

    abstract fun nameResource():Int

    override var isSelected: Boolean = false

}
