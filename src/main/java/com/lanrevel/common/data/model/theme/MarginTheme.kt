/*
 * Offers three margin presets whose margin grows 12, 24, 48 while layoutWidth falls 60, 44, 28;
 * only margin gets a toPx conversion, and each constant carries a selection flag.
 */
package com.lanrevel.common.data.model.theme

import com.lanrevel.common.util.extenstions.toPx

enum class MarginTheme constructor(val value:Int):ThemeSelected {

    NARROW(1){
        override fun margin() = 12
        override fun layoutWidth() = 60

    },
    NORMAL(2){
        override fun margin() = 24
        override fun layoutWidth() = 44

    },
    WIDE(3){
        override fun margin() = 48
        override fun layoutWidth() = 28
    };

    abstract fun margin() : Int
    abstract fun layoutWidth() : Int
    fun marginInPx() = margin().toPx()

    override var isSelected: Boolean = false
}
