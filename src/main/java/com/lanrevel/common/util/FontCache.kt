/*
 * Keeps a process-wide cache of Typefaces keyed by FontFamilyTheme.value, filled the first time
 * each key is looked up. get loads the theme's font resource if it has one and otherwise picks a
 * system family. Any failure falls back to Typeface.DEFAULT, and that result is cached as well.
 */
package com.lanrevel.common.util

import android.content.Context
import android.graphics.Typeface

import androidx.core.content.res.ResourcesCompat

import com.lanrevel.common.data.model.theme.FontFamilyTheme

import java.util.Hashtable

class FontCache {
    companion object {
        /**
         * Entries live as long as the process, since the map is held in a companion object and
         * never cleared.
         */
        private val fontCache = Hashtable<Int, Typeface?>()

        operator fun get(context: Context, fontFamilyTheme: FontFamilyTheme): Typeface {
            var typeface = fontCache[fontFamilyTheme.value]
            if (typeface == null) {
                typeface = try {
                    // If the theme has no font resource, or getFont returns null, the theme picks
                    // a system family instead, and any theme other than SANS_SERIF or MONOSPACE
                    // gets SERIF.
                    fontFamilyTheme.fontResource?.let {
                        ResourcesCompat.getFont(
                            context,
                            it
                        )
                    } ?: when (fontFamilyTheme) {
                        FontFamilyTheme.SANS_SERIF -> {
                            Typeface.SANS_SERIF
                        }
                        FontFamilyTheme.MONOSPACE -> {
                            Typeface.MONOSPACE
                        }
                        else -> {
                            Typeface.SERIF
                        }
                    }
                } catch (e: Exception) {
                    // This fallback is stored below like a loaded font, so a failed load is not
                    // retried on later calls.
                    Typeface.DEFAULT
                }
                fontCache[fontFamilyTheme.value] = typeface
            }
            return typeface ?: Typeface.DEFAULT
        }
    }
}
