/*
 * Supplies drawables for the images that Html parsing finds in themed text, sized from
 * ThemeSetting. getDrawable chooses one of three cases. A source of "#" gets a zero-size
 * placeholder, and a source equal to a LineBreakTheme constant's name gets the line-break
 * background with zero width and that theme's height. Any other source is decoded as base64 and
 * scaled to the display. An exception in any case falls back to the zero-size placeholder.
 */
package com.lanrevel.common.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html

import com.lanrevel.common.R
import com.lanrevel.common.data.model.theme.LineBreakTheme
import com.lanrevel.common.data.model.theme.ThemeSetting
import com.lanrevel.common.util.extenstions.base64ToDrawable
import com.lanrevel.common.util.extenstions.getDrawableCompat

import kotlin.math.min

class Base64ImageGetter(
    private val context: Context,
    private val setting: ThemeSetting
) : Html.ImageGetter {

    override fun getDrawable(source: String): Drawable? {
        return try {
            if (source == "#") getEmptyDrawable()
            else getLineBreakDrawable(source) ?: getSourceDrawable(source)
        } catch (e: Exception) {
            e.printStackTrace()
            getEmptyDrawable()
        }
    }

    private fun getEmptyDrawable(): Drawable? {
        return context.getDrawableCompat(R.drawable.bg_line_break)?.apply {
            setBounds(0, 0, 0, 0)
        }
    }

    private fun getLineBreakDrawable(source: String): Drawable? {
        // The match against enum names is exact; any other source returns null, so getDrawable
        // falls through to base64 decoding.
        val theme = LineBreakTheme.values().firstOrNull { source == it.name } ?: return null
        return context.getDrawableCompat(R.drawable.bg_line_break)?.apply {
            setBounds(0, 0, 0, theme.height())
        }
    }

    private fun getSourceDrawable(source: String): Drawable {
        val drawable = source.base64ToDrawable(context)
        // The image is scaled down, keeping its aspect ratio, to the display width and, outside
        // vertical scroll, to the screen height so that it fits a single page.
        val maxHeight = if (setting.isVerticalScroll) drawable.intrinsicHeight
            else setting.displayScreenHeight
        // Capping at 1 means images are only shrunk, never enlarged. For example, on a 1080x1920
        // page without vertical scroll, a 2160x1000 image gets min(0.5, 1.92) = 0.5, giving
        // 1080x500.
        val scale = min(
            1f,
            min(
                setting.displayScreenWidth.toFloat() / drawable.intrinsicWidth,
                maxHeight.toFloat() / drawable.intrinsicHeight
            )
        )
        val width = (drawable.intrinsicWidth * scale).toInt()
        val height = (drawable.intrinsicHeight * scale).toInt()
        // Center the image horizontally within the display width
        val remainSpace = (setting.displayScreenWidth - width) / 2
        // For example, a 540-wide image on a 1080 display gets remainSpace 270 and bounds from 270
        // to 810.
        drawable.setBounds(remainSpace, 0, remainSpace + width, height)
        return drawable
    }
}
