/*
 * Three spacing presets: spacing rises 5, 10, 15 and layoutMargin 2, 4, 8, each with a selection
 * flag.
 */
package com.lanrevel.common.data.model.theme

import com.lanrevel.common.util.extenstions.toPx

enum class SpacingTheme constructor(val value:Int):ThemeSelected {

    NARROW(1){
        override fun spacing() = 5
        override fun layoutMargin() = 2
    },
    NORMAL(2){
        override fun spacing() = 10
        override fun layoutMargin() = 4
    },
    WIDE(3){
        override fun spacing() = 15
        override fun layoutMargin() = 8
    };



    abstract fun layoutMargin():Int
    abstract fun spacing() : Int

    /**
     * Only spacing gets a toPx helper here; layoutMargin is returned unconverted.
     */
    fun spacingInPx() = spacing().toPx()

    override var isSelected: Boolean=false
}
