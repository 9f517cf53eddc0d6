/*
 * Lists reader colour themes; each constant returns Android color resource ids for background,
 * highlighted background and text, and carries a stored integer value plus a selection flag from
 * ThemeSelected.
 */
package com.lanrevel.common.data.model.theme

import com.lanrevel.common.R as ResourceIds

/**
 * value is a separate code from 1 to 5, not the ordinal, which starts at 0.
 */
enum class ColorTheme constructor(val value:Int): ThemeSelected {

    WHITE(1){
        override fun background() = ResourceIds.color.color_theme_background_white
        override fun backgroundHighlight() = ResourceIds.color.color_theme_background_highlight_white
        override fun text() = ResourceIds.color.color_theme_text_white
    },
    BlACK(2){
        override fun background() = ResourceIds.color.color_theme_background_black
        override fun backgroundHighlight() = ResourceIds.color.color_theme_background_highlight_black
        override fun text() = ResourceIds.color.color_theme_text_black
    },
    SEPIA(3){
        override fun background() = ResourceIds.color.color_theme_background_sepia
        override fun backgroundHighlight() = ResourceIds.color.color_theme_background_highlight_sepia
        override fun text() = ResourceIds.color.color_theme_text_sepia
    },
    GREEN(4){
        override fun background() = ResourceIds.color.color_theme_background_green
        override fun backgroundHighlight() = ResourceIds.color.color_theme_background_highlight_green
        override fun text() = ResourceIds.color.color_theme_text_green
    },
    DARK(5){
        override fun background() = ResourceIds.color.color_theme_background_dark
        override fun backgroundHighlight() = ResourceIds.color.color_theme_background_highlight_dark
        override fun text() = ResourceIds.color.color_theme_text_dark
    };

    /**
     * Each returns a resource id, not a colour; resolve it through a Context or Resources before
     * drawing.
     */
    abstract fun background() : Int
    abstract fun backgroundHighlight() : Int
    abstract fun text() : Int

    /**
     * Enum constants are singletons, so this flag is process-wide state per constant; setting it
     * on one does not clear the others.
     */
    override var isSelected: Boolean = false

}
